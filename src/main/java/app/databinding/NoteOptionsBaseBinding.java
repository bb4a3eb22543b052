/*
 * Abstract binding that holds thirty views of a note options layout. They include image views,
 * text labels, two NoteEditText fields, several MaterialCardViews, chip layouts and a task
 * RecyclerView. The constructor only stores each view in a final field and tells the base class
 * there are no observed fields; a concrete subclass supplies the views. With no setters, the set
 * of views is fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.ui.custom.NoteEditText;

import androidx.databinding.ViewDataBinding;

public abstract class NoteOptionsBaseBinding extends ViewDataBinding
{
    public final AppCompatImageView backButton;
    public final MaterialButton buttonSave;
    public final AppCompatTextView dateLabel;
    public final AppCompatImageView iconDone;
    public final AppCompatImageView iconEdit;
    public final AppCompatTextView infoLabel;
    public final MaterialCardView leftOption;
    public final MaterialCardView r1;
    public final MaterialCardView r2;
    public final MaterialCardView r3;
    public final MaterialCardView r4;
    public final MaterialCardView r5;
    public final MaterialCardView rightOption;
    public final NoteEditText noteTitle;
    public final NoteEditText text;
    public final AppCompatImageView textEdit;
    public final AppCompatImageView threeEdit;
    public final AppCompatImageView titleEdit;
    public final LinearLayoutCompat singleChipLayout;
    public final RelativeLayout mainLayout;
    public final LinearLayoutCompat mixedChipLayout;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final View removeLayout;
    /**
     * Named root but separate from the rootView that the constructor passes to the base class; it
     * is whatever ConstraintLayout the caller supplies.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView saveNote;
    public final MaterialCardView checkBox;
    public final MaterialCardView closedCheckBox;
    public final RecyclerView taskRecyclerView;
    public final RelativeLayout textLayout;
    public final AppCompatTextView textTask;
    public final AppCompatTextView titleTask;
    /**
     * Every parameter is positional, and many share a type (nine MaterialCardViews, seven
     * AppCompatImageViews, four AppCompatTextViews, two NoteEditTexts), so a caller that swaps two
     * of them compiles but binds the wrong view to each field.
     */
    public NoteOptionsBaseBinding(Object component, View rootView, AppCompatImageView backButton, MaterialButton buttonSave,
    AppCompatTextView dateLabel, AppCompatImageView iconDone, AppCompatImageView iconEdit, AppCompatTextView infoLabel,
    MaterialCardView leftOption, MaterialCardView r1, MaterialCardView r2, MaterialCardView r3,
    MaterialCardView r4, MaterialCardView r5, MaterialCardView rightOption, NoteEditText noteTitle, NoteEditText text,
    AppCompatImageView textEdit, AppCompatImageView threeEdit, AppCompatImageView titleEdit, LinearLayoutCompat singleChipLayout,
    RelativeLayout mainLayout, LinearLayoutCompat mixedChipLayout, View removeLayout, ConstraintLayout root, AppCompatImageView saveNote,
    MaterialCardView checkBox, MaterialCardView closedCheckBox, RecyclerView taskRecyclerView, RelativeLayout textLayout,
    AppCompatTextView textTask, AppCompatTextView titleTask)
    {
        // The 0 is the count of observed local fields: this layout tracks none, so no field change
        // triggers a rebind.
        super(component, rootView, 0);
        this.backButton = backButton;
        this.buttonSave = buttonSave;
        this.dateLabel = dateLabel;
        this.iconDone = iconDone;
        this.iconEdit = iconEdit;
        this.infoLabel = infoLabel;
        this.leftOption = leftOption;
        this.r1 = r1;
        this.r2 = r2;
        this.r3 = r3;
        this.r4 = r4;
        this.r5 = r5;
        this.rightOption = rightOption;
        this.noteTitle = noteTitle;
        this.text = text;
        this.textEdit = textEdit;
        this.threeEdit = threeEdit;
        this.titleEdit = titleEdit;
        this.singleChipLayout = singleChipLayout;
        this.mainLayout = mainLayout;
        this.mixedChipLayout = mixedChipLayout;
        this.removeLayout = removeLayout;
        this.root = root;
        this.saveNote = saveNote;
        this.checkBox = checkBox;
        this.closedCheckBox = closedCheckBox;
        this.taskRecyclerView = taskRecyclerView;
        this.textLayout = textLayout;
        this.textTask = textTask;
        this.titleTask = titleTask;
    }
}

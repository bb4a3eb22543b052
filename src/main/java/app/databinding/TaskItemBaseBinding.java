/*
 * Abstract base binding for one task row. It holds the row layout, the badge and its card, the
 * check box, the drag handle, the remove button, two NoteEditText fields, the subtask text and two
 * time texts, one of them inside layTimeGroup. Subclasses pass the views in alphabetical parameter
 * order. No variables or included bindings exist, so zero observed fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.ui.custom.NoteEditText;

/**
 * Base of the list_item_todo binding: one task row with its badge, check box, text, drag handle
 * and time (fields named after the layout ids; rootLayout is the row itself).
 */
public abstract class TaskItemBaseBinding extends ViewDataBinding {
    /**
     * There are two badge images, badge and badgeCustom, both inside cardBadge, so code that shows
     * one of them decides what happens to the other.
     */
    public final AppCompatImageView badge;

    public final AppCompatImageView badgeCustom;

    public final MaterialCardView cardBadge;

    public final AppCompatCheckBox checkBox;

    public final AppCompatImageView drag;

    public final ConstraintLayout layTimeGroup;

    /**
     * A RelativeLayout held as its own field, separate from the _root passed to the superclass.
     */
    public final RelativeLayout rootLayout;

    public final AppCompatImageView removeTask;

    /**
     * Both text fields use the app's NoteEditText widget; taskDummy is a second instance of the
     * same type, not a plain text view.
     */
    public final NoteEditText taskContent;

    public final NoteEditText taskDummy;

    public final AppCompatTextView textSubTask;

    /**
     * textTaskTime and textTaskTimeGroup are separate texts; the latter sits in layTimeGroup, so
     * hiding that layout hides only the grouped time.
     */
    public final AppCompatTextView textTaskTime;

    public final AppCompatTextView textTaskTimeGroup;

    public TaskItemBaseBinding(Object _bindingComponent, View _root, AppCompatImageView badge, AppCompatImageView badgeCustom, MaterialCardView cardBadge, AppCompatCheckBox checkBox, AppCompatImageView drag, ConstraintLayout layTimeGroup, RelativeLayout rootLayout, AppCompatImageView removeTask, NoteEditText taskContent, NoteEditText taskDummy, AppCompatTextView textSubTask, AppCompatTextView textTaskTime, AppCompatTextView textTaskTimeGroup) {
        // Zero observed local fields are passed.
        super(_bindingComponent, _root, 0);
        this.badge = badge;
        this.badgeCustom = badgeCustom;
        this.cardBadge = cardBadge;
        this.checkBox = checkBox;
        this.drag = drag;
        this.layTimeGroup = layTimeGroup;
        this.rootLayout = rootLayout;
        this.removeTask = removeTask;
        this.taskContent = taskContent;
        this.taskDummy = taskDummy;
        this.textSubTask = textSubTask;
        this.textTaskTime = textTaskTime;
        this.textTaskTimeGroup = textTaskTimeGroup;
    }
}

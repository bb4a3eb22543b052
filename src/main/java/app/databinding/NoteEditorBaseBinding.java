/*
 * Holds the views of a note editor screen in public final fields, each stored once by the
 * constructor. It also holds a nested toolbar binding. The class has no variables and no rebind
 * logic, and the 1 passed to ViewDataBinding reserves one observable local field slot. A subclass
 * must pass the views in the constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.privenex.notesApp.ui.custom.BadgeIconListView;
import com.privenex.notesApp.ui.custom.NoteEditText;

public abstract class NoteEditorBaseBinding extends androidx.databinding.ViewDataBinding {

    public final AppBarLayout appBar;
    
    public final MaterialButton buttonA;
    
    public final MaterialButton buttonB;
    
    public final MaterialButton buttonC;
    
    public final MaterialButton buttonD;
    
    public final NoteEditText noteEditor;
    
    public final AppCompatTextView titleText;

    public final BadgeIconListView badgeList;    
    public final AppCompatImageView backIcon;
    public final LinearLayoutCompat layoutA;
    public final LinearLayoutCompat layoutB;
    public final LinearLayoutCompat layoutC;
    public final LinearLayoutCompat layoutD;
    public final ConstraintLayout root;
    
    public final ProgressBar progress;
    
    public final RecyclerView recycler;
    
    public final RelativeLayout relativeRoot;
    
    public final AppCompatTextView textA;
    
    public final AppCompatTextView textB;
    
    /**
     * The nested binding of an included toolbar layout, held as ToolbarBindingBase.
     */
    public final ToolbarBindingBase extraBinding;
    
    /**
     * The Object root parameter goes to ViewDataBinding as the binding component. The
     * ConstraintLayout for the field named root arrives as rootLayout.
     */
    public NoteEditorBaseBinding(Object root, View rootView,AppBarLayout appBar, MaterialButton buttonA, MaterialButton buttonB, MaterialButton buttonC, MaterialButton buttonD, NoteEditText noteEditor, AppCompatTextView titleText, BadgeIconListView badgeList,AppCompatImageView backIcon,LinearLayoutCompat layoutA,LinearLayoutCompat layoutB,LinearLayoutCompat layoutC,LinearLayoutCompat layoutD,ConstraintLayout rootLayout, ProgressBar progress, RecyclerView recycler, RelativeLayout relativeRoot, AppCompatTextView textA, AppCompatTextView textB, ToolbarBindingBase extraBinding) {
        // The 1 reserves one observable local field slot; the class itself observes nothing.
        super(root, rootView, 1);
        this.appBar = appBar;
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.buttonD = buttonD;
        this.noteEditor = noteEditor;
        this.titleText = titleText;
        this.badgeList = badgeList;
        this.backIcon = backIcon;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.layoutD = layoutD;
        // The field named root is filled from rootLayout, not from the Object root parameter.
        this.root = rootLayout;
        this.progress = progress;
        this.recycler = recycler;
        this.relativeRoot = relativeRoot;
        this.textA = textA;
        this.textB = textB;
        // extraBinding is assigned last; nothing in this class registers it as a contained
        // binding.
        this.extraBinding = extraBinding;
    }


}

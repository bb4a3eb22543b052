/*
 * Abstract binding for a task row with a checkbox, a drag handle, a remove button and title and
 * content edit fields, all supplied by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.privenex.notesApp.ui.custom.NoteEditText;

public abstract class TaskItemBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int noIndex = 0;
    public final AppCompatCheckBox checkBox;
    public final AppCompatImageView dragHandle;
    public final AppCompatImageView removeButton;
    public final NoteEditText contentEdit;
    public final NoteEditText titleEdit;
    
    public TaskItemBindingBase(final Object o, final View view, final AppCompatCheckBox checkBox, final AppCompatImageView dragHandle, final AppCompatImageView removeButton, final NoteEditText titleEdit, final NoteEditText contentEdit) {
        // Zero observed fields. The constructor takes titleEdit before contentEdit, so subclasses
        // must pass them in that order.
        super(o, view, 0);
        this.checkBox = checkBox;
        this.dragHandle = dragHandle;
        this.removeButton = removeButton;
        this.titleEdit = titleEdit;
        this.contentEdit = contentEdit;
    }
}

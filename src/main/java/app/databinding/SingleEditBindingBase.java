/*
 * Abstract binding that holds a single NoteEditText from its subclass and passes zero observed
 * fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import com.privenex.notesApp.ui.custom.NoteEditText;

public abstract class SingleEditBindingBase extends androidx.databinding.ViewDataBinding {
    public final NoteEditText noteEdit;
    
    public SingleEditBindingBase(final Object o, final View view, final NoteEditText noteEdit) {
        super(o, view, 0);
        this.noteEdit = noteEdit;
    }
}

/*
 * Abstract binding base for a note screen, holding a button, NoteEditText fields for the title and
 * body, the ConstraintLayout container and an included ImageActionsBinding toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.privenex.notesApp.ui.custom.NoteEditText;

import androidx.databinding.ViewDataBinding;

public abstract class NoteBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final NoteEditText titleEdit;

    @NonNull
    public final NoteEditText bodyEdit;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageActionsBinding toolbar;

    public NoteBaseBinding(Object _bindingComponent, View _root,
                           MaterialButton button, NoteEditText titleEdit, NoteEditText bodyEdit,
                           ConstraintLayout container, ImageActionsBinding toolbar) {
        // One observable local field slot is reserved for subclasses.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.titleEdit = titleEdit;
        this.bodyEdit = bodyEdit;
        this.container = container;
        this.toolbar = toolbar;
    }
}

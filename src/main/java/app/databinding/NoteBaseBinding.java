package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.privenex.notesApp.ui.custom.NoteEditText;

import binding.ActivityBinding;

/**
 * Base for a note editor with a button, title and body fields, a container and an included toolbar
 * binding.
 */
public abstract class NoteBaseBinding extends ActivityBinding {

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

    /**
     * titleEdit and bodyEdit share a type. Swapping them in a subclass call compiles but binds the
     * wrong fields.
     */
    public NoteBaseBinding(Object _bindingComponent, View _root,
                           MaterialButton button, NoteEditText titleEdit, NoteEditText bodyEdit,
                           ConstraintLayout container, ImageActionsBinding toolbar) {
        super(1, _root, _bindingComponent);
        this.button = button;
        this.titleEdit = titleEdit;
        this.bodyEdit = bodyEdit;
        this.container = container;
        this.toolbar = toolbar;
    }
}

/*
 * Abstract base binding for the note options sheet: seven option rows, the archive and delete
 * icons and three labels. Subclasses pass the views in the constructor's alphabetical order.
 * MoreOptionsViews wraps an instance and reads these fields under the sheet's own names, so the
 * field names here are what that mapping depends on.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the dialog_more_options binding: the note option rows with their icons and labels
 * (fields named after the layout ids).
 */
public abstract class MoreOptionsBinding extends ViewDataBinding {
    public static final int NO_LAYOUT_ID = 0;

    public final AppCompatImageView iconArchive;

    public final AppCompatImageView iconDelete;

    /**
     * The option rows are plain LinearLayouts, so a click listener set on one covers its icon and
     * label together.
     */
    public final LinearLayout optionArchiveNote;

    public final LinearLayout optionDelete;

    public final LinearLayout optionPinNote;

    public final LinearLayout optionRestore;

    public final LinearLayout optionSaveAsImage;

    public final LinearLayout optionSetPassword;

    public final LinearLayout optionShareNote;

    public final AppCompatTextView textArchive;

    public final AppCompatTextView textDelete;

    public final AppCompatTextView textPin;

    /**
     * Parameter order is alphabetical by field name, not the order the rows appear in the sheet; a
     * subclass must pass each row in the matching position.
     */
    public MoreOptionsBinding(Object _bindingComponent, View _root, AppCompatImageView iconArchive, AppCompatImageView iconDelete, LinearLayout optionArchiveNote, LinearLayout optionDelete, LinearLayout optionPinNote, LinearLayout optionRestore, LinearLayout optionSaveAsImage, LinearLayout optionSetPassword, LinearLayout optionShareNote, AppCompatTextView textArchive, AppCompatTextView textDelete, AppCompatTextView textPin) {
        // No observed local fields, since every held view is a plain widget.
        super(_bindingComponent, _root, 0);
        this.iconArchive = iconArchive;
        this.iconDelete = iconDelete;
        this.optionArchiveNote = optionArchiveNote;
        this.optionDelete = optionDelete;
        this.optionPinNote = optionPinNote;
        // MoreOptionsViews reads this row as its optionPin and reads optionPinNote as its
        // optionRestore, so renaming or swapping either field changes which action a row runs.
        this.optionRestore = optionRestore;
        this.optionSaveAsImage = optionSaveAsImage;
        this.optionSetPassword = optionSetPassword;
        this.optionShareNote = optionShareNote;
        this.textArchive = textArchive;
        this.textDelete = textDelete;
        this.textPin = textPin;
    }
}

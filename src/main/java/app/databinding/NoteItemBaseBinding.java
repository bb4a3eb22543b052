package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base of the toolbar_note_edit_2 binding: the badge, the title and the done button of the note
 * editor toolbar (fields named after the layout ids; rootLayout is the toolbar itself).
 */
public abstract class NoteItemBaseBinding extends ViewDataBinding {
    public final AppCompatImageView badge;

    public final AppCompatImageView badgeCustom;

    public final MaterialCardView cardBadge;

    public final MaterialCardView cardDone;

    public final AppCompatTextView noteTitle;

    public final ConstraintLayout rootLayout;

    public NoteItemBaseBinding(Object _bindingComponent, View _root, AppCompatImageView badge, AppCompatImageView badgeCustom, MaterialCardView cardBadge, MaterialCardView cardDone, AppCompatTextView noteTitle, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.badge = badge;
        this.badgeCustom = badgeCustom;
        this.cardBadge = cardBadge;
        this.cardDone = cardDone;
        this.noteTitle = noteTitle;
        this.rootLayout = rootLayout;
    }
}

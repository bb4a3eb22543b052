/*
 * Abstract binding base for an option card. It holds the card's views, a nested
 * FourOptionBaseBinding and one layout variable, a NoteModel. setNote stores the note and calls
 * invalidateAll, so the subclass's bindings redraw the card on the next pass. getNote reads the
 * note back unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;
import app.spans.NoteModel;

public abstract class ItemOptionBaseBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final View selector;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final FourOptionBaseBinding optionBinding;

    @NonNull
    public final LinearLayoutCompat optionsRow;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView valueView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView footerView;

    /**
     * Backing field for the note variable; it starts as null, and setting it through setNote also
     * schedules a rebind.
     */
    public NoteModel mOptionLayout;

    static {
        NONE = 0;
    }

    public ItemOptionBaseBinding(Object _bindingComponent, View _root,
                                 AppCompatImageView icon, View selector, AppCompatImageView image,
                                 FourOptionBaseBinding optionBinding, LinearLayoutCompat optionsRow,
                                 MaterialCardView card, AppCompatTextView titleView,
                                 AppCompatTextView valueView, AppCompatTextView subtitleView,
                                 AppCompatTextView footerView) {
        // One observable local field slot is reserved.
        super(_bindingComponent, _root, 1);
        this.icon = icon;
        this.selector = selector;
        this.image = image;
        this.optionBinding = optionBinding;
        this.optionsRow = optionsRow;
        this.card = card;
        this.titleView = titleView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    /** The note this card shows (the layout's variable). */
    public NoteModel getNote() {
        return mOptionLayout;
    }

    /** Binds the card to a note: its views show the note at the next rebind. */
    public void setNote(NoteModel note) {
        this.mOptionLayout = note;
        // Without this call, the views would keep showing the previous note until something else
        // triggered a rebind.
        invalidateAll();
    }
}

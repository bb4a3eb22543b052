/*
 * Abstract binding base for a list item that holds ten views, a nested FourOptionBaseBinding and
 * the NoteModel being shown. inflate creates an instance from R.layout.list_item_notes without
 * attaching it to the parent. setNote stores the note and invalidates the binding, so the views
 * refresh at the next rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import app.spans.NoteModel;
import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

public abstract class ListItemNotesBinding extends ViewDataBinding {

    public final AppCompatImageView imageAvatar;

    public final AppCompatImageView imageIcon;

    public final MaterialCardView cardMain;

    public final AppCompatImageView imageArrow;

    public final FourOptionBaseBinding layoutImage;

    public final LinearLayoutCompat layoutActions;

    public final MaterialCardView cardBadge;

    public final AppCompatTextView titleText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView bodyText;

    /**
     * Public and mutable, and read back by getNote; it stays null until assigned.
     */
    public NoteModel noteItem;

    public ListItemNotesBinding(Object _bindingComponent, View _root, AppCompatImageView imageAvatar,
        AppCompatImageView imageIcon, MaterialCardView cardMain, AppCompatImageView imageArrow,
        FourOptionBaseBinding layoutImage, LinearLayoutCompat layoutActions, MaterialCardView cardBadge,
        AppCompatTextView titleText, AppCompatTextView dateText, AppCompatTextView subtitleText,
        AppCompatTextView bodyText) {
        // Reserves one observed local field slot in the base class.
        super(_bindingComponent, _root, 1);
        this.imageAvatar = imageAvatar;
        this.imageIcon = imageIcon;
        this.cardMain = cardMain;
        this.imageArrow = imageArrow;
        this.layoutImage = layoutImage;
        this.layoutActions = layoutActions;
        this.cardBadge = cardBadge;
        this.titleText = titleText;
        this.dateText = dateText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
    }

    public static ListItemNotesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Reads the shared mapper before inflating; the value itself is not used.
        Object mapper = DataBindingUtil.getDefaultComponent();
        // Inflates with attachToParent false and no binding component, so the caller must add the
        // returned root itself. The cast throws ClassCastException if the layout yields another
        // binding type.
        return (ListItemNotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_notes, parent,
            false, null);
    }

    /** The note this card shows (the layout's variable). */
    public NoteModel getNote() {
        return noteItem;
    }

    /** Binds the card to a note: its views show the note at the next rebind. */
    public void setNote(NoteModel note) {
        this.noteItem = note;
        // Invalidates the whole binding, not only the views that depend on the note. Passing the
        // same note again still requests a rebind.
        invalidateAll();
    }
}

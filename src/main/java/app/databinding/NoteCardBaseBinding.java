/*
 * Holds the views of a note card, the binding of an included image layout, and the NoteModel the
 * card shows. setNote stores the note and invalidates the whole binding, so a subclass's
 * executeBindings reads noteStats on the next rebind. getNote returns the same reference.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

import app.spans.NoteModel;

public abstract class NoteCardBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final LinearLayoutCompat layTasks;
    public final MaterialCardView noteCard;
    public final AppCompatTextView textDate;
    public final AppCompatTextView textNote;
    public final AppCompatTextView textTasks;
    public final AppCompatTextView textInfo;

    public final AppCompatImageView imagePin;
    
    public final View colorLine;
    
    public final AppCompatImageView cardBadge;
    
    public final FourOptionBaseBinding imagesBinding;

    /**
     * Assigning this public field directly does not call invalidateAll, so the views keep showing
     * the old note until something else requests a rebind.
     */
    public NoteModel noteStats;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public NoteCardBaseBinding(Object root, View rootView, AppCompatImageView imagePin, View colorLine, AppCompatImageView cardBadge, FourOptionBaseBinding imagesBinding, LinearLayoutCompat layTasks, MaterialCardView noteCard, AppCompatTextView textDate, AppCompatTextView textNote, AppCompatTextView textTasks, AppCompatTextView textInfo) {
        // The 1 reserves one observable local field slot in ViewDataBinding.
        super(root, rootView, 1);
        this.imagePin = imagePin;
        this.colorLine = colorLine;
        this.cardBadge = cardBadge;
        this.imagesBinding = imagesBinding;
        this.layTasks = layTasks;
        this.noteCard = noteCard;
        this.textDate = textDate;
        this.textNote = textNote;
        this.textTasks = textTasks;
        this.textInfo = textInfo;
    }

    /** The note this card shows (the layout's variable). */
    public NoteModel getNote() {
        return noteStats;
    }

    /** Binds the card to a note: its views show the note at the next rebind. */
    public void setNote(NoteModel note) {
        this.noteStats = note;
        invalidateAll();
    }
}

/*
 * Abstract binding for a task card that holds its views, an included FourOptionBaseBinding, and
 * the NoteModel that the card shows. setNote stores the note and calls invalidateAll, which the
 * concrete subclass implements, so the views are refreshed at the next rebind rather than at once.
 * getNote returns whatever was last stored, which is null until set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.spans.NoteModel;
import androidx.databinding.ViewDataBinding;

public abstract class TaskCardBaseBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE;
    /**
     * Public and not final: writing it directly skips the invalidateAll that setNote performs, so
     * the views are not rebound.
     */
    public NoteModel noteModel;
    public final LinearLayoutCompat buttonsLayout;
    public final ConstraintLayout alertLayout;
    public final AppCompatImageView back;
    public final AppCompatImageView cancel;
    public final MaterialCardView cardContent;
    public final AppCompatImageView complete;
    public final FourOptionBaseBinding dualOption;
    public final MaterialCardView reminderCard;
    public final AppCompatTextView reminderText;
    public final AppCompatTextView textDate;
    public final AppCompatTextView textTask;
    public final AppCompatTextView textTime;
    static
    {
        DEFAULT_VALUE = 0;
    }
    public TaskCardBaseBinding(Object component, View root, AppCompatImageView back, AppCompatImageView cancel,
    MaterialCardView cardContent, AppCompatImageView complete, FourOptionBaseBinding dualOption, LinearLayoutCompat buttonsLayout,
    ConstraintLayout alertLayout, MaterialCardView reminder, AppCompatTextView reminderText, AppCompatTextView textDate,
    AppCompatTextView textTask, AppCompatTextView textTime)
    {
        // The 1 tells the base class to reserve one observed local-field slot.
        super(component, root, 1);
        this.back = back;
        this.cancel = cancel;
        this.cardContent = cardContent;
        this.complete = complete;
        this.dualOption = dualOption;
        this.buttonsLayout = buttonsLayout;
        this.alertLayout = alertLayout;
        // The constructor's reminder parameter is stored as reminderCard.
        this.reminderCard = reminder;
        this.reminderText = reminderText;
        this.textDate = textDate;
        this.textTask = textTask;
        this.textTime = textTime;
    }

    /** The note this card shows (the layout's variable). */
    public NoteModel getNote() {
        return noteModel;
    }

    /** Binds the card to a note: its views show the note at the next rebind. */
    public void setNote(NoteModel note) {
        // A null note is stored as given, and the invalidation still happens.
        this.noteModel = note;
        invalidateAll();
    }
}

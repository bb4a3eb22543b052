/*
 * Stores the views of a note detail card as final fields fixed at construction: a card, a content
 * layout, an action button and five text views. The base tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public abstract class NoteDetailsBaseBinding extends androidx.databinding.ViewDataBinding {
   public final MaterialButton actionButton;
   public final CardView cardView;
   public final ConstraintLayout contentLayout;
   public final AppCompatTextView dueText;
   public final AppCompatTextView repeatText;
   public final AppCompatTextView reminderText;
   public final AppCompatTextView tagText;
   public final AppCompatTextView timeText;

   /**
    * Five AppCompatTextView parameters come in the order due, time, repeat, reminder, tag; a
    * subclass that passes them out of order compiles but wires the wrong text views.
    */
   public NoteDetailsBaseBinding(Object component, View root, CardView cardView, AppCompatTextView dueText, AppCompatTextView timeText, AppCompatTextView repeatText, AppCompatTextView reminderText, AppCompatTextView tagText, ConstraintLayout contentLayout, MaterialButton actionButton) {
      super(component, root, 0);
      this.cardView = cardView;
      this.dueText = dueText;
      this.timeText = timeText;
      this.repeatText = repeatText;
      this.reminderText = reminderText;
      this.tagText = tagText;
      this.contentLayout = contentLayout;
      this.actionButton = actionButton;
   }
}

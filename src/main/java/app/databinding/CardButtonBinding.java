/*
 * Abstract base that holds a card, a button and a text label, with no observable fields registered
 * in ViewDataBinding; subclasses supply the three views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class CardButtonBinding extends ViewDataBinding {
   public final MaterialButton button;
   public final CardView card;
   public final AppCompatTextView label;
   public static final int sIncludeCount = 0;

   public CardButtonBinding(Object bindingComponent, View view, MaterialButton button, CardView card, AppCompatTextView label) {
      // 0 means no observable local fields are tracked for this layout.
      super(bindingComponent, view, 0);
      this.button = button;
      this.card = card;
      this.label = label;
   }
}

package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import d1.e_2;

public abstract class CardButtonBinding extends e_2 {
   public final MaterialButton button;
   public final CardView card;
   public final AppCompatTextView label;
   public static final int sIncludeCount = 0;

   /**
    * Each parameter has its own type, so a misordered argument from a subclass fails to compile
    * rather than binding the wrong view.
    */
   public CardButtonBinding(Object bindingComponent, View view, MaterialButton button, CardView card, AppCompatTextView label) {
      super(0, view, bindingComponent);
      this.button = button;
      this.card = card;
      this.label = label;
   }
}

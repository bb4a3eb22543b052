/*
 * Abstract binding base that holds four views of one layout as final fields: a card, a constraint
 * layout, a button and a text. The constructor assigns each field once from views the subclass has
 * already mapped.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public abstract class PremiumBindingBase2 extends androidx.databinding.ViewDataBinding {

  public final CardView back;

  public final ConstraintLayout layPlanInfo;

  public final MaterialButton moreMoney;

  public final AppCompatTextView priceText;

  public PremiumBindingBase2(Object _bindingComponent, View _root, CardView back,
      ConstraintLayout layPlanInfo, MaterialButton moreMoney, AppCompatTextView priceText) {
    // The 0 declares no observed local fields.
    super(_bindingComponent, _root, 0);
    this.back = back;
    this.layPlanInfo = layPlanInfo;
    this.moreMoney = moreMoney;
    this.priceText = priceText;
  }
}

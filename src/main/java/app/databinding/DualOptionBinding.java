/*
 * Holds two nested VisibilityToggleBinding instances and two cards, one of each for a left and a
 * right side, all set at construction.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class DualOptionBinding extends ViewDataBinding {

  public final VisibilityToggleBinding leftOption;

  public final VisibilityToggleBinding rightOption;

  public final MaterialCardView leftCard;

  public final MaterialCardView rightCard;

  public DualOptionBinding(Object _bindingComponent, View _root,
      VisibilityToggleBinding leftOption, VisibilityToggleBinding rightOption,
      MaterialCardView leftCard, MaterialCardView rightCard) {
    // Passes 2 as the observed-field count, as many as the nested binding fields; the other
    // binding bases here pass 0.
    super(_bindingComponent, _root, 2);
    this.leftOption = leftOption;
    this.rightOption = rightOption;
    this.leftCard = leftCard;
    this.rightCard = rightCard;
  }
}

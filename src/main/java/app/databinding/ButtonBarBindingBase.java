package app.databinding;

import android.view.View;

/**
 * Keeps five views, set once in the constructor in first-to-fifth order.
 */
public abstract class ButtonBarBindingBase extends d1.e_2 {

  public final View fifthView;

  public final View firstView;

  public final View fourthView;

  public final View secondView;

  public final View thirdView;

  public ButtonBarBindingBase(Object _bindingComponent, View _root, View firstView,
      View secondView, View thirdView, View fourthView, View fifthView) {
    super(0, _root, _bindingComponent);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
  }
}

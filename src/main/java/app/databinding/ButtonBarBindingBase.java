/*
 * Abstract view-binding base that keeps five views of one layout as public final fields, set once
 * by the constructor from views that a subclass has already mapped.
 */
package app.databinding;

import android.view.View;

public abstract class ButtonBarBindingBase extends androidx.databinding.ViewDataBinding {

  public final View fifthView;

  public final View firstView;

  public final View fourthView;

  public final View secondView;

  public final View thirdView;

  public ButtonBarBindingBase(Object _bindingComponent, View _root, View firstView,
      View secondView, View thirdView, View fourthView, View fifthView) {
    // The 0 tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
  }
}

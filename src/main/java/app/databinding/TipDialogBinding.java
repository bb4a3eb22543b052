/*
 * Holds three text views, tipTitle, tipMessage and optionYes, set once by a subclass, plus VARIANT
 * fixed at 0 in a static block.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class TipDialogBinding extends ViewDataBinding {

  public static final int VARIANT;

  public final AppCompatTextView optionYes;

  public final AppCompatTextView tipMessage;

  public final AppCompatTextView tipTitle;

  static {
    VARIANT = 0;
  }

  public TipDialogBinding(Object _bindingComponent, View _root, AppCompatTextView optionYes,
      AppCompatTextView tipMessage, AppCompatTextView tipTitle) {
    // No observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.optionYes = optionYes;
    this.tipMessage = tipMessage;
    this.tipTitle = tipTitle;
  }
}

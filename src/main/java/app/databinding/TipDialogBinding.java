package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import binding.ActivityBinding;

public abstract class TipDialogBinding extends ActivityBinding {

  /**
   * Always 0. The static-block assignment keeps it from being inlined as a constant.
   */
  public static final int VARIANT;

  public final AppCompatTextView optionYes;

  public final AppCompatTextView tipMessage;

  public final AppCompatTextView tipTitle;

  static {
    VARIANT = 0;
  }

  /**
   * All three parameters share one type, so the argument order alone decides which view is title,
   * message and option.
   */
  public TipDialogBinding(Object _bindingComponent, View _root, AppCompatTextView optionYes,
      AppCompatTextView tipMessage, AppCompatTextView tipTitle) {
    super(0, _root, _bindingComponent);
    this.optionYes = optionYes;
    this.tipMessage = tipMessage;
    this.tipTitle = tipTitle;
  }
}

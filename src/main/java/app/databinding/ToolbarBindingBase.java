/*
 * Abstract binding base that keeps a toolbar's back image, more image and title text as final
 * fields, set once by the constructor in that order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ToolbarBindingBase extends androidx.databinding.ViewDataBinding {

  public final AppCompatImageView imgBack;

  public final AppCompatImageView imgMore;

  public final AppCompatTextView textTitle;

  public ToolbarBindingBase(Object _bindingComponent, View _root, AppCompatImageView imgBack,
      AppCompatImageView imgMore, AppCompatTextView textTitle) {
    // The 0 declares no observed local fields.
    super(_bindingComponent, _root, 0);
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.textTitle = textTitle;
  }
}

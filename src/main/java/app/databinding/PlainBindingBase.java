package app.databinding;

import android.view.View;

import d1.e_2;

public abstract class PlainBindingBase extends e_2 {

  /**
   * Unlike the other bases, this takes the root before the component.
   */
  public PlainBindingBase(View _root, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
  }
}

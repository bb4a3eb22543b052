package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import d1.e_2;

/**
 * Base holding a single RelativeLayout view, assigned once in the constructor.
 */
public abstract class SingleLayoutBindingBase extends e_2 {

  public final RelativeLayout contentLayout;

  public SingleLayoutBindingBase(Object _bindingComponent, View _root,
      RelativeLayout contentLayout) {
    super(0, _root, _bindingComponent);
    this.contentLayout = contentLayout;
  }
}

/*
 * Abstract binding base that keeps one RelativeLayout as a final field and tracks no observable
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBindingBase extends ViewDataBinding {

  public final RelativeLayout contentLayout;

  public SingleLayoutBindingBase(Object _bindingComponent, View _root,
      RelativeLayout contentLayout) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
  }
}

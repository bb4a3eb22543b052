/*
 * Minimal binding base with no view fields and no observable local fields; the root comes before
 * the binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBindingBase extends ViewDataBinding {

  public PlainBindingBase(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}

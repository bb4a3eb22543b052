/*
 * Gives a binding base for a layout that exposes no views beyond its root, with VARIANT fixed at
 * 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {

  public static final int VARIANT;

  static {
    VARIANT = 0;
  }

  public PlaceholderBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}

/*
 * Abstract binding base that keeps a ConstraintLayout and an included FabBaseBinding as final
 * fields, set once by subclasses through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBindingBase extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final FabBaseBinding addTaskBinding;

  public ConstraintBindingBase(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, FabBaseBinding addTaskBinding) {
    // The last argument tells ViewDataBinding to track one observable local field.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.addTaskBinding = addTaskBinding;
  }
}

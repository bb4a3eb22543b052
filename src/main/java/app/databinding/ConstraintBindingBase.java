package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import d1.e_2;

/**
 * Base pairing a root ConstraintLayout with the nested binding of an included layout. Both fields
 * are final.
 */
public abstract class ConstraintBindingBase extends e_2 {

  public final ConstraintLayout rootLayout;

  public final FabBaseBinding addTaskBinding;

  public ConstraintBindingBase(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, FabBaseBinding addTaskBinding) {
    super(1, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.addTaskBinding = addTaskBinding;
  }
}

/*
 * Holds typed references to the views of an action-tiles layout: one add-task button, four tile
 * views and four text labels, all set once at construction. A concrete subclass finds the views
 * and passes them up, and this class stores them and hands the root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class ActionTilesBinding extends ViewDataBinding {

  public final MaterialButton buttonAddTask;

  public final View tile1;

  public final View tile2;

  public final View tile3;

  public final View tile4;

  public final AppCompatTextView label1;

  public final AppCompatTextView label2;

  public final AppCompatTextView label3;

  public final AppCompatTextView label4;

  public ActionTilesBinding(Object _bindingComponent, View _root,
      MaterialButton buttonAddTask, View tile1, View tile2, View tile3, View tile4,
      AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3,
      AppCompatTextView label4) {
    // Passing 0 as the observed-field count means the base class tracks no observable data for
    // this layout.
    super(_bindingComponent, _root, 0);
    this.buttonAddTask = buttonAddTask;
    this.tile1 = tile1;
    this.tile2 = tile2;
    this.tile3 = tile3;
    this.tile4 = tile4;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }
}

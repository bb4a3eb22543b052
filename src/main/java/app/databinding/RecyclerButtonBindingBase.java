/*
 * Abstract binding base that keeps a button, a recycler list and two texts of one layout as final
 * fields set by its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerButtonBindingBase extends androidx.databinding.ViewDataBinding {

  /**
   * It is set in the static block rather than at declaration, so it isn't a compile-time constant
   * and uses read it from the class at run time.
   */
  public static final int DEFAULT_COUNT;

  static {
    DEFAULT_COUNT = 0;
  }

  public final MaterialButton actionButton;

  public final RecyclerView list;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public RecyclerButtonBindingBase(Object _bindingComponent, View _root,
      MaterialButton actionButton, RecyclerView list, AppCompatTextView subtitleText,
      AppCompatTextView titleText) {
    // The 0 declares no observed local fields.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.list = list;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}

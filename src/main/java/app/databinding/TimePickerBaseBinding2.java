/*
 * Abstract binding base that keeps two texts, a ConstraintLayout, a TextView and two RecyclerViews
 * as final fields, set once through the constructor. It tracks no observable local fields. The
 * subclass decides which layout view fills each field, so field names need not match view ids.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class TimePickerBaseBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  public final ConstraintLayout taskLayout;

  public final TextView emptyText;

  public final RecyclerView hourList;

  public final RecyclerView minuteList;

  static {
    DEFAULT_VALUE = 0;
  }

  public TimePickerBaseBinding2(Object _bindingComponent, View _root,
      AppCompatTextView primaryText, AppCompatTextView secondaryText,
      ConstraintLayout taskLayout, TextView emptyText, RecyclerView hourList,
      RecyclerView minuteList) {
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.taskLayout = taskLayout;
    this.emptyText = emptyText;
    this.hourList = hourList;
    this.minuteList = minuteList;
  }
}

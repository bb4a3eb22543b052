/*
 * Holds references to the views of a calendar day item: two cards, a RecyclerView and a time text
 * view, set once by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class CalendarDayBinding extends ViewDataBinding {

  /**
   * Assigned in a static block rather than at declaration, so it is not a compile-time constant:
   * javac does not inline it, and reading it initializes this class.
   */
  public static final int VARIANT;

  public final MaterialCardView cardTime;

  public final MaterialCardView cardMain;

  public final RecyclerView recCalendarTasks;

  public final AppCompatTextView textTime;

  static {
    VARIANT = 0;
  }

  public CalendarDayBinding(Object _bindingComponent, View _root, MaterialCardView cardTime,
      MaterialCardView cardMain, RecyclerView recCalendarTasks, AppCompatTextView textTime) {
    super(_bindingComponent, _root, 0);
    this.cardTime = cardTime;
    this.cardMain = cardMain;
    this.recCalendarTasks = recCalendarTasks;
    this.textTime = textTime;
  }
}

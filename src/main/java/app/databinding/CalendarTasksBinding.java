package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import binding.ActivityBinding;

/**
 * Views of the calendar tasks card. Fields are fixed once the constructor returns.
 */
public abstract class CalendarTasksBinding extends ActivityBinding {

  public final View bottomDivider;

  public final AppCompatTextView cancel;

  public final MaterialCardView card;

  public final AppCompatTextView moreText;

  public final RecyclerView recTasks;

  public final AppCompatTextView textTodayTasks;

  /**
   * Several parameters are AppCompatTextView, so the argument order alone decides which view
   * becomes cancel, moreText or textTodayTasks.
   */
  public CalendarTasksBinding(Object _bindingComponent, View _root, View bottomDivider,
      AppCompatTextView cancel, MaterialCardView card, AppCompatTextView moreText,
      RecyclerView recTasks, AppCompatTextView textTodayTasks) {
    super(0, _root, _bindingComponent);
    this.bottomDivider = bottomDivider;
    this.cancel = cancel;
    this.card = card;
    this.moreText = moreText;
    this.recTasks = recTasks;
    this.textTodayTasks = textTodayTasks;
  }
}

/*
 * Keeps references to the views of a task list card: the card, a RecyclerView, a divider, and
 * three text views named cancel, moreText and textTodayTasks. A subclass supplies them once
 * through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class CalendarTasksBinding extends ViewDataBinding {

  public final View bottomDivider;

  public final AppCompatTextView cancel;

  public final MaterialCardView card;

  public final AppCompatTextView moreText;

  public final RecyclerView recTasks;

  public final AppCompatTextView textTodayTasks;

  public CalendarTasksBinding(Object _bindingComponent, View _root, View bottomDivider,
      AppCompatTextView cancel, MaterialCardView card, AppCompatTextView moreText,
      RecyclerView recTasks, AppCompatTextView textTodayTasks) {
    // With 0 observed fields, this binding only carries view references.
    super(_bindingComponent, _root, 0);
    this.bottomDivider = bottomDivider;
    this.cancel = cancel;
    this.card = card;
    this.moreText = moreText;
    this.recTasks = recTasks;
    this.textTodayTasks = textTodayTasks;
  }
}

/*
 * Declares typed references to sixteen views of a layout: two floating action buttons, two
 * RecyclerViews, a TasksCalendar, a progress bar, three text views, an image, a card and several
 * containers. A concrete subclass resolves the views and calls the constructor, which stores each
 * argument in the field of the same name; nothing here reads or changes them afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privenex.notesApp.ui.custom.TasksCalendar;

import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding2 extends ViewDataBinding {

  /**
   * Set in the static block below, so it is not a compile-time constant and is read from this
   * class at run time.
   */
  public static final int VARIANT;

  public final FloatingActionButton fabAddTask;

  public final FloatingActionButton fabRepeating;

  public final View faderView;

  public final AppCompatImageView filterBadgeImage;

  /**
   * HomeBindingImpl2 fills this from the view with id filterBadgeText, which must be a
   * MaterialCardView.
   */
  public final MaterialCardView filterBadge;

  public final RelativeLayout filterOptions;

  public final LinearLayoutCompat layNoTasks;

  public final RelativeLayout layer;

  /**
   * HomeBindingImpl2 passes slot 0, the root view, so this is the same view as the binding's root.
   */
  public final RelativeLayout rootLayout;

  public final ProgressBar progressTask;

  public final RecyclerView recBadges;

  public final RecyclerView recTasks;

  /**
   * TasksCalendar is an app-defined view class, so its slot is cast straight to that type.
   */
  public final TasksCalendar taskCalendar;

  public final AppCompatTextView textDate;

  public final AppCompatTextView textNoDate;

  public final AppCompatTextView textNoTasks;

  static {
    VARIANT = 0;
  }

  public HomeBinding2(Object _bindingComponent, View _root, FloatingActionButton fabAddTask,
      FloatingActionButton fabRepeating, View faderView, AppCompatImageView filterBadgeImage,
      MaterialCardView filterBadge, RelativeLayout filterOptions, LinearLayoutCompat layNoTasks,
      RelativeLayout layer, RelativeLayout rootLayout, ProgressBar progressTask,
      RecyclerView recBadges, RecyclerView recTasks, TasksCalendar taskCalendar,
      AppCompatTextView textDate, AppCompatTextView textNoDate, AppCompatTextView textNoTasks) {
    // Zero observed fields: the binding only holds view references.
    super(_bindingComponent, _root, 0);
    this.fabAddTask = fabAddTask;
    this.fabRepeating = fabRepeating;
    this.faderView = faderView;
    this.filterBadgeImage = filterBadgeImage;
    this.filterBadge = filterBadge;
    this.filterOptions = filterOptions;
    this.layNoTasks = layNoTasks;
    this.layer = layer;
    this.rootLayout = rootLayout;
    this.progressTask = progressTask;
    this.recBadges = recBadges;
    this.recTasks = recTasks;
    this.taskCalendar = taskCalendar;
    this.textDate = textDate;
    this.textNoDate = textNoDate;
    this.textNoTasks = textNoTasks;
  }
}

/*
 * Reacts to a page selection on the calendar pager. It finds the page view tagged with the
 * selected position and posts a TaskRunnable for that view and the pager onto the view's queue.
 * The scroll callbacks do nothing.
 */
package app.calendar.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.privenex.notesApp.ui.custom.TasksCalendarPager;

import app.core.TaskRunnable;
import app.databinding.PagerBindingBase;

public final class TasksPageChangeListener implements ViewPager.OnPageChangeListener {
  public final TasksCalendarPager pager;

  public TasksPageChangeListener(TasksCalendarPager pager) {
    this.pager = pager;
  }

  @Override
  public final void onPageScrolled(int i, float v, int i1) {
  }

  @Override
  public final void onPageSelected(int value) {
    TasksCalendarPager owner = pager;
    PagerBindingBase binding = owner.binding;
    // binding is a lateinit field, so a null value throws instead of continuing.
    if (binding == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } else {
      ViewGroup monthPager = binding.viewPager;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(monthPager, "monthPager");
      // The pager adapter tags each month page with its position (from 250); a page not found throws with the
      // child count.
      int index = value - 250;
      // The lookup compares tags with equals against the boxed position. For example, value 253
      // reports index 3 if no page carries that tag.
      View child = monthPager.findViewWithTag(value);
      if (child == null) {
        throw new IndexOutOfBoundsException(new StringBuilder("Index: ").append(index).append(", Size: ").append(monthPager.getChildCount()).toString());
      } else {
        // post queues the runnable on the view's message queue, so it runs after this callback
        // returns rather than during the page change.
        child.post(new TaskRunnable(23, child, owner));
      }
    }
  }

  @Override
  public final void onPageScrollStateChanged(int i) {
  }
}

package app.calendar.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.h0_2;

import com.privenex.notesApp.ui.custom.TasksCalendarPager;

import app.core.TaskRunnable;
import app.databinding.PagerBindingBase;

public final class TasksPageChangeListener implements k2.g_2 {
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
    if (binding == null) {
      t.k_2.H("binding");
      throw null;
    } else {
      ViewGroup monthPager = binding.monthPager;
      t.k_2.i(monthPager, "monthPager");
      // Pages are numbered from 250, so page 252 maps to child 2; a missing child throws with the
      // child count.
      int index = value - 250;
      View child = monthPager.getChildAt(index);
      if (child == null) {
        throw new IndexOutOfBoundsException(h0_2.v("Index: ", index, ", Size: ").append(monthPager.getChildCount()).toString());
      } else {
        // Posting defers the work to a later pass of the UI thread rather than running it mid page
        // change.
        child.post(new TaskRunnable(23, child, owner));
      }
    }
  }

  @Override
  public final void onPageScrollStateChanged(int i) {
  }
}

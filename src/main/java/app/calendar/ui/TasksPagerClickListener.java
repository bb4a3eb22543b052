/*
 * Moves the calendar pager one page per click: mode 0 goes forward and any other mode goes back. A
 * click throws if the pager's lateinit binding was never set.
 */
package app.calendar.ui;

import android.view.View;

import com.privenex.notesApp.ui.custom.TasksCalendarPager;

import app.databinding.PagerBindingBase;

public final class TasksPagerClickListener implements View.OnClickListener {
  public final int mode;
  public final TasksCalendarPager pager;

  public TasksPagerClickListener(TasksCalendarPager pager, int mode) {
    this.mode = mode;
    this.pager = pager;
  }

  @Override
  public final void onClick(View p0) {
    int defaultFilter;
    TasksCalendarPager owner;
    androidx.viewpager.widget.ViewPager monthPager;
    switch (mode) {
      case 0:
        defaultFilter = TasksCalendarPager.DEFAULT_FILTER;
        owner = pager;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        // A null binding means the lateinit field is unset; the helper throws, so throw null is
        // never reached.
        PagerBindingBase binding = owner.binding;
        if (binding == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        } else {
          monthPager = binding.viewPager;
          // From item 250 this requests 251; ViewPager clamps the request to its valid item range.
          monthPager.setCurrentItem(monthPager.getCurrentItem() + 1);
          break;
        }
      default:
        defaultFilter = TasksCalendarPager.DEFAULT_FILTER;
        owner = pager;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        PagerBindingBase pagerBinding = owner.binding;
        if (pagerBinding == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        } else {
          monthPager = pagerBinding.viewPager;
          // Same step in the other direction; at item 0, ViewPager's clamping keeps the pager on
          // item 0.
          monthPager.setCurrentItem(monthPager.getCurrentItem() - 1);
        }
    }

  }
}

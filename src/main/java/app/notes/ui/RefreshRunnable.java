/*
 * Deferred calendar-screen work for a CalendarFragment, with the action number choosing one of
 * four steps. Action 0 hides the binding's layer view. Action 1 reloads tasks for the calendar
 * adapter's current day, using the calendar's selected filter. Action 2 hands the view model to
 * the task calendar and reloads the current day with filter -1. Any other action refreshes the
 * tasks view with (true, false). Each reload raises the task calendar's processing flag before
 * asking the view model, and formats the day with DateFormats.isoDate.
 */
package app.notes.ui;

import app.badges.DateFormats;
import app.databinding.HomeBinding2;
import app.notes.ui2.CalendarDayAdapter;
import app.tasks.TaskViewModel;

import java.text.Format;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshRunnable implements Runnable {

   public final int action;
   public final CalendarFragment fragment;


   public RefreshRunnable(CalendarFragment fragment, int action) {
       this.action = action;
       this.fragment = fragment;
   }

   @Override
   public final void run() {
       int typeTasks;
       int value = this.action;
      CalendarFragment calendarFragment = this.fragment;
      switch(value) {
      case 0: {
         typeTasks = CalendarFragment.TYPE_TASKS;
         Intrinsics.checkNotNullParameter(calendarFragment, "this$0");
         HomeBinding2 binding = calendarFragment.binding;
         // binding must be set before any case runs; otherwise
         // UninitializedPropertyAccessException is thrown.
         if (binding == null) {
            String propertyName = "binding";
            Intrinsics.throwUninitializedPropertyAccessException(propertyName);
            throw null;
         }

         // 8 is View.GONE, so the layer is hidden and takes no space in the layout.
         binding.layer.setVisibility(8);
         break;
      }
      case 1: {
         typeTasks = CalendarFragment.TYPE_TASKS;
         Intrinsics.checkNotNullParameter(calendarFragment, "this$0");
           HomeBinding2 binding = calendarFragment.binding;
           if (binding == null) {
               String propertyName = "binding";
               Intrinsics.throwUninitializedPropertyAccessException(propertyName);
               throw null;
           }

           // A filter other than -1 takes this branch, which also sets pendingRefresh and the date
           // labels; with -1, only the load runs, passing -1 as the filter.
           if (binding.taskCalendar.getSelectedFilter() != -1) {

               CalendarDayAdapter calendarTasksAdapter = calendarFragment.calendarTasksAdapter;
               // calendarTasksAdapter supplies currentDay, so it must be initialised before this
               // runs.
               if (calendarTasksAdapter == null) {
                   String propertyName = "calendarTasksAdapter";
                   Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                   throw null;
               }
                   Calendar currentDay = calendarTasksAdapter.currentDay;
                   // pendingRefresh is set before updateDateLabels and the load, so it is already
                   // true while they run.
                   calendarFragment.pendingRefresh = true;
                   calendarFragment.updateDateLabels(currentDay.getTimeInMillis());
                   // Format.format takes an Object: this branch passes a Date and the other
                   // branches pass epoch millis as a Long, both taken from currentDay.
                   String date = DateFormats.isoDate.format(currentDay.getTime());

                 HomeBinding2 processingBinding = calendarFragment.binding;
                  if (processingBinding == null) {
                      String propertyName = "binding";
                      Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                      throw null;
                  }

                   // In every reload path, the processing flag is raised before loadTasksByDate is
                   // called.
                   processingBinding.taskCalendar.setIsProcessingValue(true);
                   TaskViewModel viewModel = calendarFragment.getViewModel();
                   // checkNotNull throws if formatting returned null, before the view model sees
                   // the date.
                   Intrinsics.checkNotNull(date);
                   HomeBinding2 filterBinding = calendarFragment.binding;
                   if (filterBinding == null) {
                       String propertyName = "binding";
                       Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                       throw null;
                   }
                   // The filter is read again from the binding instead of reusing the value
                   // checked above, so a change made during updateDateLabels is picked up.
                   viewModel.loadTasksByDate(filterBinding.taskCalendar.getSelectedFilter(), date);

           } else {
               HomeBinding2 processingBinding = calendarFragment.binding;
               if (processingBinding == null) {
                   String propertyName = "binding";
                   Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                   throw null;
               }

              processingBinding.taskCalendar.setIsProcessingValue(true);
               TaskViewModel viewModel = calendarFragment.getViewModel();
               Format isoDate = DateFormats.isoDate;
               CalendarDayAdapter calendarTasksAdapter = calendarFragment.calendarTasksAdapter;
               if (calendarTasksAdapter == null) {
                   String propertyName = "calendarTasksAdapter";
                   Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                   throw null;
               }
               // The day's millis are boxed to Long and formatted into the date string passed with
               // filter -1.
               String date = isoDate.format(Long.valueOf(calendarTasksAdapter.currentDay.getTimeInMillis()));
               // checkNotNullExpressionValue throws NullPointerException if format returned null.
               Intrinsics.checkNotNullExpressionValue(date, "format(...)");
               viewModel.loadTasksByDate(-1, date);
           }

           break;
      }
      case 2: {
         typeTasks = CalendarFragment.TYPE_TASKS;
         Intrinsics.checkNotNullParameter(calendarFragment, "this$0");


          HomeBinding2 binding1 = calendarFragment.binding;
         if (binding1 == null) {
            String propertyName = "binding";
            Intrinsics.throwUninitializedPropertyAccessException(propertyName);
            throw null;
            }   TaskViewModel boundViewModel = calendarFragment.getViewModel();
              // Unlike action 1, this path ignores the selected filter, and it hands the view
              // model to the task calendar before raising the processing flag.
              binding1.taskCalendar.setTasksViewModel(boundViewModel);

           HomeBinding2 binding2 = calendarFragment.binding;

         if (binding2 == null) {
             Intrinsics.throwUninitializedPropertyAccessException("binding");
             throw null;
         }   binding2.taskCalendar.setIsProcessingValue(true);
                       TaskViewModel viewModel = calendarFragment.getViewModel();
         Format isoDate = DateFormats.isoDate;
         CalendarDayAdapter calendarTasksAdapter = calendarFragment.calendarTasksAdapter;
         if (calendarTasksAdapter == null) {
             Intrinsics.throwUninitializedPropertyAccessException("calendarTasksAdapter");
             throw null;
         }
           String date = isoDate.format(Long.valueOf(calendarTasksAdapter.currentDay.getTimeInMillis()));
           Intrinsics.checkNotNullExpressionValue(date, "format(...)");
           // The date always comes from calendarTasksAdapter.currentDay, so the reload targets
           // whichever day the adapter holds now.
           viewModel.loadTasksByDate(-1, date);





         break;
      }
      default:
         typeTasks = CalendarFragment.TYPE_TASKS;
         Intrinsics.checkNotNullParameter(calendarFragment, "this$0");
         // This is the same call as in ActivityResultHandler2 but with the first flag true, using
         // (true, false) instead of (false, false).
         calendarFragment.refreshTasksView(true, false);
      }

   }
}

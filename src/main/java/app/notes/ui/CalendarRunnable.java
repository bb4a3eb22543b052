/*
 * Runs one of four timeline-screen actions on a TimelineFragment, chosen by the index given at
 * construction, so one Runnable class can be posted for several jobs. Indices 0 and 1 back up
 * notes through the fragment's TaskViewModel; index 1 first collapses the adapter's expanded items
 * and resets the timeline flags. Index 2 finds the group for the static
 * TimelineFragment.selectedDate, highlights it and scrolls the list to it. Every other index loads
 * tasks for that date. Both date paths do nothing while selectedDate is null.
 */
package app.notes.ui;

import android.content.Context;

import app.badges.DateFormats;
import app.databinding.AbstractTodayBinding;
import app.notes.ui2.AppHelper;
import app.notes.ui2.TimelineAdapter;
import app.tasks.TaskViewModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

public final class CalendarRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0, 1 and 2 have their own cases, and any other value falls to
     * the date-loading default.
     */
    public final int index;
    public final TimelineFragment fragment;

    public CalendarRunnable(TimelineFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int i = index;
        TimelineFragment this$0 = fragment;
        switch (i) {
            case 0:
                boolean animPending = TimelineFragment.initialAnimPending;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                TaskViewModel viewModel = this$0.getViewModel();
                Context context = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // requireContext() throws if the fragment is not attached, so this runnable must
                // run while the fragment is still attached.
                viewModel.backupNotes(context);
                break;
            case 1:
                animPending = TimelineFragment.initialAnimPending;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                TimelineAdapter adapter = this$0.timelineAdapter;
                if (adapter != null) {
                    // The adapter may not exist yet; in that case only the flags are reset before
                    // the backup.
                    adapter.clearExpanded();
                }

                AppHelper.resetTimelineFlags();
                viewModel = this$0.getViewModel();
                context = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                viewModel.backupNotes(context);
                break;
            case 2:
                animPending = TimelineFragment.initialAnimPending;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Calendar selected = TimelineFragment.selectedDate;
                if (selected != null) {
                    adapter = this$0.timelineAdapter;
                    if (adapter != null) {
                        // The selected day becomes a string that is compared with each group's
                        // key. A match only happens when the keys were built with the same
                        // DateFormats.time12 format; keys in any other format never match, and
                        // nothing is highlighted.
                        String dayLabel = DateFormats.time12.format(selected.getTime());
                        ArrayList groups = adapter.getGroups();
                        Iterator iterator = groups.iterator();
                        Object match;

                        // Find the first group whose key equals the selected day
                        while(true) {
                            if (iterator.hasNext()) {
                                match = iterator.next();
                                if (!Intrinsics.areEqual(dayLabel, ((Pair) match).getFirst())) {
                                    continue;
                                }
                                break;
                            }

                            // Reached when the iterator runs out, including for an empty group
                            // list, so group below is null and no highlight or scroll happens.
                            match = null;
                            break;
                        }

                        Pair group = (Pair) match;
                        if (group != null) {
                            // indexOf uses equals, so it returns the position of the first equal
                            // pair, which is the same element the loop stopped at.
                            int position = groups.indexOf(group);
                            adapter.setHighlightedPosition(position);
                            // Rebinds only that row, so the new highlight is drawn without
                            // refreshing the whole list.
                            adapter.notifyItemChanged(position);
                            AbstractTodayBinding binding = this$0.binding;
                            if (binding != null) {
                                binding.recTasks.smoothScrollToPosition(position);
                            } else {
                                // With no binding set, this throws instead of scrolling, even
                                // though the highlight above has already been applied.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
                break;
            default:
                animPending = TimelineFragment.initialAnimPending;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                selected = TimelineFragment.selectedDate;
                if (selected != null) {
                    viewModel = this$0.getViewModel();
                    // loadTasksByDate receives the ISO-formatted selected day, with -1 as its
                    // first argument.
                    String isoDate = DateFormats.isoDate.format(selected.getTimeInMillis());
                    Intrinsics.checkNotNullExpressionValue(isoDate, "format(...)");
                    viewModel.loadTasksByDate(-1, isoDate);
                }
        }

    }
}

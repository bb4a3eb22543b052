/*
 * Dispatches clicks on TimelineFragment controls by a kind fixed at construction. Kind 0 opens the
 * date picker, and kind 1 opens a RepeatingDialogFragment for the fragment's task action. Kind 2
 * logs an add event and opens a time picker for the selected day. Any other kind toggles the
 * timeline between collapsed and expanded, keeping its state in the collapse button's tag. Each
 * branch that opens a dialog stores it on the fragment before showing it.
 */
package app.notes.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;

import app.notes.ui2.AppHelper;
import kotlin.collections.CollectionsKt;
import app.databinding.AbstractTodayBinding;
import app.dialogs.RepeatingDialogFragment;
import app.dialogs.TimePickerDialogFragment;
import kotlin.Pair;
import app.notes.ui2.TimelineAdapter;
import app.sorting.AdapterComparator;
import app.ui.handlers.ActionHandler;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineClickListener implements View.OnClickListener {
    public final int kind;
    public final TimelineFragment fragment;

    public TimelineClickListener(TimelineFragment timelineFragment, int kind) {
        this.kind = kind;
        this.fragment = timelineFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                boolean pending = TimelineFragment.initialAnimPending;
                TimelineFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.showDatePicker();
                return;
            }
            case 1: {
                boolean pending = TimelineFragment.initialAnimPending;
                TimelineFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RepeatingDialogFragment repeatingDialogFragment = new RepeatingDialogFragment(this$0.getTaskAction());
                // The open dialog is kept on the fragment, and its class name is the
                // fragment-manager tag.
                this$0.repeatingDialog = repeatingDialogFragment;
                repeatingDialogFragment.show(this$0.getChildFragmentManager(), RepeatingDialogFragment.class.getName());
                return;
            }
            case 2: {
                boolean pending = TimelineFragment.initialAnimPending;
                TimelineFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The event is logged before selectedDate is checked, so a click with no selected
                // day is counted even though no picker opens.
                Context context = this$0.requireContext();
                if (context != null) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                        Bundle bundle = new Bundle();
                        bundle.putString("button_clicked_add_timeline", "");
                        firebaseAnalytics.logEvent("button_clicked_add_timeline", bundle);
                    } catch (Exception ignored) {
                    }
                }
                Calendar calendar = TimelineFragment.selectedDate;
                if (calendar != null) {
                    // The picker gets its own copy of the selected day, so edits in the picker
                    // never write into the shared selectedDate object; the result goes to an
                    // ActionHandler of kind 4.
                    Calendar pickerCalendar = Calendar.getInstance();
                    pickerCalendar.setTimeInMillis(calendar.getTimeInMillis());
                    TimePickerDialogFragment timePickerDialogFragment = new TimePickerDialogFragment(pickerCalendar, 1);
                    this$0.calendarDialog = timePickerDialogFragment;
                    timePickerDialogFragment.listener = new ActionHandler(this$0, 4);
                    timePickerDialogFragment.show(this$0.getChildFragmentManager(), TimePickerDialogFragment.class.getName());
                    return;
                }
                return;
            }
            default: {
                boolean pending = TimelineFragment.initialAnimPending;
                TimelineFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AbstractTodayBinding todayBinding = this$0.binding;
                if (todayBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Tag "1" collapses and sets "2". Tag "2", or a null tag on a button never tagged,
                // expands and sets "1". So clicks alternate: "1" collapse, "2" expand, "1"
                // collapse.
                if (Intrinsics.areEqual(todayBinding.fabCollapse.getTag(), "1")) {
                    AbstractTodayBinding collapseBinding = this$0.binding;
                    if (collapseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    collapseBinding.fabCollapse.setTag("2");
                    TimelineAdapter timelineAdapter = this$0.timelineAdapter;
                    if (timelineAdapter != null) {
                        // The adapter does the collapsing; with no adapter, only the tag, the
                        // event and the button change.
                        timelineAdapter.collapseEmptyGroups();
                    }
                    Context context = this$0.requireContext();
                    if (context != null) {
                        try {
                            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                            Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                            Bundle bundle = new Bundle();
                            bundle.putString("button_clicked_collapse_timeline", "");
                            firebaseAnalytics.logEvent("button_clicked_collapse_timeline", bundle);
                        } catch (Exception ignored) {
                        }
                    }
                    // Redraws the button for the new tag; both halves of the toggle end with this
                    // call.
                    this$0.updateExpandButton();
                    return;
                }
                AbstractTodayBinding expandBinding = this$0.binding;
                if (expandBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                expandBinding.fabCollapse.setTag("1");
                TimelineAdapter timelineAdapter = this$0.timelineAdapter;
                if (timelineAdapter != null) {
                    // Entries hidden by the last collapse. Each is a pair: the whole pair gives
                    // its insert position through getCollapsedIndex, and its second is the element
                    // restored.
                    ArrayList items = timelineAdapter.getExpandedItems();
                    int index = 0;
                    if (!(items == null || items.isEmpty())) {
                        // Sorting with AdapterComparator kind 2 fixes the insertion order. This
                        // matters because each add at an index shifts every later element one
                        // place to the right.
                        if (items.size() > 1) {
                            CollectionsKt.sortWith(items, new AdapterComparator(timelineAdapter, 2));
                        }
                        ArrayList dayGroups = timelineAdapter.getGroups();
                        // Put the hidden entries back into the visible groups
                        if (dayGroups.isEmpty()) {
                            for (Object entry : items) {
                                int nextIndex = index + 1;
                                // index becomes negative only after passing Integer.MAX_VALUE
                                // entries; the check turns that overflow into an exception.
                                if (index < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                dayGroups.add(((Pair) entry).getSecond());
                                index = nextIndex;
                            }
                            if (dayGroups.size() > 1) {
                                // Each restored element is itself a pair whose first is a time
                                // text; parseTimeToMillis turns it into millis, so groups end up
                                // in ascending time order.
                                CollectionsKt.sortWith(dayGroups, (a, b) -> Long.compare(AppHelper.parseTimeToMillis((String) ((Pair) a).getFirst()), AppHelper.parseTimeToMillis((String) ((Pair) b).getFirst())));
                            }
                        } else {
                            for (Object entry : items) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                Pair dayGroup = (Pair) entry;
                                dayGroups.add(TimelineAdapter.Companion.getCollapsedIndex(dayGroup), dayGroup.getSecond());
                                index = nextIndex;
                            }
                        }
                        // Emptying the hidden list means a later expand cannot insert the same
                        // entries again. One notifyDataSetChanged then redraws all the moved rows.
                        items.clear();
                        timelineAdapter.notifyDataSetChanged();
                    }
                }
                Context context = this$0.requireContext();
                if (context != null) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                        Bundle bundle = new Bundle();
                        bundle.putString("button_clicked_expand_timeline", "");
                        firebaseAnalytics.logEvent("button_clicked_expand_timeline", bundle);
                    } catch (Exception ignored) {
                    }
                }
                this$0.updateExpandButton();
                return;
            }
        }
    }
}

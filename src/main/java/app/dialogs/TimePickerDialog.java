/*
 * Time picker dialog with two vertically scrolling, snapping lists for hours and minutes, plus two
 * views that act as an AM/PM toggle. The constructor takes the task whose stringTime holds the
 * time to show and loads the 12-hour and minute option lists. onViewCreated wires the adapters,
 * snap helpers and scroll and click listeners. It posts tasks that first scroll both lists to
 * position 11 and, after 500 ms, select the task's hour and minute, and it then clicks the AM or
 * PM view to match the task. The posted runnables read binding, hourAdapter and minuteAdapter from
 * this instance, so those fields are filled before anything is posted. Any exception during setup,
 * checked ones included, propagates unchanged through sneakyThrow.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.privenex.notesApp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.badges.DateFormats;
import app.databinding.TimePickerBaseBinding2;
import app.listeners.NoteChangeListener;
import app.notes.ui2.AppHelper;
import app.notes.ui2.TimeListAdapter;
import app.spans.TaskModel;

import kotlin.jvm.internal.Intrinsics;

// Full time picker dialog with custom hour/minute scroll pickers and AM/PM toggle
public final class TimePickerDialog extends DialogFragment {
    /**
     * Only stringTime is read here; it has to parse as a 12-hour time such as "5:00 am".
     */
    public final TaskModel task;
    public final int pickerMode;
    public TimePickerBaseBinding2 binding;
    /**
     * Option lists from AppHelper, fixed at construction and handed to the two adapters.
     */
    public final ArrayList hours, minutes;
    public boolean amSelected;
    public NoteChangeListener amPmSelector;
    public TimeListAdapter hourAdapter, minuteAdapter;
    /**
     * LinearSnapHelper ends a fling with the item nearest the list's center aligned to that
     * center. There is one helper per list, because each helper attaches to a single RecyclerView.
     */
    public LinearSnapHelper snapHelperHr, snapHelperMin;
    public int selectedHour, selectedMinute, pickerItemCount, scrollOffset;
    /**
     * Starts as "AM" and is appended to the hour before the hour is reparsed in onViewCreated.
     */
    public String period;

    public TimePickerDialog(TaskModel task, int pickerMode) {
        Intrinsics.checkNotNullParameter(task, "task");
        this.task = task;
        this.pickerMode = pickerMode;
        this.hours = AppHelper.getHours12();
        this.minutes = AppHelper.getMinuteOptions();
        this.period = "AM";
    }

    // The system re-creates a shown dialog through this constructor (a blank task at the default
    // time 5:00 am, which onViewCreated can parse); it closes itself in onCreate, as its caller's
    // task and listener are gone.
    public TimePickerDialog() {
        this(new TaskModel(null, null, null, null, "", 0, 0, "", "5:00 am", "", 0, 0, ""), 0);
    }

    // A dialog re-created by the system (savedInstanceState set) closes itself.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is read again by onViewCreated and by the posted runnables; a null result
        // throws UninitializedPropertyAccessException.
        TimePickerBaseBinding2 timePickerBaseBinding2 = (TimePickerBaseBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_date_picker, container, false);
        this.binding = timePickerBaseBinding2;
        if (timePickerBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return timePickerBaseBinding2.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window dialogWindow;
        Dialog dialog = getDialog();
        if (dialog != null) {
            // 85 percent of the display width, so 1080 px gives 918; the height below, -2, is
            // WRAP_CONTENT.
            int width = (Resources.getSystem().getDisplayMetrics().widthPixels * 85) / 100;
            Window dialogWindow1 = dialog.getWindow();
            if (dialogWindow1 != null) {
                dialogWindow1.setBackgroundDrawableResource(android.R.color.transparent);
            }
            // Cancelable, so back press or an outside touch closes this picker.
            dialog.setCancelable(true);
            if (dialog != null && (dialogWindow = dialog.getWindow()) != null) {
                dialogWindow.setLayout(width, -2);
                return;
            }
            return;
        }
    }

    @Override
    public final void onViewCreated(View view2, Bundle savedInstanceState) {
        try {
            Intrinsics.checkNotNullParameter(view2, "view");
            super.onViewCreated(view2, savedInstanceState);
            final TimePickerBaseBinding2 timePickerBaseBinding2 = this.binding;
            if (timePickerBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Kind 1 of TimePickerClickListener handles taps on emptyText; kind 0 serves the AM/PM
            // views further down.
            TimePickerClickListener emptyTextClick = new TimePickerClickListener(this, 1);
            timePickerBaseBinding2.emptyText.setOnClickListener(emptyTextClick);
            LinearSnapHelper hrSnapHelper = new LinearSnapHelper();
            this.snapHelperHr = hrSnapHelper;
            final LinearSnapHelper minSnapHelper = new LinearSnapHelper();
            this.snapHelperMin = minSnapHelper;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            this.hourAdapter = new TimeListAdapter(requireContext, this.hours, "HR");
            Context requireContext2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
            // Two adapters over the option lists, labelled "HR" and "MIN". Both fields are set
            // here, before the SelectTimeRunnable tasks that read them are posted.
            final TimeListAdapter timeListAdapter = new TimeListAdapter(requireContext2, this.minutes, "MIN");
            this.minuteAdapter = timeListAdapter;
            TimeListAdapter timeListAdapter2 = this.hourAdapter;
            if (timeListAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hourAdapter");
                throw null;
            }
            // Each adapter gets a TimePickerScrollListener with the same kind numbering: 0 for
            // hours, 1 for minutes.
            timeListAdapter2.listener = new TimePickerScrollListener(this, 0);
            timeListAdapter.listener = new TimePickerScrollListener(this, 1);
            timePickerBaseBinding2.hourList.setHasFixedSize(true);
            TimePickerBaseBinding2 timePickerBaseBinding23 = this.binding;
            if (timePickerBaseBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requireContext();
            // 1 is the vertical orientation, and false keeps items from top to bottom.
            timePickerBaseBinding23.hourList.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
            TimePickerBaseBinding2 timePickerBaseBinding24 = this.binding;
            if (timePickerBaseBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TimeListAdapter timeListAdapter3 = this.hourAdapter;
            if (timeListAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hourAdapter");
                throw null;
            }
            timePickerBaseBinding24.hourList.setAdapter(timeListAdapter3);
            SnapHelper hourSnapHelper = this.snapHelperHr;
            if (hourSnapHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("snapHelperHr");
                throw null;
            }
            TimePickerBaseBinding2 timePickerBaseBinding25 = this.binding;
            if (timePickerBaseBinding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The snap helper is attached after the adapter and layout manager are in place, so
            // hour flings settle with one item centered.
            hourSnapHelper.attachToRecyclerView(timePickerBaseBinding25.hourList);
            TimePickerBaseBinding2 timePickerBaseBinding26 = this.binding;
            if (timePickerBaseBinding26 != null) {
                timePickerBaseBinding26.minuteList.setHasFixedSize(true);
                TimePickerBaseBinding2 timePickerBaseBinding27 = this.binding;
                if (timePickerBaseBinding27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                requireContext();
                timePickerBaseBinding27.minuteList.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
                TimePickerBaseBinding2 timePickerBaseBinding28 = this.binding;
                if (timePickerBaseBinding28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                timePickerBaseBinding28.minuteList.setAdapter(timeListAdapter);
                LinearSnapHelper minuteSnapHelper = this.snapHelperMin;
                if (minuteSnapHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("snapHelperMin");
                    throw null;
                }
                TimePickerBaseBinding2 timePickerBaseBinding29 = this.binding;
                if (timePickerBaseBinding29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                minuteSnapHelper.attachToRecyclerView(timePickerBaseBinding29.minuteList);
                TimePickerBaseBinding2 timePickerBaseBinding210 = this.binding;
                if (timePickerBaseBinding210 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Scroll-state listeners on each list, again numbered 0 for hours and 1 for
                // minutes.
                PickerScrollStateListener pickerScrollStateListener = new PickerScrollStateListener(this, 0);
                timePickerBaseBinding210.hourList.addOnScrollListener(pickerScrollStateListener);
                TimePickerBaseBinding2 timePickerBaseBinding211 = this.binding;
                if (timePickerBaseBinding211 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PickerScrollStateListener pickerScrollStateListener2 = new PickerScrollStateListener(this, 1);
                timePickerBaseBinding211.minuteList.addOnScrollListener(pickerScrollStateListener2);
                TimePickerBaseBinding2 timePickerBaseBinding212 = this.binding;
                if (timePickerBaseBinding212 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // post defers the initial scroll to position 11 until the queue reaches it, after
                // this method has returned.
                timePickerBaseBinding212.hourList.post(new ScrollToPositionRunnable(this, 0));
                TimePickerBaseBinding2 timePickerBaseBinding213 = this.binding;
                if (timePickerBaseBinding213 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                timePickerBaseBinding213.minuteList.post(new ScrollToPositionRunnable(this, 1));
                // The same kind-0 listener instance is set on both primaryText and secondaryText.
                TimePickerClickListener amPmClick = new TimePickerClickListener(this, 0);
                TimePickerBaseBinding2 timePickerBaseBinding214 = this.binding;
                if (timePickerBaseBinding214 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                timePickerBaseBinding214.primaryText.setOnClickListener(amPmClick);
                TimePickerBaseBinding2 timePickerBaseBinding215 = this.binding;
                if (timePickerBaseBinding215 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                timePickerBaseBinding215.secondaryText.setOnClickListener(amPmClick);
                TimePickerBaseBinding2 timePickerBaseBinding216 = this.binding;
                if (timePickerBaseBinding216 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE.
                timePickerBaseBinding216.taskLayout.setVisibility(8);
                TaskModel taskModel = this.task;
                String str = taskModel.stringTime;
                // Normalises the stored time before parsing: it is upper-cased with the root
                // locale and spaces are removed, so "5:00 am" becomes "5:00AM". The result is
                // parsed and reformatted with the same time12NoAmPm format. A string it cannot
                // parse throws ParseException, which is caught below and rethrown as is.
                String formattedTime = DateFormats.time12NoAmPm.format(DateFormats.time12NoAmPm.parse(str.toUpperCase(Locale.ROOT).replace(" ", "")));
                Intrinsics.checkNotNullExpressionValue(formattedTime, "format(...)");
                // The reformatted text is split on ':' and its first two fields are read as
                // integers; a field that is not a number throws NumberFormatException.
                List parts = java.util.Arrays.asList(formattedTime.split(":"));
                Integer hour = Integer.valueOf((String) parts.get(0));
                Integer minute = Integer.valueOf((String) parts.get(1));
                Intrinsics.checkNotNull(hour);
                // Rebuilds the hour with ":00" and the current period, e.g. 5 becomes "5:00AM",
                // and round-trips it through time12Compact. This throws ParseException if that
                // format rejects the string.
                String formattedHour = DateFormats.time12Compact.format(DateFormats.time12Compact.parse(hour.intValue() + ":00" + this.period));
                Intrinsics.checkNotNullExpressionValue(formattedHour, "format(...)");
                Integer convertedHour = Integer.valueOf(formattedHour.split(":")[0]);
                Intrinsics.checkNotNullExpressionValue(convertedHour, "valueOf(...)");
                convertedHour.intValue();
                minute.intValue();
                TimePickerBaseBinding2 timePickerBaseBinding217 = this.binding;
                if (timePickerBaseBinding217 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both selections wait 500 ms, so they come after the scrolls to position 11
                // posted above; the raw parsed hour and minute are passed on.
                timePickerBaseBinding217.hourList.postDelayed(new SelectTimeRunnable(this, hour, 0), 500L);
                TimePickerBaseBinding2 timePickerBaseBinding218 = this.binding;
                if (timePickerBaseBinding218 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                timePickerBaseBinding218.minuteList.postDelayed(new SelectTimeRunnable(this, minute, 1), 500L);
                TaskModel taskModel2 = this.task;
                TimePickerBaseBinding2 timePickerBaseBinding219 = this.binding;
                // The test is case-insensitive. A time containing "am" clicks primaryText, and any
                // other time clicks secondaryText, running the AM/PM listener as a real tap would;
                // for example, "5:00 pm" clicks secondaryText.
                if (kotlin.text.StringsKt.contains(taskModel2.stringTime, "am", true)) {
                    if (timePickerBaseBinding219 != null) {
                        timePickerBaseBinding219.primaryText.performClick();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (timePickerBaseBinding219 != null) {
                    timePickerBaseBinding219.secondaryText.performClick();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Throwable throwable) {
            // Rethrows any failure from setup unchanged, checked exceptions included, instead of
            // wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as ParseException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original throwable is thrown with its
        // own type and stack trace. The method never returns; its return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}

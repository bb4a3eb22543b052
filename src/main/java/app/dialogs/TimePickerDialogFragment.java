/*
 * Lets the user pick a time from two vertical scrolling lists, one for hour items and one for
 * minute items, each with its own adapter, snap helper and scroll listener. onCreateView stores
 * the binding, and onViewCreated uses it to wire yesOption, noOption and repeatingOption to
 * ConfirmClickListener codes 0, 1 and 2. onViewCreated also sets up both lists, posts scroll tasks
 * (codes 2 and 3 at once, 0 and 1 after 500 ms) and drives the AM/PM pair through period. onStart
 * sizes the window once the dialog exists.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.privenex.notesApp.R;

import java.util.ArrayList;
import java.util.Calendar;

import app.databinding.TimePickerBaseBinding;
import app.listeners.TimePickerListener;
import app.notes.ui2.AppHelper;
import app.notes.ui2.TimeListAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * A DialogFragment that provides an interface for time selection.
 * <p>
 * In mode 2 the repeating option is hidden. Hours and minutes are picked from RecyclerViews with snap helpers
 * for a wheel-scroll effect.
 * </p>
 */
public final class TimePickerDialogFragment extends DialogFragment {

    /**
     * Kept as passed; the no-argument constructor supplies the current time.
     */
    public final Calendar calendar;
    /**
     * Only the value 2 changes behaviour in this class, by hiding repeatingOption.
     */
    public final int mode;
    public TimePickerBaseBinding binding;
    public TimePickerListener listener;
    public LinearSnapHelper snapHelperHr;
    public LinearSnapHelper snapHelperMin;
    public TimeListAdapter hourAdapter;
    public TimeListAdapter minuteAdapter;
    public boolean initialScrollDone;
    public int selectedHour;
    public int selectedMinute;
    public int hourPosition;
    public int minutePosition;
    /**
     * Holds "AM" or "PM". It starts as "AM" to match amButton being selected in onViewCreated, and
     * only the shared period listener changes it.
     */
    public String period;
    public final int hoursInDial;
    public final int minuteCount;
    /**
     * Built once in the constructor, so the items exist before onViewCreated hands them to the
     * adapters.
     */
    public final ArrayList hourItems;
    public final ArrayList minuteItems;

    public TimePickerDialogFragment(@NonNull Calendar calendar, int mode) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        this.calendar = calendar;
        this.mode = mode;
        this.period = "AM";
        this.hoursInDial = 12;
        this.minuteCount = 30;
        this.hourItems = AppHelper.createHourItems();
        this.minuteItems = AppHelper.createMinuteItems();
    }

    // The system re-creates a shown dialog through this constructor; it closes itself in onCreate,
    // as its caller's calendar and listener are gone.
    public TimePickerDialogFragment() {
        this(Calendar.getInstance(), 0);
    }

    // A dialog re-created by the system (savedInstanceState set) closes itself.
    public @Override void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();
    }

    public @Override View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Stored before the null check so onViewCreated and the period listener can read it.
        TimePickerBaseBinding inflated = this.binding = (TimePickerBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_time_input, container, false);
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return inflated.getRoot();
    }

    public @Override void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Resources resources = Resources.getSystem();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            int widthPixels = metrics.widthPixels;
            // 85% of the full display width, for example 1440 * 85 / 100 = 1224 pixels. The height
            // set below is -2, WRAP_CONTENT.
            int screenWidth = widthPixels * 85 / 100;
            Window window = dialog.getWindow();
            if (window != null) {
                // android.R.color.transparent
                window.setBackgroundDrawableResource(17170445);
            }

            // Lets back press and outside touch close the picker.
            dialog.setCancelable(true);
            window = dialog.getWindow();
            if (window != null) {
                window.setLayout(screenWidth, -2);
            }

        }
    }

    public @Override void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (this.mode == 2) {
            TimePickerBaseBinding current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            current.repeatingOption.setVisibility(8);
        }

        TimePickerBaseBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Codes 0, 1 and 2 tell the shared ConfirmClickListener class which option was tapped.
        current.yesOption.setOnClickListener(new ConfirmClickListener(this, 0));
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        current.noOption.setOnClickListener(new ConfirmClickListener(this, 1));
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        current.repeatingOption.setOnClickListener(new ConfirmClickListener(this, 2));
        // Two helpers are needed because a SnapHelper serves one RecyclerView at a time. Each one
        // makes its list settle with an item at the centre after a fling.
        this.snapHelperHr = new LinearSnapHelper();
        this.snapHelperMin = new LinearSnapHelper();
        Context hourContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(hourContext, "requireContext(...)");
        // "HR" and "MIN" tag each adapter with its list. requireContext throws if the fragment is
        // not attached.
        this.hourAdapter = new TimeListAdapter(hourContext, this.hourItems, "HR");
        Context minuteContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(minuteContext, "requireContext(...)");
        this.minuteAdapter = new TimeListAdapter(minuteContext, this.minuteItems, "MIN");
        TimeListAdapter hourAdapter = this.hourAdapter;
        if (hourAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hourAdapter");
        }

        // TimeScrollListener code 0 marks the hour adapter and code 1 the minute adapter, so one
        // class serves both.
        hourAdapter.listener = new TimeScrollListener(this, 0);
        TimeListAdapter minuteAdapter = this.minuteAdapter;
        minuteAdapter.listener = new TimeScrollListener(this, 1);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Tells RecyclerView that adapter changes do not change the list's own size, so it need
        // not re-lay out its parent.
        current.hourList.setHasFixedSize(true);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        Context layoutContext = this.requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL and false means not reversed, so items run
        // top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(layoutContext, 1, false);
        current.hourList.setLayoutManager(layoutManager);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        hourAdapter = this.hourAdapter;
        if (hourAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hourAdapter");
        }

        current.hourList.setAdapter(hourAdapter);
        SnapHelper snapHelper = this.snapHelperHr;
        if (snapHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("snapHelperHr");
        }

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RecyclerView recyclerView = current.hourList;
        snapHelper.attachToRecyclerView(recyclerView);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        current.minuteList.setHasFixedSize(true);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        layoutContext = this.requireContext();
        layoutManager = new LinearLayoutManager(layoutContext, 1, false);
        current.minuteList.setLayoutManager(layoutManager);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        minuteAdapter = this.minuteAdapter;
        if (minuteAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("minuteAdapter");
        }

        current.minuteList.setAdapter(minuteAdapter);
        snapHelper = this.snapHelperMin;
        if (snapHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("snapHelperMin");
        }

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        recyclerView = current.minuteList;
        snapHelper.attachToRecyclerView(recyclerView);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // WheelScrollListener codes 0 and 1 mark the hour and minute lists for the same listener
        // class.
        WheelScrollListener hourScrollListener = new WheelScrollListener(this, 0);
        current.hourList.addOnScrollListener(hourScrollListener);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        WheelScrollListener minuteScrollListener = new WheelScrollListener(this, 1);
        current.minuteList.addOnScrollListener(minuteScrollListener);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TimePickerScrollTask hourTask = new TimePickerScrollTask(this, 2);
        // post queues the task on the main thread behind the current work, so it runs after this
        // method returns and the view is attached.
        current.hourList.post(hourTask);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TimePickerScrollTask minuteTask = new TimePickerScrollTask(this, 3);
        current.minuteList.post(minuteTask);
        // Shared listener for the AM and PM buttons
        View.OnClickListener periodListener = v -> { boolean am = v == this.binding.amButton; this.binding.amButton.setSelected(am); this.binding.pmButton.setSelected(!am); this.period = am ? "AM" : "PM"; };
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The period listener compares the clicked view with amButton by identity. A tap on
        // amButton selects it, deselects pmButton and sets period to "AM"; any other view, here
        // pmButton, does the reverse.
        current.amButton.setOnClickListener(periodListener);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        current.pmButton.setOnClickListener(periodListener);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Matches period's starting "AM". setSelected does not fire the click listener, so period
        // is left as it is.
        current.amButton.setSelected(true);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        hourTask = new TimePickerScrollTask(this, 0);
        // The tasks with codes 0 and 1 run about 500 ms later, after the tasks with codes 2 and 3
        // that were posted without delay above.
        long delayMillis = 500L;
        current.hourList.postDelayed(hourTask, delayMillis);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        minuteTask = new TimePickerScrollTask(this, 1);
        current.minuteList.postDelayed(minuteTask, delayMillis);
    }
}

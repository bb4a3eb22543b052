/*
 * Robolectric tests of the calendar screens: the month tab, the timeline, the week view, and the
 * stand-alone month screens opened by Intent. A fixed screen size lets rows lay out so their view
 * holders can be found. Tasks are either saved through the app's TaskViewModel (saveTasks,
 * template) or typed into rows (typeTask). Results are checked with SQL counts on Tasks and
 * related tables. Dates follow the clock, so the expected strings are formatted from the same
 * Calendar or millis the test used. The dialog helpers pickTime, pickDay and pickTemplate each
 * drive one picker or sheet and then let the app settle.
 */
package com.privenex.notesApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.privenex.notesApp.StartApp.count;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.privenex.notesApp.ui.activity.CalendarActivity;
import com.privenex.notesApp.ui.activity.MainActivity;
import com.privenex.notesApp.ui.activity.PagerCalendarActivity;
import com.privenex.notesApp.ui.activity.TaskDetailsActivity;
import com.privenex.notesApp.ui.custom.CustomViewPager;
import com.privenex.notesApp.ui.custom.TasksCalendar;
import com.privenex.notesApp.ui.custom.TimeSlotDetailsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;

import app.badges.DateFormats;
import app.dialogs.PremiumDialogFragment;
import app.dialogs.RepeatingDialogFragment;
import app.dialogs.TimePickerDialogFragment;
import app.notes.ui.CalendarFragment;
import app.notes.ui.TimelineFragment;
import app.notes.ui.WeekFragment;
import app.notes.ui2.AppHelper;
import app.notes.ui2.ColorV2ViewHolder;
import app.notes.ui2.DateViewHolder;
import app.notes.ui2.TimelineAdapter;
import app.spans.TaskModel;
import app.tasks.TaskViewModel;

/** The calendars: the month calendar tab (J21), the timeline (J22), the week (J23) and the stand-alone month screens (J24). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CalendarsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void calendarTabAddsATaskToTheDayMarksTheDayAndOpensTheTask() throws Exception {
        CalendarFragment cal = (CalendarFragment) open(R.id.navigation_calendar).getCalendarFragment();
        TasksCalendar month = cal.binding.taskCalendar;
        // The month title starts at the current month, formatted with the app's own titleFormat.
        String thisMonth = DateFormats.titleFormat.format(System.currentTimeMillis());
        assertEquals(thisMonth, month.binding.titleText.getText().toString());
        month.binding.iconLeft.performClick();
        StartApp.run(app, 3);
        assertTrue(!thisMonth.equals(month.binding.titleText.getText().toString()));
        month.binding.iconRight.performClick();
        // One step each way returns the title to this month.
        StartApp.run(app, 3);
        assertEquals(thisMonth, month.binding.titleText.getText().toString());

        // the add button asks for a time; "add task" in that time's row, the text, "done"
        cal.binding.fabAddTask.performClick();
        StartApp.run(app, 8);
        // The time dialog is confirmed as offered; the day list's first row is then used to add
        // the task.
        cal.sortDialog.binding.yesOption.performClick();
        StartApp.run(app, 3);
        View row = cal.binding.recTasks.findViewHolderForAdapterPosition(0).itemView;
        typeTask(row, "Buy milk");
        String today = DateFormats.isoDate.format(System.currentTimeMillis());
        // A task added from the calendar is stored with taskType 3 and today's isoDate string.
        assertEquals(1, count("SELECT COUNT(*) FROM Tasks WHERE task = 'Buy milk' AND taskType = 3 AND stringDate = '" + today + "'"));

        // the day's list shows it, and today's cell shows its badge
        row = cal.binding.recTasks.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Buy milk", ((EditText) task(row, 0).findViewById(R.id.taskContent)).getText().toString());
        RecyclerView grid = month.binding.badgeList;
        // The grid cell at rangeEnd is the one checked as today's, showing the first badge slot
        // and the task count.
        DateViewHolder cell = (DateViewHolder) grid.findViewHolderForAdapterPosition(month.calendarAdapter.rangeEnd);
        assertEquals(View.VISIBLE, cell.binding.badgesBinding.cardBadge1.getVisibility());
        assertEquals(View.VISIBLE, cell.itemView.findViewById(R.id.relCount).getVisibility()); // and its count
        // The count shown equals the number of type 3 tasks stored for today.
        assertEquals(String.valueOf(count("SELECT COUNT(*) FROM Tasks WHERE taskType = 3 AND stringDate = '" + today + "'")), cell.binding.textCount.getText().toString());

        // a tap on the task opens its details
        task(row, 0).performClick();
        Intent intent = StartApp.run(app, 3);
        assertEquals(TaskDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The task travels to the details screen as the EXTRA_TASK_MODEL parcelable.
        assertEquals("Buy milk", ((TaskModel) intent.getParcelableExtra("EXTRA_TASK_MODEL")).task);
    }

    @Test
    public void calendarFiltersByBadgeStopsAFreeUsersSixthTaskAndOpensTheRepeatingSheet() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.run(app, 10);
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 21);
        at.set(Calendar.MINUTE, 0);
        // Five tasks today at 21:00: four with badge 1 and the last with badge 2.
        saveTasks(main, at, 5, 2);
        main.binding.bottomNav.setSelectedItemId(R.id.navigation_calendar);
        StartApp.run(app, 20);
        CalendarFragment cal = (CalendarFragment) main.getCalendarFragment();
        int shown = cal.calendarTasksAdapter.taskCount();
        // taskCount counts the day's tasks, which include the five just saved.
        assertTrue(shown >= 5);

        // "add task" with five tasks on the day: the premium dialog instead
        int last = cal.calendarTasksAdapter.getItemCount() - 1;
        // The last row holds the add button; scrolling first makes its view holder exist.
        cal.binding.recTasks.scrollToPosition(last);
        StartApp.run(app, 2);
        View row = cal.binding.recTasks.findViewHolderForAdapterPosition(last).itemView;
        row.findViewById(R.id.buttonAddTask).performClick();
        StartApp.run(app, 3);
        assertTrue(cal.taskDialog.isAdded());
        // The task dialog is shown and the count stays the same, so no sixth task was added.
        assertEquals(shown, cal.calendarTasksAdapter.taskCount());
        cal.taskDialog.dismiss();

        // the filter button opens the badges of the month's tasks; badge 2 keeps its one task
        cal.binding.taskCalendar.binding.badgeFilter.performClick();
        StartApp.run(app, 3);
        assertEquals(View.VISIBLE, cal.binding.filterOptions.getVisibility());
        RecyclerView badges = cal.binding.recBadges;
        // getItems holds badge ids, with -1 as the all entry, so indexOf finds each row's
        // position.
        int two = cal.getBadgeAdapter().getItems().indexOf(2);
        badges.findViewHolderForAdapterPosition(two).itemView.performClick();
        StartApp.run(app, 10);
        assertEquals(2, cal.binding.taskCalendar.getSelectedFilter());
        // Filtering by badge 2 leaves only the last saved task and closes the panel.
        assertEquals(1, cal.calendarTasksAdapter.taskCount());
        assertEquals(View.GONE, cal.binding.filterOptions.getVisibility());
        cal.binding.taskCalendar.binding.badgeFilter.performClick();       // "all" clears the filter
        StartApp.run(app, 3);
        badges.findViewHolderForAdapterPosition(cal.getBadgeAdapter().getItems().indexOf(-1)).itemView.performClick();
        StartApp.run(app, 10);
        assertEquals(-1, cal.binding.taskCalendar.getSelectedFilter());
        // All restores the selected filter to -1 and the full count.
        assertEquals(shown, cal.calendarTasksAdapter.taskCount());

        // a day of last month, without tasks: the filter panel, then Back, shows its "no tasks" again
        cal.binding.taskCalendar.binding.iconLeft.performClick();
        StartApp.run(app, 3);
        // Grid cells without a day have a null date; the loop stops at the first cell that has
        // one.
        int day = 0;
        while (cal.binding.taskCalendar.calendarAdapter.getDates().get(day) == null) day++;
        ((DateViewHolder) cal.binding.taskCalendar.binding.badgeList.findViewHolderForAdapterPosition(day)).binding.card.performClick();
        StartApp.run(app, 10);
        assertEquals(View.VISIBLE, cal.binding.layNoTasks.getVisibility());
        cal.binding.taskCalendar.binding.badgeFilter.performClick();
        StartApp.run(app, 3);
        // Back while the panel is open closes it, and the checks that follow show the day's
        // no-tasks view with no progress bar left visible.
        cal.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        StartApp.run(app, 3);
        assertEquals(View.GONE, cal.binding.filterOptions.getVisibility());
        assertEquals(View.VISIBLE, cal.binding.layNoTasks.getVisibility());
        assertEquals(View.GONE, cal.binding.progressTask.getVisibility());

        cal.binding.fabRepeating.performClick();
        StartApp.run(app, 3);
        // The repeating button shows the repeating dialog.
        assertTrue(cal.syncDialog.isAdded());
    }

    @Test
    public void timelineMovesToADayAddsATaskToAnHourOpensItAndCollapsesTheEmptyHours() throws Exception {
        TimelineFragment timeline = (TimelineFragment) open(R.id.timelineFragment).getTimelineFragment();
        assertEquals(app.getString(R.string.today), timeline.binding.todayTitle.getText().toString());

        // the date picker of the header moves the day (past next week's Sunday of the week test)
        Calendar later = pickDay(timeline, 8);
        // A day other than today carries the plan_ahead title.
        assertEquals(app.getString(R.string.plan_ahead), timeline.binding.todayTitle.getText().toString());

        // the day by hour: "add task" at 10 AM, the text, "done"
        TimelineAdapter hours = timeline.timelineAdapter;
        // The timeline lists one row for each of 24 hours.
        assertEquals(24, hours.getItemCount());
        // getGroups pairs each time label with that hour's tasks; the loop finds the 10:00 AM row.
        int ten = 0;
        while (!hours.getGroups().get(ten).getFirst().equals("10:00 AM")) ten++;
        timeline.binding.recTasks.scrollToPosition(ten);
        StartApp.run(app, 2);
        View row = timeline.binding.recTasks.findViewHolderForAdapterPosition(ten).itemView;
        typeTask(row, "Dentist");
        // The task takes the row's hour and the picked day, not today.
        assertEquals(1, count("SELECT COUNT(*) FROM Tasks WHERE task = 'Dentist' AND stringTime = '10:00 AM' AND stringDate = '"
                + DateFormats.isoDate.format(later.getTime()) + "'"));

        ten = 0;
        while (!hours.getGroups().get(ten).getFirst().equals("10:00 AM")) ten++;
        // task(row, 0) is the first entry of that hour's inner task list.
        task(timeline.binding.recTasks.findViewHolderForAdapterPosition(ten).itemView, 0).performClick();
        Intent intent = StartApp.run(app, 3);
        assertEquals(TaskDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Dentist", ((TaskModel) intent.getParcelableExtra("EXTRA_TASK_MODEL")).task);

        // the repeating sheet: its template joins the day at its time
        template(timeline.requireActivity());
        // The Stretch template is at 10:00 AM, so picking it adds a taskType 3 copy to the picked
        // day at that hour.
        timeline.binding.fabRepeating.performClick();
        StartApp.run(app, 3);
        pickTemplate(timeline.repeatingDialog);
        assertEquals(1, count("SELECT COUNT(*) FROM Tasks WHERE task = 'Stretch' AND taskType = 3 AND stringTime = '10:00 AM' AND stringDate = '"
                + DateFormats.isoDate.format(later.getTime()) + "'"));

        // collapsed to the hours with tasks, then a day without tasks: its 24 hours, each once
        timeline.binding.fabCollapse.performClick();
        // Collapsed, only the 10 AM row stays, since it holds both Dentist and Stretch.
        assertEquals(1, hours.getItemCount());
        pickDay(timeline, -1);
        // Yesterday has no tasks, so all 24 hours are listed again.
        assertEquals(24, hours.getItemCount());

        // back on the day of "Dentist", a double tap on the header goes to today and its own tasks
        pickDay(timeline, 8);
        long t = SystemClock.uptimeMillis();
        // Four events 50 ms apart at (10, 10) alternate DOWN, UP, DOWN, UP with the same down time
        // t: a double tap on the title.
        for (int i = 0; i < 4; i++)
            timeline.binding.todayTitle.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, i % 2 == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, 10, 10, 0));
        StartApp.run(app, 10);
        assertEquals(app.getString(R.string.today), timeline.binding.todayTitle.getText().toString());
        // Today's hours must not list Dentist, which is stored eight days ahead.
        for (kotlin.Pair<String, ArrayList<TaskModel>> hour : hours.getGroups())
            for (TaskModel task : hour.getSecond()) assertNotEquals("Dentist", task.task);
    }

    @Test
    public void timelineRowsBelowAnAddedTimeOpenTheirOwnRowAndKeepOneSwipeHelper() throws Exception {
        TimelineFragment timeline = (TimelineFragment) open(R.id.timelineFragment).getTimelineFragment();
        pickDay(timeline, 20);
        TimelineAdapter hours = timeline.timelineAdapter;
        int ten = 0;
        while (!hours.getGroups().get(ten).getFirst().equals("10:00 AM")) ten++;
        timeline.binding.recTasks.scrollToPosition(ten);
        StartApp.run(app, 2);
        typeTask(timeline.binding.recTasks.findViewHolderForAdapterPosition(ten).itemView, "Dentist");

        // the add button's time picker: 8:30 AM, a row above 10 AM
        timeline.binding.fabAddTask.performClick();
        StartApp.run(app, 8);
        pickTime(timeline.calendarDialog, 8, 30);
        // The 8:30 AM time adds its own row among the hours, so 24 rows become 25.
        assertEquals(25, hours.getItemCount());

        // each row's task list keeps one swipe helper (an ItemTouchHelper is an item decoration)
        RecyclerView rows = timeline.binding.recTasks;
        // An ItemTouchHelper attaches as one item decoration, so a count of 1 on each laid-out
        // row's list means one helper per list.
        for (int i = 0; i < rows.getChildCount(); i++)
            assertEquals(1, ((RecyclerView) rows.getChildAt(i).findViewById(R.id.recCalendarTasks)).getItemDecorationCount());

        // "Dentist" opens with its row's new position
        ten = 0;
        while (!hours.getGroups().get(ten).getFirst().equals("10:00 AM")) ten++;
        task(rows.findViewHolderForAdapterPosition(ten).itemView, 0).performClick();
        Intent intent = StartApp.run(app, 3);
        pickDay(timeline, 0);   // back to today, where the timeline starts in the other cases
        assertEquals("Dentist", ((TaskModel) intent.getParcelableExtra("EXTRA_TASK_MODEL")).task);
        // EXTRA_TIME_POS is the 10 AM row's position after the 8:30 row was put above it.
        assertEquals(ten, intent.getIntExtra("EXTRA_TIME_POS", -1));
    }

    @Test
    public void calendarDayRowsBelowAnAddedTimeOpenTheirOwnRow() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.run(app, 10);
        // a day of this month, not today: tasks at 10 and 11 AM
        Calendar at = Calendar.getInstance();
        // A day of this month that is never today: the 2nd when today is the 16th or later, the
        // 27th otherwise.
        at.set(Calendar.DAY_OF_MONTH, at.get(Calendar.DAY_OF_MONTH) >= 16 ? 2 : 27);
        at.set(Calendar.MINUTE, 0);
        at.set(Calendar.HOUR_OF_DAY, 10);
        // With n = 1 the only task is also the last, so it takes badge 1.
        saveTasks(main, at, 1, 1);
        at.set(Calendar.HOUR_OF_DAY, 11);
        saveTasks(main, at, 1, 1);
        main.binding.bottomNav.setSelectedItemId(R.id.navigation_calendar);
        StartApp.run(app, 20);
        CalendarFragment cal = (CalendarFragment) main.getCalendarFragment();
        TasksCalendar month = cal.binding.taskCalendar;
        int cell = 0;
        // Walks the grid to the cell with at's date; the || skips null cells before their date is
        // formatted.
        while (month.calendarAdapter.getDates().get(cell) == null
                || !DateFormats.isoDate.format(month.calendarAdapter.getDates().get(cell).getTime()).equals(DateFormats.isoDate.format(at.getTime()))) cell++;
        ((DateViewHolder) month.binding.badgeList.findViewHolderForAdapterPosition(cell)).binding.card.performClick();
        StartApp.run(app, 10);

        // the add button's time picker: 8:30 AM, a row above 10 AM; the 11 AM task opens with its row's new position
        cal.binding.fabAddTask.performClick();
        StartApp.run(app, 8);
        // 8:30 AM is picked in the calendar's time dialog.
        pickTime(cal.sortDialog, 8, 30);
        // days pairs each time label with its tasks; the 11:00 AM row now sits below the added
        // 8:30 row.
        int eleven = 0;
        while (!cal.calendarTasksAdapter.days.get(eleven).getFirst().equals("11:00 AM")) eleven++;
        cal.binding.recTasks.scrollToPosition(eleven);
        StartApp.run(app, 2);
        task(cal.binding.recTasks.findViewHolderForAdapterPosition(eleven).itemView, 0).performClick();
        Intent intent = StartApp.run(app, 3);
        assertEquals(TaskDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The details Intent carries that shifted row position as EXTRA_TIME_POS.
        assertEquals(eleven, intent.getIntExtra("EXTRA_TIME_POS", -1));
    }

    /** The time picker [picker] set to [hour]:[minute] AM and confirmed (the wheels list 10, 11, 12 before 1, and 57, 58, 59 before 0). */
    private void pickTime(TimePickerDialogFragment picker, int hour, int minute) throws Exception {
        ((LinearLayoutManager) picker.binding.hourList.getLayoutManager()).scrollToPositionWithOffset(hour + 2, 0);
        ((LinearLayoutManager) picker.binding.minuteList.getLayoutManager()).scrollToPositionWithOffset(minute + 3, 0);
        // With 10, 11, 12 and 57, 58, 59 at the start of the wheels, hour h is at position h + 2
        // and minute m at m + 3; for 8:30 the scrolls above go to positions 10 and 33 before AM is
        // chosen.
        picker.binding.amButton.performClick();
        StartApp.run(app, 3);
        picker.binding.yesOption.performClick();
        // The confirmed time is left to take effect before the caller checks the rows.
        StartApp.run(app, 10);
    }

    /** The header's date picker set to [days] from today. */
    private Calendar pickDay(TimelineFragment timeline, int days) throws Exception {
        timeline.binding.todayDate.performClick();
        Calendar day = Calendar.getInstance();
        // Calendar.add carries past a month end, so any offset, past or future, gives a valid
        // date.
        day.add(Calendar.DAY_OF_MONTH, days);
        timeline.datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button applies the date; the returned Calendar gives callers the day to
        // format.
        timeline.datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.run(app, 10);
        return day;
    }

    @Test
    public void weekSlotSheetSavesItsTaskAndColourAndOpensTheRepeatingSheet() throws Exception {
        WeekFragment week = (WeekFragment) open(R.id.weekFragment).getWeekFragment();
        StartApp.run(app, 20);
        // Seven day columns and 24 hour rows.
        assertEquals(7, week.binding.row.getChildCount());
        assertEquals(24, week.binding.headerTable.getChildCount());
        // next week, its Sunday at 10 AM
        long sunday = (Long) week.binding.row.getChildAt(0).getTag();
        week.binding.getRoot().findViewById(R.id.nextWeek).performClick();
        StartApp.run(app, 20);
        long nextSunday = (Long) week.binding.row.getChildAt(0).getTag();
        // Each column's tag is its day in millis; 7 days is 604,800,000 ms, and rounding keeps a
        // daylight-saving hour from changing the result of 7.
        assertEquals(7, Math.round((nextSunday - sunday) / 86400000.0));
        // Row 10 is the 10 AM slot and child 0 is the week's first column.
        View cell = ((TableRow) week.binding.headerTable.getChildAt(10)).getChildAt(0);
        cell.findViewById(R.id.clickWeek).performClick();
        StartApp.run(app, 3);
        TimeSlotDetailsView sheet = week.binding.details;
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getBottomSheetState());
        // The slot sheet opens expanded and shows the slot's time.
        assertEquals("10:00 AM", sheet.binding.slotTime.getText().toString());

        // the badge icon of the empty slot: a badge picked has no task to go on
        sheet.binding.imgChev.performClick();
        StartApp.run(app, 3);
        sheet.getBadgeDialog().binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cardBadge).performClick();
        StartApp.run(app, 3);
        // The badge choice leaves the empty slot without tasks.
        assertEquals(0, sheet.todoAdapter.getItemCount());

        // a colour, then "tap to add", the text, and the sheet swiped away
        ((ColorV2ViewHolder) sheet.binding.recColors.findViewHolderForAdapterPosition(1)).binding.mainColorLayout.performClick();
        // Colour 1 is chosen, then the empty-list text adds a row to type into.
        sheet.binding.textNoTasks.performClick();
        StartApp.run(app, 3);
        EditText text = sheet.binding.recTasks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.taskContent);
        text.setText("Gym");
        // Hiding the sheet saves the typed task and the chosen colour.
        sheet.setBottomSheetState(BottomSheetBehavior.STATE_HIDDEN);
        StartApp.run(app, 10);
        // The slot's date and time merged and formatted; with its spaces removed it is the
        // TaskColor id matched below.
        String at = DateFormats.dateTime12.format(AppHelper.mergeTimeOfDay(sheet.getDate(), sheet.getTime()).getTimeInMillis());
        assertEquals(1, count("SELECT COUNT(*) FROM Tasks WHERE task = 'Gym' AND stringTime = '10:00 AM' AND stringDate = '" + DateFormats.isoDate.format(nextSunday) + "'"));
        int red = androidx.core.content.ContextCompat.getColor(app, android.R.color.holo_red_light);   // the colour picked
        assertEquals(1, count("SELECT COUNT(*) FROM TaskColor WHERE id = '" + at.replace(" ", "") + "' AND backgroundColorId = " + red));
        RecyclerView slotTasks = cell.findViewById(R.id.recWeekTasks);
        // The slot cell's own list now shows the one task.
        assertEquals(1, slotTasks.getAdapter().getItemCount());

        // the slot again: its task listed; its alarm set; the repeating button opens the repeating sheet
        cell.findViewById(R.id.clickWeek).performClick();
        StartApp.run(app, 3);
        // Opening the slot again lists its stored task.
        assertEquals(1, sheet.todoAdapter.getItemCount());
        // The notification permission is granted before the reminder button is pressed.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        sheet.binding.buttonReminder.performClick();
        StartApp.run(app, 5);
        assertEquals(Boolean.TRUE, sheet.alarmOn);
        assertEquals(1, count("SELECT COUNT(*) FROM Reminders WHERE taskId = -1"));
        // The reminder is stored with taskId -1, and exactly one alarm is scheduled.
        assertEquals(1, shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
        // the repeating sheet: its template joins the slot, saved when the sheet goes
        template(week.requireActivity());
        sheet.binding.buttonRepeating.performClick();
        StartApp.run(app, 3);
        pickTemplate(sheet.getRepeatingDialogValue());
        // The template joins the sheet's list at once, but is stored only when the sheet is
        // hidden.
        assertEquals(2, sheet.todoAdapter.getItemCount());
        sheet.setBottomSheetState(BottomSheetBehavior.STATE_HIDDEN);
        StartApp.run(app, 10);
        assertEquals(1, count("SELECT COUNT(*) FROM Tasks WHERE task = 'Stretch' AND taskType = 3 AND stringTime = '10:00 AM' AND stringDate = '" + DateFormats.isoDate.format(nextSunday) + "'"));
    }

    @Test
    public void calendarScreensOpenByIntentWithTheDaysTasksMonthPagingAndTheTimePicker() throws Exception {
        CalendarActivity first = Robolectric.buildActivity(CalendarActivity.class, new Intent(app, CalendarActivity.class)).setup().get();
        StartApp.run(app, 5);
        TaskModel task = AppHelper.newTask(System.currentTimeMillis());
        task.task = "Call mum";
        ArrayList<TaskModel> tasks = new ArrayList<>();
        tasks.add(task);
        // A first CalendarActivity saves one task for now through its view model; a second one is
        // built afterwards so it loads that stored task.
        first.getViewModel().saveTasks(tasks);
        StartApp.run(app, 5);
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, new Intent(app, CalendarActivity.class)).setup().get();
        StartApp.run(app, 15);
        // The layer is hidden once the second screen has loaded.
        assertEquals(View.GONE, calendar.binding.layer.getVisibility());
        assertEquals("Call mum", calendar.adapter.days.get(0).getSecond().get(0).task);
        calendar.binding.taskCalendar.binding.iconLeft.performClick();
        StartApp.run(app, 3);
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        // In this screen iconLeft leads to the month after this one, as the title check shows.
        assertEquals(DateFormats.titleFormat.format(next.getTime()), calendar.binding.taskCalendar.binding.titleText.getText().toString());
        calendar.binding.fabAddTask.performClick();
        StartApp.run(app, 3);
        // The add button shows the time picker, found by its class-name tag.
        assertTrue(calendar.getSupportFragmentManager().findFragmentByTag(TimePickerDialogFragment.class.getName()).isAdded());
        // the picker's repeating button, the repeating sheet's time: added twice, kept twice
        template(calendar);
        // Each round opens the repeating sheet from the picker, picks the template, and reopens
        // the picker with the add button.
        for (int i = 0; i < 2; i++) {
            ((TimePickerDialogFragment) calendar.getSupportFragmentManager().findFragmentByTag(TimePickerDialogFragment.class.getName())).binding.repeatingOption.performClick();
            StartApp.run(app, 3);
            pickTemplate((DialogFragment) calendar.getSupportFragmentManager().findFragmentByTag(RepeatingDialogFragment.class.getName()));
            calendar.binding.fabAddTask.performClick();
            StartApp.run(app, 3);   // the picker reopened, and closed by the next tap before its 500 ms scroll
        }
        // Picking the same template twice adds two Stretch tasks to the calendar's day rather than
        // replacing the first.
        assertEquals(2, count("SELECT COUNT(*) FROM Tasks WHERE task = 'Stretch' AND taskType = 3 AND stringDate = '"
                + DateFormats.isoDate.format(calendar.getCalendar().getTimeInMillis()) + "'"));

        PagerCalendarActivity pager = Robolectric.buildActivity(PagerCalendarActivity.class, new Intent(app, PagerCalendarActivity.class)).setup().get();
        StartApp.run(app, 5);
        CustomViewPager months = pager.binding.taskCalendar.binding.viewPager;
        // The month pager starts at item 250, and a page's grid carries its item number as its
        // view tag.
        assertEquals(250, months.getCurrentItem());
        assertEquals("Call mum", pager.getAdapter().days.get(0).getSecond().get(0).task);      // today's stored tasks listed
        RecyclerView grid = months.findViewWithTag(250);
        app.notes.ui2.CalendarAdapter cells = (app.notes.ui2.CalendarAdapter) grid.getAdapter();
        // The rangeEnd cell shows a badge for the stored task.
        assertEquals(View.VISIBLE, ((DateViewHolder) grid.findViewHolderForAdapterPosition(cells.rangeEnd)).binding.badgesBinding.cardBadge1.getVisibility());
        // The neighbouring day: the previous cell when it has a date, otherwise the next one.
        int other = cells.getDates().get(cells.rangeEnd - 1) != null ? cells.rangeEnd - 1 : cells.rangeEnd + 1;
        ((DateViewHolder) grid.findViewHolderForAdapterPosition(other)).binding.card.performClick();   // another day: selected, its list
        StartApp.run(app, 10);
        // Tapping that cell makes it the adapter's currentDay.
        assertEquals(DateFormats.isoDate.format(cells.getDates().get(other).getTime()), DateFormats.isoDate.format(pager.getAdapter().currentDay.getTime()));
        pager.binding.taskCalendar.binding.nextButton.performClick();
        StartApp.run(app, 5);
        // nextButton moves the pager one item forward, to 251.
        assertEquals(251, months.getCurrentItem());
        pager.binding.fabAddTask.performClick();
        StartApp.run(app, 3);
        assertTrue(pager.getSupportFragmentManager().findFragmentByTag(TimePickerDialogFragment.class.getName()).isAdded());
    }

    /** Opens MainActivity and its bottom navigation's tab [id]. */
    static MainActivity open(int id) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.run(app, 10);
        // Selecting the tab by menu id, then letting it load, gives callers the tab's fragment
        // ready to use.
        main.binding.bottomNav.setSelectedItemId(id);
        StartApp.run(app, 20);
        return main;
    }

    /** [n] tasks at [at] saved through the app's TaskViewModel, the last with badge [badge] (the others with badge 1). */
    private static void saveTasks(MainActivity main, Calendar at, int n, int badge) throws Exception {
        ArrayList<TaskModel> tasks = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            TaskModel task = AppHelper.newTask(at.getTimeInMillis());
            // The newTask ids are offset by i so the n tasks differ; with n = 5 and badge = 2 the
            // badges are 1, 1, 1, 1, 2.
            task.id = task.id + i;
            task.task = "Task " + i;
            task.badgeId = i == n - 1 ? badge : 1;
            tasks.add(task);
        }
        // The view model is taken from the activity's ViewModelProvider, so the save goes through
        // the same TaskViewModel the screens use.
        new ViewModelProvider(main).get(TaskViewModel.class).saveTasks(tasks);
        StartApp.run(main.getApplication(), 5);
    }

    /** The repeating template "Stretch" at 10:00 AM (taskType 4), saved once through the app's TaskViewModel. */
    private static void template(FragmentActivity activity) throws Exception {
        // Saved at most once per test: an existing taskType 4 row returns early, so callers can
        // call this again.
        if (count("SELECT COUNT(*) FROM Tasks WHERE taskType = 4") > 0) return;
        Calendar ten = Calendar.getInstance();
        ten.set(Calendar.HOUR_OF_DAY, 10);
        ten.set(Calendar.MINUTE, 0);
        TaskModel task = AppHelper.newTask(ten.getTimeInMillis());
        task.task = "Stretch";
        // taskType 4 marks the template; the copies the sheet adds are stored as taskType 3.
        task.taskType = 4;
        ArrayList<TaskModel> tasks = new ArrayList<>();
        tasks.add(task);
        new ViewModelProvider(activity).get(TaskViewModel.class).saveTasks(tasks);
        StartApp.run(activity.getApplication(), 5);
    }

    /** Picks the first time of the repeating-tasks sheet [sheet]; the sheet closes. */
    private void pickTemplate(DialogFragment sheet) throws Exception {
        RecyclerView times = sheet.requireView().findViewById(R.id.recTasks);
        // The first row's cardTime is tapped; after settling, the sheet has to have closed itself.
        times.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardTime).performClick();
        StartApp.run(app, 10);
        assertTrue(!sheet.isAdded());
    }

    /** A task typed into the first new row of a day's or an hour's list and saved with Done. */
    private void typeTask(View row, String task) throws Exception {
        row.findViewById(R.id.buttonAddTask).performClick();
        StartApp.run(app, 2);
        EditText text = task(row, 0).findViewById(R.id.taskContent);
        text.requestFocus();
        text.setText(task);
        // Done saves the typed text, and the wait lets the save reach the database before counts
        // are read.
        row.findViewById(R.id.buttonDone).performClick();
        StartApp.run(app, 10);
    }

    static View task(View row, int position) {
        // recCalendarTasks is a row's inner task list; the position has to be laid out or itemView
        // fails on null.
        RecyclerView tasks = row.findViewById(R.id.recCalendarTasks);
        return tasks.findViewHolderForAdapterPosition(position).itemView;
    }
}

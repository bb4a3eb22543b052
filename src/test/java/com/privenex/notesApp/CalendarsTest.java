package com.privenex.notesApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.privenex.notesApp.ui.activity.MainActivity;
import com.privenex.notesApp.ui.activity.TaskDetailsActivity;
import com.privenex.notesApp.ui.custom.TasksCalendar;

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
import app.notes.ui.CalendarFragment;
import app.notes.ui2.AppHelper;
import app.notes.ui2.DateViewHolder;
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
        String thisMonth = DateFormats.titleFormat.format(System.currentTimeMillis());
        assertEquals(thisMonth, month.binding.titleText.getText().toString());
        month.binding.iconLeft.performClick();
        StartApp.run(app, 3);
        assertTrue(!thisMonth.equals(month.binding.titleText.getText().toString()));
        month.binding.iconRight.performClick();
        StartApp.run(app, 3);
        assertEquals(thisMonth, month.binding.titleText.getText().toString());

        // the add button asks for a time; "add task" in that time's row, the text, "done"
        cal.binding.fabAddTask.performClick();
        StartApp.run(app, 8);
        cal.sortDialog.binding.yesOption.performClick();
        StartApp.run(app, 3);
        View row = cal.binding.recTasks.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.buttonAddTask).performClick();
        StartApp.run(app, 2);
        EditText text = task(row, 0).findViewById(R.id.taskContent);
        text.requestFocus();
        text.setText("Buy milk");
        row.findViewById(R.id.buttonDone).performClick();
        StartApp.run(app, 10);
        String today = DateFormats.isoDate.format(System.currentTimeMillis());
        assertEquals(1, count("SELECT COUNT(*) FROM Tasks WHERE task = 'Buy milk' AND taskType = 3 AND stringDate = '" + today + "'"));

        // the day's list shows it, and today's cell shows its badge
        row = cal.binding.recTasks.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Buy milk", ((EditText) task(row, 0).findViewById(R.id.taskContent)).getText().toString());
        RecyclerView grid = month.binding.badgeList;
        DateViewHolder cell = (DateViewHolder) grid.findViewHolderForAdapterPosition(month.calendarAdapter.rangeEnd);
        assertEquals(View.VISIBLE, cell.binding.badgesBinding.cardBadge1.getVisibility());

        // a tap on the task opens its details
        task(row, 0).performClick();
        Intent intent = StartApp.run(app, 3);
        assertEquals(TaskDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Buy milk", ((TaskModel) intent.getParcelableExtra("EXTRA_TASK_MODEL")).task);
    }

    /** Opens MainActivity and its bottom navigation's tab [id]. */
    private MainActivity open(int id) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.run(app, 10);
        main.binding.bottomNav.setSelectedItemId(id);
        StartApp.run(app, 20);
        return main;
    }

    private static View task(View row, int position) {
        RecyclerView tasks = row.findViewById(R.id.recCalendarTasks);
        return tasks.findViewHolderForAdapterPosition(position).itemView;
    }

    private int count(String sql) {
        try (Cursor cursor = AppHelper.getDatabase(app).getOpenHelper().getWritableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}

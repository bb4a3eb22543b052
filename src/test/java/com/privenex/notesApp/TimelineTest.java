package com.privenex.notesApp;

import static com.privenex.notesApp.CalendarsTest.count;
import static com.privenex.notesApp.CalendarsTest.open;
import static com.privenex.notesApp.CalendarsTest.task;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.privenex.notesApp.ui.activity.TaskDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import app.badges.DateFormats;
import app.notes.ui.TimelineFragment;
import app.notes.ui2.TimelineAdapter;
import app.spans.TaskModel;

/** The timeline tab (J22), in a JVM of its own: the timeline's state is kept in static fields. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class TimelineTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void timelineMovesToTomorrowAddsATaskToAnHourAndOpensIt() throws Exception {
        TimelineFragment timeline = (TimelineFragment) open(R.id.timelineFragment).getTimelineFragment();
        assertEquals(app.getString(R.string.today), timeline.binding.todayTitle.getText().toString());

        // the date picker of the header moves the day
        timeline.binding.todayDate.performClick();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        timeline.datePicker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        timeline.datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.run(app, 10);
        assertEquals(app.getString(R.string.plan_ahead), timeline.binding.todayTitle.getText().toString());

        // the day by hour: "add task" at 10 AM, the text, "done"
        TimelineAdapter hours = timeline.timelineAdapter;
        assertEquals(24, hours.getItemCount());
        int ten = 0;
        while (!hours.getGroups().get(ten).getFirst().equals("10:00 AM")) ten++;
        timeline.binding.recTasks.scrollToPosition(ten);
        StartApp.run(app, 2);
        View row = timeline.binding.recTasks.findViewHolderForAdapterPosition(ten).itemView;
        row.findViewById(R.id.buttonAddTask).performClick();
        StartApp.run(app, 2);
        EditText text = task(row, 0).findViewById(R.id.taskContent);
        text.requestFocus();
        text.setText("Dentist");
        row.findViewById(R.id.buttonDone).performClick();
        StartApp.run(app, 10);
        assertEquals(1, count("SELECT COUNT(*) FROM Tasks WHERE task = 'Dentist' AND stringTime = '10:00 AM' AND stringDate = '"
                + DateFormats.isoDate.format(tomorrow.getTime()) + "'"));

        ten = 0;
        while (!hours.getGroups().get(ten).getFirst().equals("10:00 AM")) ten++;
        task(timeline.binding.recTasks.findViewHolderForAdapterPosition(ten).itemView, 0).performClick();
        Intent intent = StartApp.run(app, 3);
        assertEquals(TaskDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Dentist", ((TaskModel) intent.getParcelableExtra("EXTRA_TASK_MODEL")).task);

        timeline.binding.fabRepeating.performClick();
        StartApp.run(app, 3);
        assertTrue(timeline.repeatingDialog.isAdded());
    }

}

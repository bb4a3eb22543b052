package com.privenex.notesApp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.notes.ui.TodoFragment;
import app.notes.ui2.TodoAdapter;
import com.privenex.notesApp.ui.activity.MainActivity;
import com.privenex.notesApp.ui.activity.SplashScreen;
import com.privenex.notesApp.ui.activity.TaskDetailsActivity;
import com.privenex.notesApp.ui.custom.NoteEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The Tasks tab, task details, reminders and repeating tasks (jobs J17-J20, J35). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class TasksTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void clearData() throws Exception {
        sql("DELETE FROM Notes", "DELETE FROM Tasks", "DELETE FROM Reminders", "DELETE FROM TodoDescription");
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) ->
                androidx.datastore.preferences.core.PreferencesKt.edit(app.settings.SettingsStoreKt.getDataStore2(application),
                        (prefs, c2) -> { ((androidx.datastore.preferences.core.MutablePreferences) prefs).clear(); return kotlin.Unit.INSTANCE; }, c));
    }

    @Test
    public void tasksTabAddsChecksAndSavesTheTasksOfADay() throws Exception {
        MainActivity main = start();
        main.homeFragment.binding.tabs.getTabAt(1).select();
        StartApp.run(application, 20);
        TodoFragment todo = main.homeFragment.todoFragment;
        RecyclerView days = todo.binding.mainList;
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), days.getAdapter().getItemCount());
        TodoAdapter adapter = todo.todoAdapter;
        assertTrue(adapter.isEditMode);                                  // an empty day opens a blank row to write in
        type(todo, 0, "Buy milk");
        main.homeFragment.binding.buttonSave.performClick();               // add task
        StartApp.run(application, 2);
        type(todo, 0, "Call mom");
        shot(main, "todo-edit");
        main.homeFragment.binding.buttonCancel.performClick();             // done: saved
        StartApp.run(application, 10);
        shot(main, "todo-saved");
        assertFalse(adapter.isEditMode);
        System.out.println(rows("SELECT task, taskType, stringDate, stringTime, checked FROM Tasks"));
    }

    @Test
    public void taskDetailsOpenFromTheListAndSaveEdits() throws Exception {
        saveTask("Pay rent", 23, 30);
        MainActivity main = start();
        TaskDetailsActivity details = openDetails(main, 0);
        assertEquals("Pay rent", details.binding.text.getText().toString());
        details.binding.text.requestFocus();
        details.binding.text.setText("Pay the rent");
        details.binding.r2.performClick();                                 // description
        details.binding.noteTitle.setText("Before the 1st");
        details.binding.r5.performClick();                                 // sub-tasks: a blank row to write in
        StartApp.run(application, 5);
        NoteEditText sub = details.binding.taskRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.taskContent);
        sub.requestFocus();
        sub.setText("Bank transfer");
        details.binding.leftOption.performClick();                         // complete
        StartApp.run(application, 5);
        shot(details, "details");
        details.getOnBackPressedDispatcher().onBackPressed();
        StartApp.run(application, 10);
        long id = details.task.id;
        assertEquals(java.util.Arrays.asList("Pay the rent|1|null", "Bank transfer|0|" + id), rows("SELECT task, checked, noteId FROM Tasks ORDER BY noteId"));
        assertEquals(java.util.Collections.singletonList(id + "|Before the 1st"), rows("SELECT taskId, content FROM TodoDescription"));
    }

    @Test
    public void reminderIsScheduledAndItsAlarmPostsANotification() throws Exception {
        shadowOf(application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        saveTask("Pay rent", 23, 30);
        TaskDetailsActivity details = openDetails(start(), 0);
        details.binding.iconDone.performClick();                           // reminder
        StartApp.run(application, 10);
        System.out.println(rows("SELECT * FROM Reminders"));
        android.app.AlarmManager alarms = (android.app.AlarmManager) application.getSystemService(android.content.Context.ALARM_SERVICE);
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        new com.privenex.notesApp.reminder.ReminderBroadcast().onReceive(application, fired);
        android.app.NotificationManager nm = (android.app.NotificationManager) application.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        android.app.Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("1", n.getChannelId());
        System.out.println(rows("SELECT * FROM Reminders"));
    }

    // ---- helpers ----

    private TaskDetailsActivity openDetails(MainActivity main, int position) throws Exception {
        main.homeFragment.binding.tabs.getTabAt(1).select();
        StartApp.run(application, 20);
        TodoFragment todo = main.homeFragment.todoFragment;
        main.homeFragment.binding.buttonCancel.performClick();             // done: the blank row goes
        StartApp.run(application, 5);
        ((app.notes.ui2.TaskGestureHolder) todo.binding.secondList.findViewHolderForAdapterPosition(position)).binding.rootLayout.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        System.out.println("DBG " + intent + " " + (intent == null ? null : intent.getExtras()));
        TaskDetailsActivity details = Robolectric.buildActivity(TaskDetailsActivity.class, intent).setup().get();
        StartApp.run(application, 10);
        System.out.println("DBG task " + details.task);
        return details;
    }

    /** A task of today at [hour]:[minute], saved through the view model. */
    private void saveTask(String text, int hour, int minute) throws Exception {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        app.spans.TaskModel task = app.notes.ui2.AppHelper.newTask(time.getTimeInMillis());
        task.task = text;
        kotlinx.coroutines.Job saving = new app.tasks.TaskViewModel(application).saveTasks(java.util.Collections.singletonList(task));
        while (!saving.isCompleted()) StartApp.run(application, 1);
    }

    // ---- helpers ----

    private void type(TodoFragment todo, int position, String text) {
        NoteEditText field = todo.binding.secondList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.taskContent);
        field.requestFocus();
        field.setText(text);
    }

    private void shot(android.app.Activity main, String name) throws Exception {
        new File("target/screenshots").mkdirs();
        StartApp.screenshot(main, new File("target/screenshots/" + name + ".png"));
    }

    private MainActivity start() throws Exception {
        Robolectric.buildActivity(SplashScreen.class).setup();
        StartApp.run(application, 30);
        Robolectric.buildActivity(SplashScreen.class).setup();
        Intent next = StartApp.run(application, 30);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StartApp.run(application, 20);
        return main;
    }

    /** Runs statements on the app's database, off the main thread. */
    private void sql(String... statements) throws Exception {
        Thread t = new Thread(() -> {
            androidx.sqlite.db.SupportSQLiteDatabase db = app.notes.ui2.AppHelper.getDatabase(application).getOpenHelper().getWritableDatabase();
            for (String s : statements) db.execSQL(s);
        });
        t.start();
        t.join();
    }

    /** The rows of a query, each as "a|b|c". */
    private List<String> rows(String query) throws Exception {
        List<String> out = new ArrayList<>();
        Thread t = new Thread(() -> {
            try (android.database.Cursor c = app.notes.ui2.AppHelper.getDatabase(application).getOpenHelper().getReadableDatabase().query(query)) {
                while (c.moveToNext()) {
                    StringBuilder b = new StringBuilder();
                    for (int i = 0; i < c.getColumnCount(); i++) b.append(i == 0 ? "" : "|").append(c.getString(i));
                    out.add(b.toString());
                }
            }
        });
        t.start();
        t.join();
        return out;
    }
}

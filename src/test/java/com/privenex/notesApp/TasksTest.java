/*
 * Drives the app's task screens end to end under Robolectric: tests seed tasks through the view
 * model or raw SQL, get the app past SplashScreen, tap views through their bindings, and check the
 * results in the database through rows() or on screen. StartApp.run steps the main looper and
 * waits for background work between taps, so a tap's effect is in place before the next check.
 * clearData runs before and after every test, emptying the tables and the preferences store so no
 * test sees another's data. Screens are saved as PNGs under target/screenshots.
 */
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
    /**
     * Robolectric's application for this test; every helper reaches the database and system
     * services through it.
     */
    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void clearData() throws Exception {
        sql("DELETE FROM Notes", "DELETE FROM Tasks", "DELETE FROM Reminders", "DELETE FROM TodoDescription");
        // runBlocking holds the test thread until the DataStore edit has cleared every preference;
        // the suspend calls are made from Java by passing the continuation c along as the last
        // argument.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) ->
                androidx.datastore.preferences.core.PreferencesKt.edit(app.settings.SettingsStoreKt.getDataStore2(application),
                        (prefs, c2) -> { ((androidx.datastore.preferences.core.MutablePreferences) prefs).clear(); return kotlin.Unit.INSTANCE; }, c));
    }

    /**
     * Writes two tasks into an empty day of the Tasks tab and checks that Done stores both as rows
     * for today.
     */
    @Test
    public void tasksTabAddsChecksAndSavesTheTasksOfADay() throws Exception {
        MainActivity main = start();
        main.homeFragment.binding.tabs.getTabAt(1).select();
        StartApp.run(application, 20);
        TodoFragment todo = main.homeFragment.todoFragment;
        RecyclerView days = todo.binding.mainList;
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // One list entry per day of the current month, so a 30-day month gives 30 items.
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), days.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition finds only laid-out rows; day 1 sits at position 0, so
        // on the 15th position 14 must be on screen.
        assertNotNull(days.findViewHolderForAdapterPosition(today - 1));     // scrolled to today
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
        // Rows come back as task|taskType|checked; ORDER BY task keeps the expected list
        // independent of insertion order.
        assertEquals(java.util.Arrays.asList("Buy milk|3|0", "Call mom|3|0"), rows("SELECT task, taskType, checked FROM Tasks ORDER BY task"));
    }

    /**
     * Seeds four tasks at 7, 9, 11 and 13 o'clock, then changes Gamma's time, gives Alpha a badge,
     * tries a premium badge on Beta, drags Alpha below Beta and empties Delta, and checks the
     * stored order, times and badges.
     */
    @Test
    public void tasksTabSetsTimesAndBadgesReordersAndDeletesRows() throws Exception {
        saveTask("Alpha", 7, 0);
        saveTask("Beta", 9, 0);
        saveTask("Gamma", 11, 0);
        saveTask("Delta", 13, 0);
        MainActivity main = start();
        main.homeFragment.binding.tabs.getTabAt(1).select();
        StartApp.run(application, 20);
        TodoFragment todo = main.homeFragment.todoFragment;
        RecyclerView list = todo.binding.secondList;                       // edit mode: a blank row, Alpha, Beta, Gamma
        row(list, 3).binding.textTaskTime.performClick();                      // Gamma's time: the wheel picker
        StartApp.run(application, 10);
        app.dialogs.TimePickerDialog picker = (app.dialogs.TimePickerDialog) todo.getChildFragmentManager().findFragmentByTag(app.dialogs.TimePickerDialog.class.getName());
        ((androidx.recyclerview.widget.LinearLayoutManager) picker.binding.hourList.getLayoutManager()).scrollToPositionWithOffset(8, 0);
        picker.binding.secondaryText.performClick();                       // PM
        StartApp.run(application, 5);
        shot(main, "todo-time");
        picker.binding.emptyText.performClick();                           // set
        StartApp.run(application, 10);
        row(list, 1).binding.cardBadge.performClick();                  // Alpha's badge: a free one is set
        StartApp.run(application, 10);
        app.dialogs.BadgePickerDialog badges = (app.dialogs.BadgePickerDialog) todo.getChildFragmentManager().findFragmentByTag(app.dialogs.BadgePickerDialog.class.getName());
        shot(main, "todo-badges");
        // Picks the badge at picker position 2 for Alpha; the final assertion expects Alpha's
        // badgeId to be 2.
        badges.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cardBadge).performClick();
        StartApp.run(application, 10);
        row(list, 2).binding.cardBadge.performClick();                  // Beta's badge: a premium one asks to upgrade
        StartApp.run(application, 10);
        // Looked up again by tag, so this is the picker opened for Beta's badge.
        badges = (app.dialogs.BadgePickerDialog) todo.getChildFragmentManager().findFragmentByTag(app.dialogs.BadgePickerDialog.class.getName());
        int premium = 0;
        while (((app.spans.BadgeModel) badges.badgeAdapter.badges.get(premium)).isPremium != 1) premium++;
        // Rows off screen have no holder, so the list scrolls to that badge and is stepped before
        // the click.
        badges.binding.recyclerView.scrollToPosition(premium);
        StartApp.run(application, 2);
        badges.binding.recyclerView.findViewHolderForAdapterPosition(premium).itemView.findViewById(R.id.cardBadge).performClick();
        StartApp.run(application, 10);
        // A premium badge opens the upgrade dialog rather than being set, so Beta keeps badgeId 1
        // in the final assertion.
        assertNotNull(todo.getChildFragmentManager().findFragmentByTag(app.dialogs.PremiumDialogFragment.class.getName()));
        // Calls the drag callback's onMove directly with the two holders, as ItemTouchHelper does
        // during a drag, instead of feeding touch events.
        ItemTouchHelperCallback(todo).onMove(list, row(list, 1), row(list, 2));   // drag Alpha below Beta
        type(todo, 3, "");                                                  // Delta (Gamma now sorts last) emptied: deleted on Done
        main.homeFragment.binding.buttonCancel.performClick();
        StartApp.run(application, 10);
        // `index` is quoted because INDEX is an SQL keyword; ordering by it checks the dragged
        // order, and only three rows remain because the emptied Delta was deleted.
        assertEquals(java.util.Arrays.asList("Beta|9:00 AM|1", "Alpha|7:00 AM|2", "Gamma|6:00 pm|1"), rows("SELECT task, stringTime, badgeId FROM Tasks ORDER BY `index`"));
    }

    /**
     * Seeds four tasks from 7 to 10 o'clock and checks the banner text after each check-off, the
     * stored action count, and which tasks end up checked.
     */
    @Test
    public void checkingTasksOffFillsTheBannerAndAsksForAReview() throws Exception {
        for (int hour = 7; hour < 11; hour++) saveTask("Task " + hour, hour, 0);
        MainActivity main = start();
        main.homeFragment.binding.tabs.getTabAt(1).select();
        StartApp.run(application, 20);
        main.homeFragment.binding.buttonCancel.performClick();             // done
        StartApp.run(application, 10);
        RecyclerView list = main.homeFragment.todoFragment.binding.secondList;
        row(list, 0).binding.checkBox.performClick();
        StartApp.run(application, 10);
        // One of four checked leaves 3 pending.
        assertEquals("You have 3 out of 4 tasks pending for today.", main.binding.contentBinding.description.getText().toString());
        assertEquals("Task Updated", main.binding.contentBinding.alertTitle.getText().toString());
        row(list, 1).binding.checkBox.performClick();                      // the 2nd check-off of the day asks for a review
        StartApp.run(application, 10);
        assertEquals("Let's get your tasks done", main.binding.contentBinding.description.getText().toString());
        main.homeFragment.binding.buttonBack.performClick();               // edit, then done: saving asks again
        StartApp.run(application, 5);
        main.homeFragment.binding.buttonCancel.performClick();
        StartApp.run(application, 10);
        shot(main, "todo-banner");
        // AppHelper's stored to-do action count reads 2 after the two check-offs and the save.
        assertEquals(2, app.notes.ui2.AppHelper.getTodoActionCount(application));
        assertNull(shadowOf(main).getNextStartedActivity());               // no review flow here: nothing opens
        // id breaks ties between equal `index` values; the two rows clicked, Task 7 and Task 8,
        // are the checked ones.
        assertEquals(java.util.Arrays.asList("Task 7|1", "Task 8|1", "Task 9|0", "Task 10|0"), rows("SELECT task, checked FROM Tasks ORDER BY `index`, id"));
    }

    /**
     * Opens the first task's details, renames it, adds a description and a sub-task, marks it
     * complete, and checks what Back stores.
     */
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
        // The sub-task list's first holder carries the blank row that r5 added.
        NoteEditText sub = details.binding.taskRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.taskContent);
        sub.requestFocus();
        sub.setText("Bank transfer");
        details.binding.leftOption.performClick();                         // complete: the label turns white over the filled bar
        StartApp.run(application, 10);
        assertEquals(android.graphics.Color.WHITE, details.binding.textTask.getCurrentTextColor());
        shot(details, "details");
        // Back saves the edits; the rows below are read after the save has run.
        details.getOnBackPressedDispatcher().onBackPressed();
        StartApp.run(application, 10);
        // Sub-tasks point at their parent through noteId, and the description row takes the
        // parent's id; SQLite sorts the parent's NULL noteId first, and rows() prints it as null.
        long id = details.task.id;
        assertEquals(java.util.Arrays.asList("Pay the rent|1|null", "Bank transfer|0|" + id), rows("SELECT task, checked, noteId FROM Tasks ORDER BY noteId"));
        assertEquals(java.util.Collections.singletonList(id + "|Before the 1st"), rows("SELECT id, content FROM TodoDescription"));
    }

    /**
     * Shares the task, sets its time and tomorrow's date through the pickers, then deletes it
     * through the confirm dialog.
     */
    @Test
    public void taskDetailsShareSetTheTimeAndDateAndDelete() throws Exception {
        saveTask("Pay rent", 23, 30);
        TaskDetailsActivity details = openDetails(start(), 0);
        details.binding.r2.performClick();                                 // description
        details.binding.noteTitle.setText("Before the 1st");
        details.binding.iconEdit.performClick();                           // share
        Intent chooser = shadowOf(details).getNextStartedActivity();
        // The chooser wraps the share intent in EXTRA_INTENT; its text is the title, a blank line,
        // then the description.
        assertEquals("Pay rent\n\nBefore the 1st", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        details.binding.rightOption.performClick();                        // time: the wheel picker
        StartApp.run(application, 10);
        app.dialogs.TimePickerDialog picker = (app.dialogs.TimePickerDialog) details.getSupportFragmentManager().findFragmentByTag(app.dialogs.TimePickerDialog.class.getName());
        ((androidx.recyclerview.widget.LinearLayoutManager) picker.binding.hourList.getLayoutManager()).scrollToPositionWithOffset(11, 0);
        picker.binding.primaryText.performClick();                         // AM
        StartApp.run(application, 5);
        picker.binding.emptyText.performClick();
        StartApp.run(application, 10);
        details.binding.r1.performClick();                                 // date
        Calendar tomorrow = Calendar.getInstance();
        // Calendar.add carries into the next month or year, so 31 January gives 1 February.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The dialog's date is set in code and confirmed with its positive button, as a user's
        // pick and OK would do.
        details.datePickerDialog.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        details.datePickerDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.run(application, 10);
        // Formatted as yyyy-MM-dd to match the stringDate column.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime());
        assertEquals(java.util.Collections.singletonList("9:30 am|" + day), rows("SELECT stringTime, stringDate FROM Tasks"));
        details.binding.titleEdit.performClick();                          // delete: asks first
        StartApp.run(application, 5);
        app.dialogs.ConfirmDialogFragment confirm = (app.dialogs.ConfirmDialogFragment) details.getSupportFragmentManager().findFragmentByTag(app.dialogs.ConfirmDialogFragment.class.getName());
        // detailText is the confirm dialog's delete button; the task row goes and the screen
        // finishes.
        confirm.binding.detailText.performClick();
        StartApp.run(application, 10);
        assertEquals(0, rows("SELECT * FROM Tasks").size());
        assertTrue(details.isFinishing());
    }

    /**
     * Grants the notification permission up front, toggles the reminder on, off and on again,
     * delivers the scheduled alarm to the receiver and checks the posted notification.
     */
    @Test
    public void reminderIsScheduledAndItsAlarmPostsANotification() throws Exception {
        shadowOf(application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        saveTask("Pay rent", 23, 30);
        TaskDetailsActivity details = openDetails(start(), 0);
        details.binding.iconDone.performClick();                           // reminder
        StartApp.run(application, 10);
        assertEquals(1, rows("SELECT * FROM Reminders").size());
        saveTask("Bank transfer", 8, 0);
        // Made a sub-task by pointing its noteId at the opened task, so turning the reminder off
        // can be shown to leave it in place.
        sql("UPDATE Tasks SET noteId = " + details.task.id + " WHERE task = 'Bank transfer'");   // a sub-task
        details.binding.iconDone.performClick();                           // off: the reminder goes, the sub-task stays
        StartApp.run(application, 10);
        // One row holding both counts: no reminders and one sub-task under this task gives 0|1.
        assertEquals(java.util.Arrays.asList("0|1"), rows("SELECT (SELECT COUNT(*) FROM Reminders), COUNT(*) FROM Tasks WHERE noteId = " + details.task.id));
        details.binding.iconDone.performClick();                           // on again
        StartApp.run(application, 10);
        android.app.AlarmManager alarms = (android.app.AlarmManager) application.getSystemService(android.content.Context.ALARM_SERVICE);
        // ShadowAlarmManager's next scheduled alarm is the one set by the last toggle.
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        // The PendingIntent's saved intent is handed to a new ReminderBroadcast's onReceive, as
        // happens when the alarm goes off.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        new com.privenex.notesApp.reminder.ReminderBroadcast().onReceive(application, fired);
        android.app.NotificationManager nm = (android.app.NotificationManager) application.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        android.app.Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("1", n.getChannelId());
        assertEquals(0, rows("SELECT * FROM Reminders").size());        // the fired reminder is gone
        // The notification's tap intent opens MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * Walks the permission flow without a prior grant: a refusal with rationale shows the app's
     * dialog, its button asks again, a grant sets the reminder, and a refusal without rationale
     * sends the user to app settings.
     */
    @Test
    public void notificationPermissionIsAskedBeforeAReminder() throws Exception {
        String permission = android.Manifest.permission.POST_NOTIFICATIONS;
        saveTask("Pay rent", 23, 30);
        TaskDetailsActivity details = openDetails(start(), 0);
        details.binding.iconDone.performClick();                           // reminder: asks first
        StartApp.run(application, 5);
        android.app.AlarmManager alarms = (android.app.AlarmManager) application.getSystemService(android.content.Context.ALARM_SERVICE);
        // No alarm yet: the reminder waits for the permission answer.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest ask = shadowOf(details).getLastRequestedPermission();
        assertEquals(permission, ask.requestedPermissions[0]);
        shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        // -1 is PackageManager.PERMISSION_DENIED and 0 is PERMISSION_GRANTED, the values the
        // system puts in the results.
        answer(details, -1);                                               // refused: rationale
        app.dialogs.PermissionDialog dialog = (app.dialogs.PermissionDialog) details.getSupportFragmentManager().findFragmentByTag(app.dialogs.PermissionDialog.class.getName());
        shot(details, "permission");
        assertEquals(application.getString(R.string.allow_permission), dialog.binding.actionButton.getText().toString());
        assertTrue(dialog.binding.divider.getHeight() > 1);               // the picture shows
        dialog.binding.actionButton.performClick();                        // asks again
        // A second request records a new PermissionsRequest, so a different object shows that the
        // dialog's button asked again.
        assertNotSame(ask, shadowOf(details).getLastRequestedPermission());
        shadowOf(application).grantPermissions(permission);
        answer(details, 0);                                                // granted: the reminder is set
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        shadowOf(application).denyPermissions(permission);
        shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale(permission, false);
        // Requested straight from the activity rather than through the reminder button.
        details.requestNotificationPermission();
        answer(details, -1);                                               // denied for good: app settings
        // Without rationale the app opens its settings page for a result; the action is
        // Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(details).getNextStartedActivityForResult().intent.getAction());
    }

    /**
     * Seeds one repeating template, opens the repeating-tasks screen from the Calendar tab's
     * sheet, checks its grouping by time, and adds a second time group.
     */
    @Test
    public void repeatingTasksListTheTemplatesAndAddATimeGroup() throws Exception {
        saveTask("Stretch", 7, 0);
        // Turns the seeded task into a template; these tests read templates as taskType 4 and
        // tasks of a day as 3.
        sql("UPDATE Tasks SET taskType = 4");                              // a repeating template
        MainActivity main = start();
        main.binding.bottomNav.setSelectedItemId(R.id.navigation_calendar);
        StartApp.run(application, 20);
        app.notes.ui.CalendarFragment cal = (app.notes.ui.CalendarFragment) main.getCalendarFragment();
        cal.binding.fabRepeating.performClick();                           // the repeating sheet's Manage opens the screen
        StartApp.run(application, 10);
        cal.syncDialog.requireView().findViewById(R.id.buttonAdd).performClick();
        // The sheet's button starts RepeatingTasksActivity; run returns that intent, which the
        // test then launches itself.
        Intent open = StartApp.run(application, 5);
        assertNotNull(open);
        com.privenex.notesApp.ui.activity.RepeatingTasksActivity repeating = Robolectric.buildActivity(com.privenex.notesApp.ui.activity.RepeatingTasksActivity.class, open).setup().get();
        StartApp.run(application, 10);
        // Each adapter entry pairs a time label with that time's templates.
        assertEquals("7:00 AM", repeating.getAdapter().days.get(0).getFirst());
        assertEquals("Stretch", repeating.getAdapter().days.get(0).getSecond().get(0).task);
        repeating.binding.fab.performClick();                              // a new time group
        StartApp.run(application, 5);
        // yesOption accepts the dialog the fab opened.
        repeating.taskInfoDialog.binding.yesOption.performClick();
        StartApp.run(application, 10);
        shot(repeating, "repeating");
        assertEquals(2, repeating.getAdapter().days.size());
    }

    /**
     * Adds a template to the 7 AM group, removes the old one in edit mode, then removes the whole
     * group, checking the Tasks table at each step.
     */
    @Test
    public void repeatingTasksAddAndRemoveTemplatesInATimeGroup() throws Exception {
        saveTask("Stretch", 7, 0);
        sql("UPDATE Tasks SET taskType = 4");
        start();
        // start() only gets the app past its launch; this screen is built directly, without an
        // intent.
        com.privenex.notesApp.ui.activity.RepeatingTasksActivity repeating = Robolectric.buildActivity(com.privenex.notesApp.ui.activity.RepeatingTasksActivity.class).setup().get();
        StartApp.run(application, 10);
        // The first list holder is the 7:00 AM group; its binding holds the group's inner list and
        // buttons.
        app.databinding.AbstractHomeBinding group = ((app.notes.ui2.ParentBoundHolder4) repeating.binding.list.findViewHolderForAdapterPosition(0)).binding;
        group.firstRowLayout.performClick();                               // add a task to the 7 AM group
        StartApp.run(application, 5);
        // The new blank row sits after Stretch, at position 1.
        NoteEditText field = template(group, 1).taskContentText;
        field.requestFocus();
        field.setText("Drink water");
        group.secondRowLayout.performClick();                              // done
        StartApp.run(application, 10);
        shot(repeating, "repeating-group");
        // The new template takes the group's time and taskType 4.
        assertEquals(java.util.Arrays.asList("Drink water|4|7:00 AM", "Stretch|4|7:00 AM"), rows("SELECT task, taskType, stringTime FROM Tasks ORDER BY task"));
        group.firstIcon.performClick();                                    // edit: remove Stretch
        StartApp.run(application, 5);
        // In edit mode each row shows a remove button; row 0 is Stretch.
        template(group, 0).removeTaskButton.performClick();
        StartApp.run(application, 10);
        assertEquals(java.util.Collections.singletonList("Drink water"), rows("SELECT task FROM Tasks"));
        group.emptyText.performClick();                                    // the time label: remove the group?
        group.subtitleText.performClick();                                 // yes
        StartApp.run(application, 10);
        // Removing the group deletes its last template, leaving the table empty.
        assertEquals(0, rows("SELECT * FROM Tasks").size());
    }

    /**
     * Uses the repeating sheet on the Calendar tab to copy the templates into today, and checks
     * both the copy and the kept template.
     */
    @Test
    public void repeatingSheetAddsTheTemplatesToTheCalendarsDay() throws Exception {
        saveTask("Stretch", 7, 0);
        sql("UPDATE Tasks SET taskType = 4");
        MainActivity main = start();
        main.binding.bottomNav.setSelectedItemId(R.id.navigation_calendar);
        StartApp.run(application, 20);
        app.notes.ui.CalendarFragment cal = (app.notes.ui.CalendarFragment) main.getCalendarFragment();
        cal.binding.fabRepeating.performClick();                           // the repeating sheet lists the templates
        StartApp.run(application, 10);
        RecyclerView list = cal.syncDialog.requireView().findViewById(R.id.recTasks);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardTime).performClick();   // add them to the day
        StartApp.run(application, 10);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        // The CASE prints date and time only for taskType 3, so the copy reads today's date and
        // 7:00 AM while the template prints an empty third column.
        assertEquals(java.util.Arrays.asList("Stretch|3|" + today + "|7:00 AM", "Stretch|4|"), rows("SELECT task, taskType, CASE taskType WHEN 3 THEN stringDate || '|' || stringTime ELSE '' END FROM Tasks ORDER BY taskType"));
    }

    // ---- helpers ----

    private app.notes.ui2.TaskGestureHolder row(RecyclerView list, int position) {
        // Only laid-out rows have holders: a row off screen gives null here, and a holder of
        // another type fails the cast.
        return (app.notes.ui2.TaskGestureHolder) list.findViewHolderForAdapterPosition(position);
    }

    private app.databinding.TaskItemBinding5 template(app.databinding.AbstractHomeBinding group, int position) {
        // A holder in a time group's inner list; its binding holds that row's text field and
        // remove button.
        return ((app.notes.ui2.GestureViewHolder2) group.itemList.findViewHolderForAdapterPosition(position)).binding;
    }

    /** Answers the screen's last permission request as the system does (which also ends the pending request). */
    private void answer(android.app.Activity activity, int result) throws Exception {
        // Answers whatever the last request asked, with one result used for its first permission.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        // The same extras the system's permission screen returns, so the activity handles them as
        // a real answer.
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", ask.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        // The method is not public, so reflection finds it and lifts access checks before calling
        // it with the request's own code.
        java.lang.reflect.Method dispatch = android.app.Activity.class.getDeclaredMethod("dispatchRequestPermissionsResult", int.class, Intent.class);
        dispatch.setAccessible(true);
        dispatch.invoke(activity, ask.requestCode, data);
        StartApp.run(application, 5);
    }

    /** The drag callback the to-do list's ItemTouchHelper was built with. */
    private androidx.recyclerview.widget.ItemTouchHelper.Callback ItemTouchHelperCallback(TodoFragment todo) throws Exception {
        // ItemTouchHelper keeps its callback in the private mCallback field, read here from the
        // adapter's touchHelper.
        java.lang.reflect.Field f = androidx.recyclerview.widget.ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        return (androidx.recyclerview.widget.ItemTouchHelper.Callback) f.get(todo.todoAdapter.touchHelper);
    }

    /**
     * Opens the details of the task at [position] in today's list on the Tasks tab.
     */
    private TaskDetailsActivity openDetails(MainActivity main, int position) throws Exception {
        main.homeFragment.binding.tabs.getTabAt(1).select();
        StartApp.run(application, 20);
        TodoFragment todo = main.homeFragment.todoFragment;
        // Without this the blank edit row would take position 0.
        main.homeFragment.binding.buttonCancel.performClick();             // done: the blank row goes
        StartApp.run(application, 5);
        ((app.notes.ui2.TaskGestureHolder) todo.binding.secondList.findViewHolderForAdapterPosition(position)).binding.rootLayout.performClick();
        // Read right after the click: Robolectric records a started activity at once, without
        // stepping the looper.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Robolectric does not launch started activities itself, so the test builds the details
        // screen from the captured intent.
        TaskDetailsActivity details = Robolectric.buildActivity(TaskDetailsActivity.class, intent).setup().get();
        StartApp.run(application, 10);
        return details;
    }

    /** A task of today at [hour]:[minute], saved through the view model. */
    private app.spans.TaskModel saveTask(String text, int hour, int minute) throws Exception {
        // Only hour and minute are set; date, seconds and milliseconds stay at now, so every
        // seeded task falls on today.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        app.spans.TaskModel task = app.notes.ui2.AppHelper.newTask(time.getTimeInMillis());
        task.task = text;
        // saveTasks returns the coroutine Job doing the save; until steps the app until it
        // completes, failing after a minute.
        kotlinx.coroutines.Job saving = new app.tasks.TaskViewModel(application).saveTasks(java.util.Collections.singletonList(task));
        StartApp.until(saving::isCompleted);
        return task;
    }

    // ---- helpers ----

    private void type(TodoFragment todo, int position, String text) {
        // Focus first, as a tap on the field would give it, then the text is set.
        NoteEditText field = todo.binding.secondList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.taskContent);
        field.requestFocus();
        field.setText(text);
    }

    private void shot(android.app.Activity main, String name) throws Exception {
        // Saved under target/screenshots with the given name; FileOutputStream replaces a file
        // already there.
        StartApp.screenshot(main, new File("target/screenshots/" + name + ".png"));
    }

    /**
     * Launches the app twice through SplashScreen and builds MainActivity from the second launch's
     * intent, then lets it settle for up to 2 s.
     */
    private MainActivity start() throws Exception {
        // The first launch's started intent is dropped; its run only lets that launch's work
        // finish, for up to 30 steps of 100 ms.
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
        // The statements run on a fresh thread and join() waits for it, so they are done before
        // the helper returns.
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
                    // getString gives each column as text and null for a NULL, which StringBuilder
                    // appends as null.
                    for (int i = 0; i < c.getColumnCount(); i++) b.append(i == 0 ? "" : "|").append(c.getString(i));
                    out.add(b.toString());
                }
            }
        });
        // join() waits for the query thread and makes the rows it added visible to this thread.
        t.start();
        t.join();
        return out;
    }
}

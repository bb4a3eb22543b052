/*
 * Robolectric tests that drive the main screen along the app's real start path. Each test wipes
 * the Notes and Tasks tables and the preferences store. It then calls start(), which runs the
 * splash screen once, writes notes through EventViewModel and runs the splash again so that it
 * hands over to MainActivity. The tests click views reached through the activity and fragment
 * bindings, call StartApp.run between steps, and check the shown fragment class, view visibility,
 * adapter order, the next started intent and the names of logged analytics events. Settings are
 * written and cleared through set(), which blocks until the DataStore edit has finished.
 */
package com.privenex.notesApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.spans.NoteModel;
import app.tasks.EventViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.privenex.notesApp.ui.activity.MainActivity;
import com.privenex.notesApp.ui.activity.SplashScreen;
import com.privenex.notesApp.ui.fragment.HomeFragment;
import com.privenex.notesApp.ui.fragment.NotesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** MainActivity, Home and its notes list (jobs J2-J5), reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class HomeScreenTest {
    /**
     * The Robolectric application. It is used for the database, the preferences store, the view
     * models and the queue of started activities alike.
     */
    private final Application application = RuntimeEnvironment.getApplication();

    /** The database and the settings outlive a test in this JVM: each test starts from a fresh install. */
    @Before
    @After
    public void clearData() throws Exception {
        // The method carries both @Before and @After, so the wipe runs around every test. The
        // deletes run on their own thread, and join() below makes the method wait for both tables
        // to be empty before the preferences are cleared and the test body starts.
        Thread clear = new Thread(() -> {
            // The writable database comes from the app's own open helper, so the rows removed are
            // the ones the screens read.
            androidx.sqlite.db.SupportSQLiteDatabase db = app.notes.ui2.AppHelper.getDatabase(application).getOpenHelper().getWritableDatabase();
            db.execSQL("DELETE FROM Notes");
            db.execSQL("DELETE FROM Tasks");
        });
        clear.start();
        // join() can throw InterruptedException, which fails the test through the method's throws
        // clause.
        clear.join();
        set((prefs, c) -> { ((androidx.datastore.preferences.core.MutablePreferences) prefs).clear(); return kotlin.Unit.INSTANCE; });
    }

    @Test
    public void laterStartShowsTheNotesAndBottomNavigationSwitchesTabs() throws Exception {
        // start() gives each note an age equal to its index: Beta is modified at 1,000,000, the
        // pinned Alpha at 2,000,000 and Gamma at 3,000,000. The expected order is therefore Alpha
        // (pinned), then Gamma (newest), then Beta.
        MainActivity main = start("Beta", "Alpha*", "Gamma");
        RecyclerView list = notes(main).binding.recNotes;
        // Nothing has chosen the list layout because the preferences were cleared, so the notes
        // appear in a grid.
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals("Alpha", titleAt(list, 0));   // pinned first, then the newest change
        assertEquals("Gamma", titleAt(list, 1));
        assertTrue(events().contains("Sita_Ram_Hanuman"));
        // The two arrays are paired by index. Home comes last, so the loop also proves that the
        // third tab leads back to Home.
        int[] tabs = {R.id.timelineFragment, R.id.navigation_calendar, R.id.homeFragment};
        String[] names = {"TimelineFragment", "CalendarFragment", "HomeFragment"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            StartApp.run(application, 10);
            assertEquals(names[i], main.currentFragment.getClass().getSimpleName());
        }
        // The timeline is opened again so that the back press below starts from a tab other than
        // Home.
        main.findViewById(R.id.timelineFragment).performClick();
        StartApp.run(application, 5);
        main.getOnBackPressedDispatcher().onBackPressed();            // back from a tab goes home
        StartApp.run(application, 5);
        assertEquals("HomeFragment", main.currentFragment.getClass().getSimpleName());
        // Back from a tab only changes the fragment; the activity stays open.
        assertTrue(!main.isFinishing());
        Intent reminder = new Intent(application, MainActivity.class).putExtra("EXTRA_REMINDER_TIME", System.currentTimeMillis());
        // A new MainActivity is built from an intent that carries the reminder extra, instead of
        // going through the splash screen.
        main = Robolectric.buildActivity(MainActivity.class, reminder).setup().get();  // a reminder opens the timeline
        StartApp.run(application, 15);
        assertEquals("TimelineFragment", main.currentFragment.getClass().getSimpleName());
    }

    @Test
    public void sideMenuOpensItsScreensAndBackClosesIt() throws Exception {
        MainActivity main = start("Alpha");
        HomeFragment home = home(main);
        // checkAll is the button that opens the side menu, as the trailing comment says.
        home.binding.checkAll.performClick();                       // the menu button
        StartApp.run(application, 5);
        // The open menu moves the content to the left, so its translation is negative. The bottom
        // navigation must move by the same amount, within 0.1 px.
        float open = home.binding.contentLayout.getTranslationX();
        assertTrue(open < 0);
        assertEquals(open, main.binding.bottomNav.getTranslationX(), 0.1f);
        assertEquals(View.VISIBLE, home.binding.shadow.getVisibility());
        main.getOnBackPressedDispatcher().onBackPressed();          // back closes the menu
        StartApp.run(application, 5);
        assertEquals(0f, home.binding.contentLayout.getTranslationX(), 0.1f);
        assertEquals(View.GONE, home.binding.shadow.getVisibility());

        // The screen names and the entries that open them are paired by index.
        String[] screens = {"BadgesActivity", "RecycledActivity", "SettingsActivity", "PremiumScreenV3"};
        View[] entries = {home.binding.toolbar.leftPanel, home.binding.toolbar.rightPanel, home.binding.toolbar.topPanel, home.binding.addImage};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            // getNextStartedActivity takes the intent off the queue, so each check in the loop
            // sees only the activity its own click started.
            Intent started = shadowOf(application).getNextStartedActivity();
            assertTrue(started.getComponent().getClassName().endsWith(screens[i]));
        }
        home.binding.toolbar.centerPanel.performClick();            // rate: the store page
        // The rate entry starts an intent whose data ends with "id=" followed by the app's package
        // name.
        assertTrue(shadowOf(application).getNextStartedActivity().getData().toString().endsWith("id=" + application.getPackageName()));
        // With the menu already closed, back is no longer used by the menu and the activity
        // finishes.
        main.getOnBackPressedDispatcher().onBackPressed();          // menu closed: back leaves the app
        assertTrue(main.isFinishing());
    }

    @Test
    public void greetingShowsOncePerPartOfDayAndTheBannerShowsProgress() throws Exception {
        MainActivity main = start("Alpha");
        // 1 s after the notes load the greeting card drops in, stays a moment and goes
        int hour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
        // These are the hour bands the test expects: 4 to 12 is morning, 13 to 16 is afternoon,
        // and every other hour (0 to 3 and 17 to 23) is evening. For example, hour 13 gives
        // good_afternoon and hour 3 gives good_evening.
        int expected = hour >= 4 && hour <= 12 ? R.string.good_morning : hour <= 16 && hour > 12 ? R.string.good_afternoon : R.string.good_evening;
        assertEquals(main.getString(expected), main.binding.navDrawerBinding.greetingText.getText().toString());
        // By the time start() returns, launch() has already let the card show and hide again.
        assertEquals(View.GONE, main.binding.navDrawerBinding.greetingCard.getVisibility());
        // greeting() runs GreetingLoader.load directly. A null result means no second greeting in
        // the same part of the day.
        assertEquals(null, greeting(main));                          // once per part of the day
        set(new app.settings.SetStringSettingAction("2000-01-01", null));
        // Once the date setting written just above holds a past day, load returns the expected
        // greeting text again.
        assertEquals(main.getString(expected), greeting(main));      // another day greets again

        // The banner is given a progress of 50 and is expected to be visible at once, to show 50
        // after 6 steps, and to be gone after 50 more.
        main.showBanner(50, "Task Updated", "You have 2 tasks pending for today.");
        View banner = main.binding.contentBinding.cardView;
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("You have 2 tasks pending for today.", main.binding.contentBinding.description.getText().toString());
        StartApp.run(application, 6);
        assertEquals(50, main.binding.contentBinding.progressBar.getProgress());
        StartApp.run(application, 50);                               // it slides away after 4 s
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void notesListFollowsTheSettingsAndKeepsTheSortChoice() throws Exception {
        // Cherry is modified at 1,000,000, Apple at 2,000,000 and the pinned Banana at 3,000,000.
        // That gives Banana, then Apple (newer), then Cherry.
        MainActivity main = start("Cherry", "Apple", "Banana*");
        NotesFragment notes = notes(main);
        RecyclerView list = notes.binding.recNotes;
        assertOrder(list, "Banana", "Apple", "Cherry");               // pinned, then last modified first
        notes.binding.buttonSort.performClick();
        assertEquals(View.VISIBLE, notes.binding.noteSortPopup.getRoot().getVisibility());
        // In the alphabetical sort the pinned Banana stays first, and the rest first come from Z
        // to A: Cherry, then Apple.
        notes.binding.noteSortPopup.firstText.performClick();         // alphabetically
        StartApp.run(application, 5);
        assertEquals(View.GONE, notes.binding.noteSortPopup.getRoot().getVisibility());
        assertOrder(list, "Banana", "Cherry", "Apple");
        // The direction button flips the alphabetical order to A to Z, and the pinned note still
        // stays on top.
        notes.binding.buttonDescending.performClick();                // ascending
        StartApp.run(application, 5);
        assertOrder(list, "Banana", "Apple", "Cherry");
        assertTrue(events().contains("button_clicked_sort_alphabet"));

        set(new app.settings.SetIntXSettingAction(1, null));          // list instead of grid
        // launch() goes through the splash screen again. The list-layout setting written above and
        // the sort chosen before must both survive the new start, including the ascending
        // direction.
        notes = notes(launch());                                      // the next start keeps the choices
        assertEquals(LinearLayoutManager.class, notes.binding.recNotes.getLayoutManager().getClass());
        assertEquals("Alphabetically", notes.binding.textSort.getText().toString());
        assertOrder(notes.binding.recNotes, "Banana", "Apple", "Cherry");
        // The first row's data binding is looked up from its item view to reach the avatar image.
        android.widget.ImageView badge = ((app.databinding.ListItemNotesBinding) androidx.databinding.DataBindingUtil.getBinding(
                notes.binding.recNotes.findViewHolderForAdapterPosition(0).itemView)).imageAvatar;
        assertEquals(View.VISIBLE, badge.getVisibility());             // the note's built-in badge, Work
        assertEquals(R.drawable.badge_work, shadowOf(badge.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void emptyListShowsTheEmptyStateAndANoteSavedThenShowsUpAndOpensItsOptions() throws Exception {
        // With no titles, start() only runs the two splash starts, so the list is empty.
        NotesFragment notes = notes(start());
        assertEquals(View.VISIBLE, notes.binding.noNotesLayout.getRoot().getVisibility());
        assertEquals(View.GONE, notes.binding.recNotes.getVisibility());
        notes.binding.noNotesLayout.buttonAddTask.performClick();      // create a note
        Intent editor = shadowOf(application).getNextStartedActivity();
        assertTrue(editor.getComponent().getClassName().endsWith("NoteEditorActivity"));
        // The note is written through EventViewModel, and the editor's RESULT_OK with the
        // saved-status text is then delivered to the fragment's activity for the editor intent.
        // This is how the list learns to reload.
        save(new EventViewModel(application), "Groceries", 0);         // the editor saves it and returns
        shadowOf(notes.requireActivity()).receiveResult(editor, android.app.Activity.RESULT_OK,
                new Intent().putExtra("EXTRA_NOTE_STATUS", application.getString(R.string.note_saved)));
        StartApp.run(application, 10);
        assertEquals(View.GONE, notes.binding.noNotesLayout.getRoot().getVisibility());
        assertOrder(notes.binding.recNotes, "Groceries");
        RecyclerView.ViewHolder row = notes.binding.recNotes.findViewHolderForAdapterPosition(0);
        // The long press goes to the noteCard view inside the row, not to the row itself.
        row.itemView.findViewById(R.id.noteCard).performLongClick();   // the note's options sheet
        StartApp.run(application, 5);
        // The options sheet is the fragment returned by getPreferences, and its item is the
        // long-pressed note.
        assertTrue(notes.getPreferences().isAdded());
        assertEquals("Groceries", notes.getPreferences().item.title);
    }

    @Test
    public void upcomingTasksPanelOpensTasksAndStaysClosedOnceClosed() throws Exception {
        long now = System.currentTimeMillis();
        // midnight becomes the start of tomorrow. Seconds and milliseconds keep the current
        // values, so it lands within a minute after 00:00.
        java.util.Calendar midnight = java.util.Calendar.getInstance();
        midnight.add(java.util.Calendar.DAY_OF_MONTH, 1);
        midnight.set(java.util.Calendar.HOUR_OF_DAY, 0);
        midnight.set(java.util.Calendar.MINUTE, 0);
        java.util.List<app.spans.TaskModel> tasks = new java.util.ArrayList<>();
        for (int i = 0; i < 5; i++) {                                 // two later today, three tomorrow
            // For i = 0 and 1 the time is now plus a third, then a half, of the gap to midnight,
            // so both fall later today. For i = 2 to 4 it is midnight plus 2, 3 and 4 hours. For
            // example, at 18:00 the five times are 20:00, 21:00, then 02:00, 03:00 and 04:00
            // tomorrow.
            long time = i < 2 ? now + (midnight.getTimeInMillis() - now) / (3 - i) : midnight.getTimeInMillis() + i * 3_600_000L;
            app.spans.TaskModel task = app.notes.ui2.AppHelper.newTask(time);
            // Each id is now plus the index, so the five ids are distinct.
            task.id = now + i;
            task.task = "Task " + i;
            tasks.add(task);
        }
        // saveTasks returns the coroutine Job doing the write, and the wait below ends only when
        // that Job has completed.
        kotlinx.coroutines.Job saving = new app.tasks.TaskViewModel(application).saveTasks(tasks);
        StartApp.until(saving::isCompleted);

        MainActivity main = start("Alpha");
        NotesFragment notes = notes(main);
        StartApp.run(application, 40);                                // the panel shows 3 s after the tasks load
        assertEquals(View.VISIBLE, notes.binding.listContainer.getVisibility());
        // Three of the five tasks are listed, and the other two are summed up as "+2 more".
        assertEquals(3, notes.binding.upcomingTasksLayout.recTasks.getAdapter().getItemCount());
        assertEquals("+2 more", notes.binding.upcomingTasksLayout.moreText.getText().toString());
        assertEquals("2 tasks for today", notes.binding.upcomingTasksLayout.textTodayTasks.getText().toString());
        assertTrue(events().contains("action_upcoming_shown"));

        notes.binding.upcomingTasksLayout.recTasks.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(application).getNextStartedActivity();
        assertTrue(details.getComponent().getClassName().endsWith("TaskDetailsActivity"));
        // The details screen is told that it was opened from the upcoming panel.
        assertTrue(details.getBooleanExtra("EXTRA_FROM_UPCOMING", false));
        notes.binding.upcomingTasksLayout.textTodayTasks.performClick();  // today's tasks: the to-do tab
        StartApp.run(application, 10);
        // The today-tasks text switches Home's pager to page 1.
        assertEquals(1, home(main).binding.viewPager.getCurrentItem());
        // The pager is set back to page 0 before the panel is closed.
        home(main).setCurrentTab(0);
        StartApp.run(application, 10);

        notes.binding.upcomingTasksLayout.cancel.performClick();      // close
        StartApp.run(application, 10);
        assertEquals(View.GONE, notes.binding.listContainer.getVisibility());
        // This MainActivity is built directly, without the splash screen. After 50 steps the panel
        // must still be hidden, so its closed state has to be kept outside the activity.
        notes = notes(Robolectric.buildActivity(MainActivity.class).setup().get());  // a new main screen keeps it closed
        StartApp.run(application, 50);
        assertEquals(View.GONE, notes.binding.listContainer.getVisibility());
    }

    // ---- helpers ----

    static Object greeting(MainActivity main) throws Exception {
        // runBlocking makes this call wait for the suspending load. The test treats the result as
        // either null or the greeting text.
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new app.badges.GreetingLoader(main).load(c));
    }

    /** A first start (onboarding), notes saved through the notes view model, then a later start. */
    private MainActivity start(String... titles) throws Exception {
        // The first splash start runs before any note exists. Each title's index becomes its age,
        // so later titles are newer.
        Robolectric.buildActivity(SplashScreen.class).setup();
        StartApp.run(application, 30);
        EventViewModel viewModel = new EventViewModel(application);
        for (int i = 0; i < titles.length; i++) save(viewModel, titles[i], i);
        return launch();
    }

    /** A later start: the splash screen opens MainActivity. */
    private MainActivity launch() throws Exception {
        Robolectric.buildActivity(SplashScreen.class).setup();
        // The intent that StartApp.run returns is taken as the one the splash screen started. The
        // assertion fails if it leads anywhere other than MainActivity.
        Intent next = StartApp.run(application, 30);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from that same intent, so it receives whatever extras the splash
        // screen put on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StartApp.run(application, 20);
        return main;
    }

    /** Writes a setting through the app's own settings action. */
    private void set(kotlin.jvm.functions.Function2 action) throws Exception {
        // edit is a suspending DataStore call, and runBlocking makes set() return only after the
        // write is stored. The raw Function2 parameter accepts both a lambda and the app's
        // settings action objects.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) ->
                androidx.datastore.preferences.core.PreferencesKt.edit(app.settings.SettingsStoreKt.getDataStore2(application), action, c));
    }

    static void assertOrder(RecyclerView list, String... titles) {
        // Only the first titles.length positions are checked; any rows after them are ignored.
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], titleAt(list, i));
    }

    /** Saves a note ("*" pins it) and waits until the write is done. */
    static void save(EventViewModel viewModel, String title, int age) throws Exception {
        NoteModel note = new NoteModel(0);
        // A trailing "*" marks a pinned note: "Alpha*" becomes the title "Alpha" with pinned set
        // to 1.
        note.title = title.replace("*", "");
        note.content = "Text of " + note.title;
        note.pinned = title.endsWith("*") ? 1 : 0;
        // Both dates are 1,000,000 times (age + 1), so age 0 gives 1,000,000 and age 2 gives
        // 3,000,000. A higher age means a newer note.
        note.createdDate = 1_000_000L * (age + 1);
        note.modifiedDate = 1_000_000L * (age + 1);
        // The flag is reset to false before the insert, so the wait below ends only when this
        // insert sets it again. A true value left over from an earlier save would otherwise end
        // the wait at once.
        viewModel.refreshRequested.setValue(false);
        viewModel.insertNote(note);
        StartApp.until(viewModel.refreshRequested::getValue);
    }

    static HomeFragment home(MainActivity main) {
        return main.homeFragment;
    }

    static NotesFragment notes(MainActivity main) {
        return main.homeFragment.notesFragment;
    }

    static String titleAt(RecyclerView list, int position) {
        // The title is read from the adapter's current list rather than from views, so positions
        // that are not laid out can be checked as well.
        NoteModel note = ((app.notes.ui2.NotesAdapter) list.getAdapter()).getCurrentList().get(position);
        return note.title;
    }

    static java.util.List<String> events() {
        java.util.List<String> names = new java.util.ArrayList<>();
        // The names are collected from the logged events; the callers only ask whether a name is
        // present.
        for (FirebaseAnalytics.Event e : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getLoggedEvents()) names.add(e.name);
        return names;
    }
}

/*
 * Robolectric tests that drive note, task, badge, password and settings storage through the same
 * view models, loaders and coroutines the screens call, and that open a version-15 database file.
 * The work runs asynchronously, so each test waits with StartApp.until on a condition before it
 * reads results. Note and task lists arrive as a NotesLoadedEvent on LiveData, and the loaded
 * helper unwraps them. Suspend functions are called from Java through BuildersKt.runBlocking. The
 * migration test swaps out the static NotesRoomDB.instance and puts it back in a finally block.
 */
package com.privenex.notesApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.badges.BadgeByNameLoader;
import app.badges.BadgeCatalog;
import app.notes.ui2.AppHelper;
import app.settings.SetUpcomingCloseClickedAction;
import app.settings.SettingsStoreKt;
import app.spans.BadgeModel;
import app.spans.NoteModel;
import app.spans.NotesLoadedEvent;
import app.spans.TaskModel;
import app.tasks.EventViewModel;
import app.tasks.PasswordViewModel;
import app.tasks.SavePasswordCoroutine;
import app.tasks.SaveStatusCoroutine;
import app.tasks.SettingsViewModel;
import app.tasks.TaskViewModel;
import app.ui.handlers.ActionHandler;
import com.privenex.notesApp.room.NotesRoomDB;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The data layer through the view models, loaders and DAO tasks the screens use, on Robolectric's SQLite and DataStore. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * Robolectric's application context, passed to every view model and to the DataStore lookup.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aSavedNoteIsListedAsActiveThenArchivedThenRecycled() throws Exception {
        EventViewModel notes = new EventViewModel(app);
        NoteModel note = new NoteModel(0);
        note.title = "data layer note";
        notes.insertNote(note);
        // Resetting refreshRequested to false here means the next written call waits for the
        // archive write, not for the true value left by the insert.
        written(notes);
        notes.load();
        // find throws an AssertionError that lists the loaded titles when the note is absent.
        NoteModel saved = find(loaded(notes.events), "data layer note");
        notes.archive(saved);
        written(notes);
        // After archiving, loadData still lists the note, but load below no longer does.
        notes.loadData();
        find(loaded(notes.events), "data layer note");
        notes.load();
        assertFalse(titles(loaded(notes.events)).contains("data layer note"));
        notes.delete(saved);
        written(notes);
        notes.loadRecycled();
        // After delete, the note stays in the recycled listing with recycled set to 1.
        assertEquals(1, find(loaded(notes.events), "data layer note").recycled);
    }

    @Test
    public void tasksAreListedByDateAndByNoteAndDeleted() throws Exception {
        TaskViewModel tasks = new TaskViewModel(app);
        // Only the first task carries the date 2031-05-01, and only the second carries the id
        // 4242, so each lookup below should match exactly one task.
        tasks.saveTasks(Arrays.asList(
                new TaskModel(null, null, 1L, 1L, "pay rent", 0, 0, "2031-05-01", "9:00 AM", "", 3, 1, ""),
                new TaskModel(null, 4242L, 1L, 1L, "milk", 0, 0, "", "", "", 1, 1, "")));
        StartApp.until(() -> Boolean.TRUE.equals(tasks.isLoading.getValue()));
        tasks.loadDateTasks("2031-05-01");
        List<TaskModel> day = loaded(tasks.taskColorLiveData);
        assertEquals("pay rent", day.get(0).task);
        // The undated milk task is left out, so the date list holds a single row.
        assertEquals(1, day.size());
        tasks.loadNoteTasks(4242L);
        assertEquals("milk", ((TaskModel) loaded(tasks.tasksLiveData).get(0)).task);
        // runBlocking runs the suspend countTasksForNote to completion, with the lambda's
        // continuation passed in as its last argument.
        assertEquals(1, (int) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tasks.countTasksForNote(4242L, c)));
        tasks.deleteTasks(day);
        // The reload sits inside the condition, so a delete that finishes after the first check is
        // still seen on a later check.
        StartApp.until(() -> {
            tasks.loadDateTasks("2031-05-01");
            return loaded(tasks.taskColorLiveData).isEmpty();
        });
    }

    @Test
    public void theDefaultBadgesAreSeededAndASavedBadgeIsFoundByName() throws Exception {
        ArrayList<BadgeModel> badges = BadgeCatalog.loadBadges(false);
        // At least 76 default badges are seeded, and Work comes first.
        assertTrue(badges.size() >= 76);
        assertEquals("Work", badges.get(0).name);
        SettingsViewModel settings = new SettingsViewModel(app);
        BadgeModel badge = new BadgeModel(500, null, null, "Garden", 0, 1, "#33AA33", "leaf");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new SaveStatusCoroutine(settings, badge).run(c));
        // The badge is looked up by name, and the id 500 and colour that come back show the saved
        // row was found.
        BadgeModel found = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new BadgeByNameLoader("Garden").load(c));
        assertEquals(500, found.id);
        assertEquals("#33AA33", found.color);
    }

    @Test
    public void aSavedPasswordIsLoaded() throws Exception {
        PasswordViewModel passwords = new PasswordViewModel(app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new SavePasswordCoroutine(passwords, "2468").run(c));
        // Once the suspend save has completed, fetchPassword is called directly and returns the
        // stored value.
        assertEquals("2468", passwords.fetchPassword());
    }

    @Test
    public void theUpcomingCardClosedSettingIsWrittenAndReadBack() throws Exception {
        PasswordViewModel notice = new PasswordViewModel(app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> notice.dismissNotice(c));
        // dismissNotice leaves loadReminders returning true, and writing
        // SetUpcomingCloseClickedAction(false) makes it return false.
        assertTrue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> AppHelper.INSTANCE.loadReminders(app, c)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> SettingsStoreKt.edit(SettingsStoreKt.getDataStore(app), new SetUpcomingCloseClickedAction(false, null), c));
        assertFalse(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> AppHelper.INSTANCE.loadReminders(app, c)));
    }

    @Test
    public void aVersion15DatabaseOpensThroughTheRegisteredMigrations() throws Exception {
        // The shared instance is kept so the other tests get it back after this one.
        NotesRoomDB shared = NotesRoomDB.instance;
        // Builds a raw SQLite file named NotesRoom at version 15, outside Room, with the tables
        // from ActionHandler.createTables and one password row.
        SupportSQLiteOpenHelper old = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(app)
                .name("NotesRoom").callback(new SupportSQLiteOpenHelper.Callback(15) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        ActionHandler.createTables(db);
                        db.execSQL("INSERT INTO Password (id, password) VALUES (1, '1357')");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int from, int to) {
                    }
                }).build());
        // Opening the database writes the file through onCreate, and closing it releases the file
        // before Room opens it.
        old.getWritableDatabase();
        old.close();
        // With the cached instance cleared, the password lookup opens the version-15 file, and the
        // expected 1357 shows its data was kept.
        NotesRoomDB.instance = null;
        try {
            assertEquals("1357", new PasswordViewModel(app).fetchPassword());
        } finally {
            NotesRoomDB.instance = shared;
        }
    }

    /** Waits for the note write to finish, then clears the flag as the notes screen does. */
    private void written(EventViewModel notes) throws Exception {
        StartApp.until(() -> Boolean.TRUE.equals(notes.refreshRequested.getValue()));
        notes.refreshRequested.setValue(false);
    }

    /** The rows of the next load published on [live]. */
    @SuppressWarnings("unchecked")
    private <T> ArrayList<T> loaded(MutableLiveData<?> live) throws Exception {
        // Waits until the LiveData holds a NotesLoadedEvent, then casts its data unchecked to the
        // caller's element type.
        StartApp.until(() -> live.getValue() instanceof NotesLoadedEvent);
        return (ArrayList<T>) ((NotesLoadedEvent<?>) live.getValue()).data;
    }

    private static List<String> titles(List<NoteModel> notes) {
        List<String> titles = new ArrayList<>();
        for (NoteModel note : notes) titles.add(note.title);
        return titles;
    }

    private static NoteModel find(List<NoteModel> notes, String title) {
        // Returns the first note whose title matches. A note with a null title never matches.
        for (NoteModel note : notes) if (title.equals(note.title)) return note;
        throw new AssertionError(title + " not in " + titles(notes));
    }
}

/*
 * Robolectric tests of the long-press options sheet of the notes list and of the recycle bin
 * screen. Notes are written straight through NotesRepository on the test thread, and the Notes,
 * Tasks and Password tables are emptied before each test, so MainActivity is built directly
 * without a splash start. card() lays a list out at a fixed size to get real view holders;
 * longPress() and binSheet() then find MoreOptionsBottomSheet by its class-name tag, and answer()
 * taps the confirm dialog. Results are checked both in the adapters' current lists and in database
 * rows read with raw SQL.
 */
package com.privenex.notesApp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.data.NotesRepository;
import app.dialogs.ConfirmDialogFragment;
import app.dialogs.MoreOptionsBottomSheet;
import app.notes.ui2.AppHelper;
import app.notes.ui2.ColorV4ViewHolder;
import app.spans.NoteModel;
import app.spans.TaskModel;
import app.tasks.TaskViewModel;
import com.privenex.notesApp.ui.activity.MainActivity;
import com.privenex.notesApp.ui.activity.RecycledActivity;
import com.privenex.notesApp.ui.fragment.NotesFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The long-press options sheet of the notes list: pin (J11), share (J12), recycle with undo (J14); the recycle bin (J15). */
@RunWith(RobolectricTestRunner.class)
public class NoteActionsTest {
    /**
     * These are static, so every test shares one repository, built over the DAO of the app's
     * database.
     */
    private static final Application app = RuntimeEnvironment.getApplication();
    private static final NotesRepository repo = new NotesRepository(AppHelper.getDatabase(app).notesDao());

    /** Saves a note ([recycled] 1: in the recycle bin), each newer than the one before. */
    static void save(String title, int recycled) throws Exception {
        // recycled set to 1 puts the note straight into the recycle bin, and 0 keeps it in the
        // list.
        NoteModel note = new NoteModel(0);
        note.title = title;
        note.recycled = recycled;
        // nanoTime only grows within the JVM, so each saved note gets a later modified date than
        // the one before.
        note.modifiedDate = System.nanoTime();
        // runBlocking makes the save finish before the next line runs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repo.saveNote(note, cont));
    }

    private static void save(String title) throws Exception {
        save(title, 0);
    }

    /** The database outlives a test in this JVM: each test starts with no notes, tasks or PIN. */
    @Before
    public void emptyDatabase() {
        // Emptying Password as well means no test starts with a PIN set.
        for (String table : new String[]{"Notes", "Tasks", "Password"})
            AppHelper.getDatabase(app).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table);
    }

    /** The notes the notes list shows (neither archived nor recycled). */
    static List<NoteModel> stored() throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repo.getActiveNotes(cont));
    }

    /** The id the database gave the note of a title. */
    static long storedIds(String title) {
        // The title must exist, and only the first matching row's id is returned.
        try (android.database.Cursor c = AppHelper.getDatabase(app).getOpenHelper().getReadableDatabase().query("SELECT id FROM Notes WHERE title = ?", new Object[]{title})) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    /** Home (a later start) with its notes list loaded. */
    static NotesFragment notes() throws Exception {
        // MainActivity is built without the splash screen, and the wait below ends once the
        // adapter has items. Callers must therefore save at least one active note first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.settle(10);
        NotesFragment notes = main.getHomeFragment().notesFragment;
        StartApp.until(() -> notes.notesAdapter.getItemCount() > 0);
        return notes;
    }

    /** Lays a list out (the screen's size) and gives the card of the note at a position. */
    static View card(RecyclerView list, int position) {
        // The list is measured at exactly 720 by 1200 and laid out, so the RecyclerView creates
        // holders for the visible positions that findViewHolderForAdapterPosition can return.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        return ((ColorV4ViewHolder) list.findViewHolderForAdapterPosition(position)).binding.card;
    }

    /** Long press on the note at a list position: the options sheet it opens. */
    static View longPress(NotesFragment notes, int position) throws Exception {
        card(notes.binding.recNotes, position).performLongClick();
        StartApp.settle(3);
        // The sheet is found by its class-name tag. requireView throws if the sheet has no view
        // yet, which is why the settle steps run before it.
        return notes.getChildFragmentManager().findFragmentByTag(MoreOptionsBottomSheet.class.getName()).requireView();
    }

    private String titleAt(NotesFragment notes, int position) {
        return notes.notesAdapter.getCurrentList().get(position).title;
    }

    @Test
    public void pinMovesTheNoteToTheTopAndUnpinPutsItBack() throws Exception {
        save("older");
        save("newer");
        NotesFragment notes = notes();
        // "newer" was saved second, so it has the later date and is listed first.
        assertEquals("newer", titleAt(notes, 0));

        // Position 1 holds "older". A note from the list shows neither a restore option nor a
        // set-password option.
        View sheet = longPress(notes, 1);
        assertEquals(View.GONE, sheet.findViewById(R.id.optionRestore).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.optionSetPassword).getVisibility());
        assertEquals(app.getString(R.string.pin_to_top), ((TextView) sheet.findViewById(R.id.textPin)).getText().toString());
        sheet.findViewById(R.id.optionPinNote).performClick();
        StartApp.settle(5);
        assertEquals("older", titleAt(notes, 0));
        // After the pin, "older" moves to the top and exactly one note in the database is pinned.
        assertEquals(1, stored().stream().filter(n -> n.pinned == 1).count());

        // Pinning "newer", which is now at position 1, leaves only "newer" pinned. The pin moves
        // rather than adding a second one.
        longPress(notes, 1).findViewById(R.id.optionPinNote).performClick(); // the pin moves to "newer"
        StartApp.settle(5);
        assertEquals("[newer, older]", titles(notes.notesAdapter.getCurrentList()).toString());
        assertEquals("[newer]", titles(stored().stream().filter(n -> n.pinned == 1).collect(java.util.stream.Collectors.toList())).toString());

        sheet = longPress(notes, 0);
        // For a pinned note, the same option is labelled unpin.
        assertEquals(app.getString(R.string.unpin), ((TextView) sheet.findViewById(R.id.textPin)).getText().toString());
        sheet.findViewById(R.id.optionPinNote).performClick();
        StartApp.settle(5);
        assertEquals("newer", titleAt(notes, 0));
        // With no pin left, the order falls back to the dates and "newer" is first again.
        assertEquals(0, stored().stream().filter(n -> n.pinned == 1).count());
    }

    @Test
    public void shareSendsTheNoteWithItsChecklist() throws Exception {
        save("Trip");
        TaskViewModel tasks = new TaskViewModel(app);
        // The item's second constructor value is the note's id, which ties the checklist item to
        // the note "Trip".
        tasks.saveTasks(Arrays.asList(new TaskModel(null, stored().get(0).id, 1L, 1L, "passport", 0, 0, "", "", "", 1, 1, "")));
        StartApp.settle(5);
        NotesFragment notes = notes();
        longPress(notes, 0).findViewById(R.id.optionShareNote).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The started activity is a chooser that wraps the actual ACTION_SEND intent in
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the title, then a blank line, then each checklist item, with "[ ]" in
        // front of an unchecked one.
        assertEquals("Trip\n\n[ ] passport", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void recycleTakesTheNoteOutAndUndoBringsItBack() throws Exception {
        save("keep");
        save("bin me");
        NotesFragment notes = notes();
        // Position 0 is "bin me", the newer of the two notes.
        longPress(notes, 0).findViewById(R.id.optionDelete).performClick();
        StartApp.settle(5);
        assertEquals(Arrays.asList("keep"), titles(stored()));
        assertEquals("keep", titleAt(notes, 0));
        // btnAction is the undo button on the activity's bar. Tapping it brings the note back into
        // both the database and the list.
        View undo = notes.requireActivity().findViewById(R.id.btnAction);
        assertNotNull(undo);
        undo.performClick();
        StartApp.settle(10);
        assertEquals(2, stored().size());
        assertEquals(2, notes.notesAdapter.getItemCount());

        longPress(notes, 1).findViewById(R.id.optionDelete).performClick();
        // Here undo is never tapped. After 50 steps only one active note is left.
        StartApp.settle(50); // the bar times out: the note stays in the recycle bin
        assertEquals(1, stored().size());
    }

    private RecycledActivity open() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.run(app, 10);
        // rightPanel is the side-menu entry that starts the recycle bin.
        main.getHomeFragment().binding.toolbar.rightPanel.performClick();
        // The intent returned after the click is used to build RecycledActivity, just as it was
        // started.
        RecycledActivity bin = Robolectric.buildActivity(RecycledActivity.class, StartApp.run(app, 3)).setup().get();
        StartApp.settle(5);
        return bin;
    }

    private String binTitles(RecycledActivity bin) {
        return titles(bin.notesAdapter.getCurrentList()).toString();
    }

    private String rows(String sql) {
        StringBuilder rows = new StringBuilder();
        try (Cursor c = AppHelper.getDatabase(app).getOpenHelper().getReadableDatabase().query(sql)) {
            while (c.moveToNext()) rows.append(c.getString(0)).append(' ');
        }
        // trim removes the final space. No rows gives an empty string.
        return rows.toString().trim();
    }

    /** A tap on a note in the bin: its options sheet. */
    private View binSheet(RecycledActivity bin, int position) throws Exception {
        // In the bin, a plain tap on a note opens its sheet; the list uses a long press for this.
        card(bin.binding.recycler, position).performClick();
        StartApp.settle(3);
        return bin.getSupportFragmentManager().findFragmentByTag(MoreOptionsBottomSheet.class.getName()).requireView();
    }

    private void answer(RecycledActivity bin, boolean confirm) throws Exception {
        StartApp.settle(2);
        ConfirmDialogFragment dialog = bin.infoDialog;
        (confirm ? dialog.binding.detailText : dialog.binding.countText).performClick();
        StartApp.settle(5);
    }

    /** J15: the recycle bin, from Home's side menu. */
    @Test
    public void restoreAndDeleteForeverOneNoteOrTheSelection() throws Exception {
        // All five notes go straight to the bin, and "e" is saved last, so it is the newest.
        for (String title : new String[]{"a", "b", "c", "d", "e"}) save(title, 1);
        long e = storedIds("e");
        TaskViewModel tasks = new TaskViewModel(app);
        // The first item belongs to note e through its note-id value. The second only takes e's id
        // as its own value and is tied to no note.
        tasks.saveTasks(Arrays.asList(new TaskModel(null, e, 1L, 1L, "e's item", 0, 0, "", "", "", 1, 1, ""),
                new TaskModel(e, null, 1L, 1L, "a to-do of the same id", 0, 0, "2031-05-01", "", "", 3, 1, "")));
        StartApp.settle(5);
        RecycledActivity bin = open();
        assertEquals("[e, d, c, b, a]", binTitles(bin));

        View sheet = binSheet(bin, 0);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.optionRestore).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.optionArchiveNote).getVisibility());
        // Delete forever asks first. Cancelling leaves all five notes in the bin.
        sheet.findViewById(R.id.optionDelete).performClick();
        answer(bin, false);
        assertEquals("[e, d, c, b, a]", binTitles(bin));
        binSheet(bin, 0).findViewById(R.id.optionDelete).performClick();
        answer(bin, true);
        assertEquals("[d, c, b, a]", binTitles(bin));
        // Deleting e forever removed its checklist item but kept the to-do that only shares the
        // number.
        assertEquals("a to-do of the same id", rows("SELECT task FROM Tasks"));

        // Restoring d takes it out of the bin and puts it back among the active notes.
        binSheet(bin, 0).findViewById(R.id.optionRestore).performClick();
        StartApp.settle(5);
        assertEquals("[c, b, a]", binTitles(bin));
        assertEquals("d", rows("SELECT title FROM Notes WHERE recycled = 0"));

        // A long press on c starts a selection, and the tap on b adds b to it. The footer's second
        // image then deletes the selection forever, once the delete-notes dialog is confirmed.
        card(bin.binding.recycler, 0).performLongClick();
        card(bin.binding.recycler, 1).performClick();
        assertEquals(View.VISIBLE, bin.binding.footer.imageSecond.getVisibility());
        bin.binding.footer.imageSecond.performClick();
        StartApp.settle(2);
        assertEquals(app.getString(R.string.delete_notes), bin.infoDialog.binding.titleText.getText().toString());
        answer(bin, true);
        assertEquals("[a]", binTitles(bin));
        // The only notes left in the database are the restored d and the binned a.
        assertEquals("d a", rows("SELECT title FROM Notes ORDER BY title DESC"));

        card(bin.binding.recycler, 0).performLongClick();
        // The footer's third image restores the selection, and it needs no confirmation.
        bin.binding.footer.imageThird.performClick();
        StartApp.settle(5);
        assertEquals("[]", binTitles(bin));
        assertEquals("d a", rows("SELECT title FROM Notes WHERE recycled = 0 ORDER BY title DESC"));
        // Once the bin is empty, its header is shown and the restore image is hidden.
        assertEquals(View.VISIBLE, bin.binding.header.getRoot().getVisibility());
        assertEquals(View.GONE, bin.binding.footer.imageThird.getVisibility());
        bin.getOnBackPressedDispatcher().onBackPressed();             // the system Back, as the back arrow:
        // The bin returns RESULT_OK, which is the signal for Home to reload its notes.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(bin).getResultCode());  // Home reloads its notes
        assertTrue(bin.isFinishing());
    }

    /** Dialogs open when Android re-creates the bin (a process restore) close themselves: their texts and listener are gone. */
    @Test
    public void dialogsOpenWhenTheBinIsRecreatedCloseThemselves() throws Exception {
        save("a", 1);
        ActivityController<RecycledActivity> bin = Robolectric.buildActivity(RecycledActivity.class).setup();
        StartApp.settle(5);
        binSheet(bin.get(), 0);
        // recreate rebuilds the activity while the sheet is open. The sheet is then expected to
        // have closed itself.
        bin.recreate();
        StartApp.settle(5);
        assertNull(bin.get().getSupportFragmentManager().findFragmentByTag(MoreOptionsBottomSheet.class.getName()));
        binSheet(bin.get(), 0).findViewById(R.id.optionDelete).performClick();
        StartApp.settle(2);
        // This time the confirm dialog is open when the activity is rebuilt. It must close without
        // deleting anything, so "a" stays in the bin.
        bin.recreate();
        StartApp.settle(5);
        assertNull(bin.get().getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.class.getName()));
        assertEquals("[a]", binTitles(bin.get()));
    }

    /**
     * Titles are kept in list order, so tests can compare them as one string such as "[newer,
     * older]".
     */
    static List<String> titles(List<NoteModel> notes) {
        List<String> titles = new ArrayList<>();
        for (NoteModel n : notes) titles.add(n.title);
        return titles;
    }
}

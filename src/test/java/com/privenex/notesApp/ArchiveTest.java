/*
 * Robolectric tests of the PIN-locked archive. Each test starts from empty Notes, Tasks and
 * Password tables, so the first visit to the archive has no PIN and has to make one. Screens are
 * built one by one from the Intents the previous screen started. Each result is handed back to the
 * caller with receiveResult. The helpers do the repeated steps: settingsArchiveRow walks Home to
 * Settings and clicks the archive row, open builds an activity after checking the Intent's target,
 * type presses keypad digits, and enterPin drives a whole PIN screen and returns its result.
 */
package com.privenex.notesApp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.dialogs.MoreOptionsBottomSheet;
import app.notes.ui2.AppHelper;
import app.tasks.PasswordViewModel;
import com.privenex.notesApp.ui.activity.*;
import com.privenex.notesApp.ui.fragment.NotesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** J16: the PIN-locked archive, from Settings > archived notes and from the notes' options sheet. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void emptyDatabase() {
        // Clearing Password as well as the note tables means no PIN survives from an earlier test,
        // which the make-password path in the first test depends on.
        for (String table : new String[]{"Notes", "Tasks", "Password"})
            AppHelper.getDatabase(app).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table);
    }

    /** Home's side menu > settings > archived notes. */
    private SettingsActivity settingsArchiveRow() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.settle(10);
        // The toolbar's top panel leads toward Settings, and the Intent returned by StartApp.run
        // is what SettingsActivity is built from.
        main.getHomeFragment().binding.toolbar.topPanel.performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, StartApp.run(app, 5)).setup().get();
        StartApp.settle(5);
        // Depending on whether a PIN is stored, this click starts either the archive or a PIN
        // screen for a result, so callers read the next started activity themselves.
        settings.binding.optionArchive.performClick();
        return settings;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        // Checking the target first makes a flow that started some other screen fail here, rather
        // than building the wrong activity from a foreign Intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        StartApp.settle(5);
        return activity;
    }

    /** Types on the keypad and lets its animations run. */
    private static void type(InputPasswordActivity pad, String pin) throws Exception {
        View[] keys = {pad.binding.zero, pad.binding.one, pad.binding.two, pad.binding.three, pad.binding.four,
                pad.binding.five, pad.binding.six, pad.binding.seven, pad.binding.eight, pad.binding.nine};
        // keys[d] is the button for digit d, so c - '0' picks the key for each character; for
        // example '7' - '0' = 7 clicks binding.seven. A non-digit character would index outside
        // the array.
        for (char c : pin.toCharArray()) keys[c - '0'].performClick();
        StartApp.settle(20);
    }

    /** A PIN screen started for a result: the PIN is typed (and confirmed when it is a new one), the result goes back. */
    private static void enterPin(Activity caller, String pin) throws Exception {
        // The PIN screen is the next activity the caller started for a result, and the same Intent
        // is reused when the result is handed back.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        InputPasswordActivity pad = open(InputPasswordActivity.class, intent);
        type(pad, pin);
        // The confirm button shows only while a new PIN is being made, so an existing PIN finishes
        // the pad after typing alone, as the wrong-then-right PIN steps of the first test show.
        if (pad.binding.confirmButton.getVisibility() == View.VISIBLE) pad.binding.confirmButton.performClick();
        StartApp.settle(20);
        // The pad has to have finished itself before its result code and data are read and passed
        // on.
        assertTrue(pad.isFinishing());
        shadowOf(caller).receiveResult(intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        StartApp.settle(5);
    }

    @Test
    public void firstUseSetsThePinLaterUsesAskForItAndRefuseAWrongOne() throws Exception {
        // Only the walk to Settings is needed here; with no PIN stored, the archive row opens the
        // archive directly.
        settingsArchiveRow();
        ArchiveActivity archive = open(ArchiveActivity.class, StartApp.run(app, 3)); // no PIN yet: straight in
        archive.binding.fabAddNote.performClick(); // a new archived note needs a PIN first
        Intent intent = shadowOf(archive).getNextStartedActivityForResult().intent;
        // EXTRA_PASSWORD_TYPE tells the PIN screen its mode: EXTRA_MAKE_PASSWORD while no PIN
        // exists, EXTRA_HAS_PASSWORD once one does.
        assertEquals("EXTRA_MAKE_PASSWORD", intent.getStringExtra("EXTRA_PASSWORD_TYPE"));
        InputPasswordActivity pad = open(InputPasswordActivity.class, intent);
        type(pad, "12");
        // Two digits do not yet offer the confirm button; after two more the field reads 1234 and
        // confirm is clicked.
        assertEquals(View.GONE, pad.binding.confirmButton.getVisibility());
        type(pad, "34");
        assertEquals("1234", pad.binding.editPassword.getText().toString());
        pad.binding.confirmButton.performClick();
        StartApp.settle(20);
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        // Reading the PIN back through PasswordViewModel shows it was stored, not only returned in
        // the result.
        assertEquals("1234", new PasswordViewModel(app).fetchPassword());
        shadowOf(archive).receiveResult(intent, Activity.RESULT_OK, shadowOf(pad).getResultIntent());
        // With the make-password result delivered, the archive carries on with the pending add and
        // starts the editor marked as archived (EXTRA_NOTE_ARCHIVED 1).
        Intent editor = shadowOf(archive).getNextStartedActivityForResult().intent; // the "+" goes on
        assertEquals(NoteEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(1, editor.getIntExtra("EXTRA_NOTE_ARCHIVED", 0));

        // Second visit: a PIN is now stored, so the archive row asks for it instead of opening the
        // archive.
        SettingsActivity settings = settingsArchiveRow();
        intent = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals("EXTRA_HAS_PASSWORD", intent.getStringExtra("EXTRA_PASSWORD_TYPE"));
        pad = open(InputPasswordActivity.class, intent);
        type(pad, "4321");
        // A wrong PIN keeps the pad open and replaces its title with the retry message.
        assertFalse(pad.isFinishing());
        assertEquals(app.getString(R.string.incorrect_password_please_try_again), pad.binding.titlePassword.getText().toString());
        // clear empties the field, so the right PIN is not appended to the four wrong digits.
        pad.binding.clear.performClick();
        type(pad, "1234");
        assertTrue(pad.isFinishing());
        shadowOf(settings).receiveResult(intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        // After the correct PIN's result, Settings starts the archive itself.
        assertEquals(ArchiveActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void archiveFromTheNotesSheetUnarchiveFromTheArchiveAndAddIntoIt() throws Exception {
        // One note titled secret is stored, Home's notes list is taken, and a long press on its
        // first card gives the options sheet.
        NoteActionsTest.save("secret", 0);
        NotesFragment notes = NoteActionsTest.notes();
        View sheet = NoteActionsTest.longPress(notes, 0);
        assertEquals(app.getString(R.string.archive), ((TextView) sheet.findViewById(R.id.textArchive)).getText().toString());
        sheet.findViewById(R.id.optionArchiveNote).performClick();
        // Archiving with no PIN stored first asks for a new one; enterPin types 2580 and confirms
        // it.
        enterPin(notes.requireActivity(), "2580"); // the first archive sets the PIN
        StartApp.settle(5);
        // stored() is empty once the only note is archived and holds it again after it is
        // unarchived below.
        assertTrue(NoteActionsTest.stored().isEmpty());
        assertEquals(0, notes.notesAdapter.getItemCount());

        SettingsActivity settings = settingsArchiveRow();
        enterPin(settings, "2580");
        // After the PIN result, the archive is the next activity Settings started.
        ArchiveActivity archive = open(ArchiveActivity.class, shadowOf(settings).getNextStartedActivity());
        StartApp.settle(5);
        assertEquals("secret", archive.notesAdapter.getCurrentList().get(0).title);
        sheet = sheet(archive, 0);
        // Opened from the archive, the sheet hides the pin option and labels the archive entry as
        // unarchive.
        assertEquals(View.GONE, sheet.findViewById(R.id.optionPinNote).getVisibility());
        assertEquals(app.getString(R.string.unarchive), ((TextView) sheet.findViewById(R.id.textArchive)).getText().toString());
        sheet.findViewById(R.id.optionArchiveNote).performClick();
        StartApp.settle(5);
        assertEquals("secret", NoteActionsTest.stored().get(0).title);
        assertEquals(0, archive.notesAdapter.getItemCount());

        archive.binding.fabAddNote.performClick(); // the PIN is set: the editor opens for an archived note
        Intent editor = shadowOf(archive).getNextStartedActivityForResult().intent;
        NoteEditorActivity added = open(NoteEditorActivity.class, editor);
        added.binding.noteEditor.setText("added");
        added.binding.footerBinding.cardDone.performClick();
        // The editor is waited on until Done has finished it, so its result code and data are
        // final when passed back.
        StartApp.until(added::isFinishing);
        shadowOf(archive).receiveResult(editor, shadowOf(added).getResultCode(), shadowOf(added).getResultIntent());
        StartApp.settle(5);
        // The archive's list now shows the note added through its own add button.
        assertEquals("added", archive.notesAdapter.getCurrentList().get(0).content);

        notes = NoteActionsTest.notes(); // the PIN is set: archived at once, with an undo
        assertEquals(1, notes.notesAdapter.getItemCount()); // the added note is not on Home
        NoteActionsTest.longPress(notes, 0).findViewById(R.id.optionArchiveNote).performClick();
        StartApp.settle(5);
        assertTrue(NoteActionsTest.stored().isEmpty());
        // btnAction is the undo offered after archiving; it brings secret back to stored() and to
        // Home's list.
        notes.requireActivity().findViewById(R.id.btnAction).performClick();
        StartApp.settle(10);
        assertEquals("secret", NoteActionsTest.stored().get(0).title);
        assertEquals(1, notes.notesAdapter.getItemCount());
    }

    /** Long press on a note of the archive: its options sheet. */
    private View sheet(ArchiveActivity archive, int position) throws Exception {
        // The card at the position comes from NoteActionsTest.card, and its long press opens the
        // options sheet.
        NoteActionsTest.card(archive.binding.recNotes, position).performLongClick();
        StartApp.settle(3);
        // The sheet is found by its class-name tag; requireView fails the test if it was never
        // shown.
        return archive.getSupportFragmentManager().findFragmentByTag(MoreOptionsBottomSheet.class.getName()).requireView();
    }
}

/*
 * Robolectric tests of NoteEditorActivity opened as Home opens it. newNote() taps Home's add
 * button and builds the editor from the intent that StartApp.run returns; openFromList() does the
 * same from a row of the notes list. After done or back, returnToHome() waits for the editor to
 * finish and hands its result code and intent to the one MainActivity kept in main, so the list
 * reloads before the test reads it. Saved state is checked with SQL counts via StartApp.count and
 * by reopening notes. After each test the tables are emptied and the badge switch is turned back
 * on.
 */
package com.privenex.notesApp;

import static org.junit.Assert.*;
import static com.privenex.notesApp.StartApp.count;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.privenex.notesApp.ui.activity.MainActivity;
import com.privenex.notesApp.ui.activity.NoteEditorActivity;
import com.privenex.notesApp.ui.activity.PersonalizationActivity;
import com.privenex.notesApp.ui.custom.NoteEditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.databinding.TextOptionsBaseBinding;
import app.notes.ui2.AppHelper;
import app.spans.NoteModel;
import app.spans.BadgeModel;
import app.notes.ui2.GestureViewHolder;
import app.dialogs.FontStyleDialog;
import app.dialogs.PremiumDialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import java.util.List;

/** The note editor (J6-J13), started as Home and the notes list start it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class NoteEditorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * main is created on the first newNote() of a test and reused afterwards, so every editor
     * result reaches the same Home.
     */
    private MainActivity main;
    /**
     * This holds the intent that started the latest editor. returnToHome passes it with the result
     * so that Home can match the two.
     */
    private Intent editorIntent;

    /** The database outlives a test (a singleton): each test starts with no notes and tasks. */
    @After
    public void clearNotes() {
        SupportSQLiteDatabase db = AppHelper.getDatabase(app).getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM Notes");
        db.execSQL("DELETE FROM Tasks");
        db.execSQL("DELETE FROM Password");
        // The setting is switched back on after every test, because the colour-and-badge test
        // turns it off.
        Robolectric.buildActivity(PersonalizationActivity.class).setup().get().binding.autoSwitch.setChecked(true); // notes show their badge
    }

    @Test
    public void newNoteIsSavedAndListedAnEmptyOneIsNot() throws Exception {
        NoteEditorActivity editor = newNote();
        // Tapping the title opens the title editor, and the title is typed into
        // actionsBinding.noteText.
        editor.binding.footerBinding.noteTitle.performClick();
        editor.binding.actionsBinding.noteText.setText("Groceries");
        // done closes the title editor first, then saves
        editor.binding.footerBinding.cardDone.performClick();
        assertEquals("Groceries", editor.binding.footerBinding.noteTitle.getText().toString());
        editor.binding.noteEditor.setText("Milk and eggs");
        editor.binding.footerBinding.cardDone.performClick();
        returnToHome(editor);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Exactly one row must match the title, the body and a recycled value of 0.
        assertEquals(1, count("SELECT COUNT(*) FROM Notes WHERE title = 'Groceries' AND content = 'Milk and eggs' AND recycled = 0"));
        assertEquals("Groceries", listed(0).title);

        NoteEditorActivity empty = newNote();
        // Back on a note with no text must save nothing and returns RESULT_CANCELED, so the count
        // stays at 1.
        empty.getOnBackPressedDispatcher().onBackPressed();
        StartApp.run(app, 5);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).getResultCode());
        assertEquals(1, count("SELECT COUNT(*) FROM Notes"));
    }

    @Test
    public void formatToolbarSpansAreSavedAndComeBack() throws Exception {
        NoteEditorActivity editor = newNote();
        NoteEditText body = editor.binding.noteEditor;
        TextOptionsBaseBinding bar = editor.binding.toolbarBinding;
        // The offsets used below are "Bold" 0-4, "italic" 5-11, "under" 12-17, "big" 18-21, "red"
        // 22-25 and "mark" 26-30, with "end" left unformatted.
        body.setText("Bold italic under big red mark end");
        select(body, 0, 4);
        bar.cardDraw.performClick();            // bold
        select(body, 5, 11);
        bar.cardItalic.performClick();
        select(body, 12, 17);
        bar.cardDivider.performClick();         // underline
        select(body, 18, 21);
        bar.cardUnderline.performClick();       // text size: 18 -> 22
        select(body, 22, 25);
        bar.boldSelector.performClick();        // text colour panel
        StartApp.run(app, 2);
        // In the text-colour panel position 2 gives holo red light, and in the highlight panel
        // below position 3 gives holo green light.
        pickColor(editor, 2);
        select(body, 26, 30);
        bar.cardMore.performClick();            // highlight panel
        StartApp.run(app, 2);
        pickColor(editor, 3);
        // The caret is moved to the end so that the list style applies only to the new line
        // "first".
        body.setSelection(body.length());
        body.append("\nfirst");
        bar.cardTextSize.performClick();        // list style panel
        editor.binding.optionsBinding.optionBullet.performClick();
        assertTrue(body.getText().toString().endsWith("\n• first"));
        editor.binding.footerBinding.cardDone.performClick();
        returnToHome(editor);

        NoteEditorActivity reopened = openFromList(0);
        Editable text = reopened.binding.noteEditor.getText();
        // only() needs exactly one span of the type overlapping the range, with exactly these
        // bounds. A bold span that ran past offset 4 would fail here.
        assertEquals(Typeface.BOLD, only(text, StyleSpan.class, 0, 4).getStyle());
        assertEquals(Typeface.ITALIC, only(text, StyleSpan.class, 5, 11).getStyle());
        only(text, UnderlineSpan.class, 12, 17);
        assertEquals(22, only(text, AbsoluteSizeSpan.class, 18, 21).getSize());
        assertEquals(app.getColor(android.R.color.holo_red_light), only(text, ForegroundColorSpan.class, 22, 25).getForegroundColor());
        assertEquals(app.getColor(android.R.color.holo_green_light), only(text, BackgroundColorSpan.class, 26, 30).getBackgroundColor());
        StartApp.screenshot(reopened, new File("target/screenshots/reopened.png"));

        // The whole body is replaced with three lines, all of them are selected, and numbering is
        // applied, which prefixes each line with its own number.
        NoteEditText lines = reopened.binding.noteEditor;   // numbering every selected line
        lines.setText("a\nb\nc");
        select(lines, 0, lines.length());
        reopened.binding.toolbarBinding.cardTextSize.performClick();
        reopened.binding.optionsBinding.optionNumber.performClick();
        assertEquals("1. a\n2. b\n3. c", lines.getText().toString());
    }


    @Test
    public void checklistItemsAreSavedAsTheNotesTasks() throws Exception {
        NoteEditorActivity editor = newNote();
        editor.binding.noteEditor.setText("Trip");
        for (String item : new String[] {"tent", "map", "rope"}) {
            editor.binding.actionButton.performClick();   // add an item
            StartApp.run(app, 2);
            // The row read each time is the adapter's last one, which is the item just added.
            GestureViewHolder row = row(editor, editor.getEditorAdapter().getItemCount() - 1);
            row.binding.titleEdit.requestFocus();
            row.binding.titleEdit.setText(item);
        }
        // The first click adds an empty item after "rope". The second adds nothing because the
        // last item is still empty, so the count is 4.
        editor.binding.actionButton.performClick();       // a new item only after a filled one: an empty one stays out
        editor.binding.actionButton.performClick();
        StartApp.run(app, 2);
        assertEquals(4, editor.getEditorAdapter().getItemCount());
        row(editor, 1).binding.checkBox.performClick();   // check "map"
        // Before the move the order is tent, map, rope, empty. Moving position 2 to 0 gives rope,
        // tent, map, empty, so the empty item is at position 3.
        editor.getEditorAdapter().moveItem(2, 0);          // drag "rope" to the top
        row(editor, 3).binding.removeButton.performClick(); // delete the empty item
        StartApp.run(app, 2);
        editor.binding.footerBinding.cardDone.performClick();
        returnToHome(editor);
        // The empty item was removed, so three tasks are stored, and only "map" is checked.
        assertEquals(3, count("SELECT COUNT(*) FROM Tasks"));
        assertEquals(1, count("SELECT COUNT(*) FROM Tasks WHERE task = 'map' AND checked = 1"));

        NoteEditorActivity reopened = openFromList(0);
        StartApp.run(app, 5);
        assertEquals(3, reopened.getEditorAdapter().getItemCount());
        // The reopened list keeps the dragged order, with rope first and map third.
        assertEquals("rope", row(reopened, 0).binding.titleEdit.getText().toString()); // the order as left
        assertEquals("map", row(reopened, 2).binding.titleEdit.getText().toString());
        row(reopened, 0).binding.removeButton.performClick();
        StartApp.run(app, 2);
        reopened.binding.footerBinding.cardDone.performClick();
        returnToHome(reopened);
        // Removing rope and saving deletes its row, which leaves two tasks.
        assertEquals(2, count("SELECT COUNT(*) FROM Tasks"));
    }

    @Test
    public void noteColourAndBadgeAreSavedPremiumBadgesStayGated() throws Exception {
        NoteEditorActivity editor = newNote();
        editor.binding.noteEditor.setText("Colours");
        editor.binding.toolbarBinding.underlineSelector.performClick();   // note colour panel
        StartApp.run(app, 2);
        RecyclerView colors = editor.binding.pickerBinding.recycler;
        // clickable() finds the view that has the click listener inside the fourth colour row.
        clickable(colors.findViewHolderForAdapterPosition(3).itemView).performClick();
        // The picked colour is read back from the editor's background and used in the SQL check
        // below.
        int picked = ((ColorDrawable) editor.binding.coordinator.getBackground()).getColor();
        editor.binding.footerBinding.cardBadge.performClick();             // header: the badge list
        StartApp.run(app, 2);
        RecyclerView badges = editor.binding.contentBinding.badgeList.findViewById(R.id.recBadges);
        List<BadgeModel> all = editor.binding.contentBinding.badgeList.badgeAdapter.badges;
        // pos() turns a badge id into its adapter position, so the taps do not depend on the order
        // of the list.
        badges.findViewHolderForAdapterPosition(pos(all, 11)).itemView.findViewById(R.id.cardBadge).performClick();
        int before = editor.note.badgeId;
        StartApp.run(app, 2);
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag(PremiumDialogFragment.class.getName()));
        // Badge 11 opens the premium dialog and leaves the note's badge unchanged.
        assertEquals(before, (int) editor.note.badgeId);
        badges.findViewHolderForAdapterPosition(pos(all, 2)).itemView.findViewById(R.id.cardBadge).performClick();
        StartApp.run(app, 2);
        editor.binding.footerBinding.cardDone.performClick();
        returnToHome(editor);
        // One saved row must carry badge 2 and the picked background colour, and that colour must
        // be non-zero.
        assertEquals(1, count("SELECT COUNT(*) FROM Notes WHERE badgeId = 2 AND backgroundColor = " + picked));
        assertNotEquals(0, picked);

        // Personalization: notes show no badge, so the header takes a colour
        Robolectric.buildActivity(PersonalizationActivity.class).setup().get().binding.autoSwitch.setChecked(false);
        // With badges turned off in personalization, the header button opens a list of colours,
        // and position 1 is holo red light.
        NoteEditorActivity note = openFromList(0);
        note.binding.footerBinding.cardBadge.performClick();              // header: the colour list
        StartApp.run(app, 2);
        RecyclerView headers = note.binding.colorsBinding.colorsList.findViewById(R.id.recBadges);
        headers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mainColorLay).performClick();
        int red = app.getColor(android.R.color.holo_red_light);
        assertEquals(red, ((ColorDrawable) note.binding.footerBinding.badge.getBackground()).getColor());
        note.binding.footerBinding.cardDone.performClick();              // closes the colour list
        note.binding.footerBinding.cardDone.performClick();              // saves
        returnToHome(note);
        note = openFromList(0);
        // After a save and a reopen, the badge keeps the red colour.
        assertEquals(red, ((ColorDrawable) note.binding.footerBinding.badge.getBackground()).getColor());
    }

    @Test
    public void optionsShareTextSaveAnImageAndDelete() throws Exception {
        NoteEditorActivity editor = newNote();
        editor.binding.noteEditor.setText("Share me");
        editor.binding.footerBinding.cardDone.performClick();
        returnToHome(editor);
        NoteEditorActivity note = openFromList(0);

        Intent chooser = option(note, R.id.optionShareNote);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Share me", send.getStringExtra(Intent.EXTRA_TEXT));

        option(note, R.id.optionSaveAsImage);
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Notes Todo").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        // After saving the image, the editor shows its list view again.
        assertEquals(View.VISIBLE, note.binding.listBinding.getRoot().getVisibility());

        option(note, R.id.optionDelete);
        returnToHome(note);
        assertEquals(1, count("SELECT COUNT(*) FROM Notes WHERE recycled = 1"));
        // The deleted note goes to the bin, and Home's list shows nothing.
        assertEquals(0, main.getHomeFragment().notesFragment.notesAdapter.getCurrentList().size());

        // a PIN is set: a note emptied and then archived is deleted, not archived as well
        AppHelper.getDatabase(app).getOpenHelper().getWritableDatabase().execSQL("INSERT OR REPLACE INTO Password (id, password) VALUES (1, '1234')");
        editor = newNote();
        editor.binding.noteEditor.setText("Emptied");
        editor.binding.footerBinding.cardDone.performClick();
        returnToHome(editor);
        note = openFromList(0);
        note.binding.noteEditor.setText("");
        option(note, R.id.optionArchiveNote);
        returnToHome(note);
        // Archiving a note whose text was emptied puts it in the bin instead. Two notes are now
        // binned and none is archived.
        assertEquals(2, count("SELECT COUNT(*) FROM Notes WHERE recycled = 1"));
        assertEquals(0, count("SELECT COUNT(*) FROM Notes WHERE archived = 1"));
    }

    @Test
    public void eachFontDialogShowsOnlyTheFirstTime() throws Exception {
        NoteEditorActivity editor = newNote();
        // cardCamera switches the whole note between bold and normal type.
        editor.binding.toolbarBinding.cardCamera.performClick();   // bold font for the whole note
        StartApp.run(app, 2);
        assertEquals(editor.getTypefaceBold(), editor.binding.noteEditor.getTypeface());
        FontStyleDialog bold = editor.getFontSizeDialog();
        assertTrue(bold.isVisible());
        bold.getView().findViewById(R.id.buttonDone).performClick();
        editor.binding.toolbarBinding.cardCamera.performClick();   // normal: its own dialog shows once
        StartApp.run(app, 2);
        assertEquals(editor.getTypefaceNormal(), editor.binding.noteEditor.getTypeface());
        // The switch to normal shows a dialog object that differs from the bold one.
        assertTrue(editor.getFontSizeDialog() != bold && editor.getFontSizeDialog().isVisible());
        editor.getFontSizeDialog().dismiss();
        FontStyleDialog normal = editor.getFontSizeDialog();
        editor.binding.toolbarBinding.cardCamera.performClick();   // bold again: no dialog
        StartApp.run(app, 2);
        // The third switch shows no dialog, and the editor still refers to the dialog from the
        // normal switch.
        assertSame(normal, editor.getFontSizeDialog());
        assertFalse(bold.isVisible() || normal.isVisible());
    }

    /** Opens the editor's options sheet and taps one of its options. */
    private Intent option(NoteEditorActivity editor, int id) throws Exception {
        // italicSelector opens the editor's options sheet, and the option is tapped inside that
        // sheet's view.
        editor.binding.toolbarBinding.italicSelector.performClick();
        StartApp.run(app, 3);
        editor.getBottomDialog().getView().findViewById(id).performClick();
        // The next started activity is read straight after the tap, before the extra steps, and
        // returned for the share test.
        Intent started = shadowOf(app).getNextStartedActivity();
        StartApp.run(app, 3);
        return started;
    }

    private static GestureViewHolder row(NoteEditorActivity editor, int position) {
        return (GestureViewHolder) editor.binding.list.findViewHolderForAdapterPosition(position);
    }

    private static int pos(List<BadgeModel> badges, int id) {
        // Returns -1 when no badge has the id.
        for (int i = 0; i < badges.size(); i++) if (badges.get(i).id == id) return i;
        return -1;
    }

    private static void select(NoteEditText field, int start, int end) {
        // The field gets focus before the selection is set.
        field.requestFocus();
        field.setSelection(start, end);
    }

    /** Taps colour [position] of the open colour panel (position 0 is the default colour). */
    private void pickColor(NoteEditorActivity editor, int position) throws Exception {
        RecyclerView colors = editor.binding.sheetBinding.recyclerView;
        // As with the note colours, the tap goes to the mainColorLay view of the row.
        colors.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.mainColorLay).performClick();
        StartApp.run(app, 1);
    }

    private static <T> T only(Spanned text, Class<T> type, int start, int end) {
        T[] spans = text.getSpans(start, end, type);
        assertEquals(type.getSimpleName(), 1, spans.length);
        assertEquals(start, text.getSpanStart(spans[0]));
        assertEquals(end, text.getSpanEnd(spans[0]));
        return spans[0];
    }

    /** The note the notes list shows at [position] (after its reload). */
    private NoteModel listed(int position) throws Exception {
        RecyclerView list = main.getHomeFragment().notesFragment.getView().findViewById(R.id.recNotes);
        // The wait ends once a holder exists at the position, which shows that the reloaded list
        // has been laid out there. The note is then read from the adapter's list.
        StartApp.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return main.getHomeFragment().notesFragment.notesAdapter.getCurrentList().get(position);
    }

    /** A tap on the note at [position] of the notes list opens it in the editor. */
    private NoteEditorActivity openFromList(int position) throws Exception {
        listed(position);
        RecyclerView list = main.getHomeFragment().notesFragment.getView().findViewById(R.id.recNotes);
        clickable(list.findViewHolderForAdapterPosition(position).itemView).performClick();
        editorIntent = StartApp.run(app, 5);
        NoteEditorActivity editor = Robolectric.buildActivity(NoteEditorActivity.class, editorIntent).setup().get();
        StartApp.run(app, 2);
        return editor;
    }

    private static View clickable(View view) {
        // The search is depth-first: the view itself is checked before its children, in child
        // order. It returns null when no view in the tree has a click listener.
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Home's new-note button (HomeClickListener 5) opens the editor. */
    private NoteEditorActivity newNote() throws Exception {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            StartApp.run(app, 10);
        }
        // buttonAdd is Home's new-note button. Its started intent is kept in editorIntent for
        // returnToHome.
        main.getHomeFragment().binding.buttonAdd.performClick();
        editorIntent = StartApp.run(app, 5);
        NoteEditorActivity editor = Robolectric.buildActivity(NoteEditorActivity.class, editorIntent).setup().get();
        StartApp.run(app, 2);
        return editor;
    }

    /** Waits until the editor has closed, then hands its result to Home. */
    private void returnToHome(NoteEditorActivity editor) throws Exception {
        StartApp.until(editor::isFinishing);
        // The editor's result code and intent are handed to Home for the intent that started the
        // editor. The steps that follow let Home reload its list.
        shadowOf(main).receiveResult(editorIntent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        StartApp.run(app, 10);
    }
}

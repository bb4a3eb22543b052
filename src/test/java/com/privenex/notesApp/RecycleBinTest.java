package com.privenex.notesApp;

import static org.junit.Assert.*;

import android.app.Application;
import android.database.Cursor;
import android.view.View;

import app.data.NotesRepository;
import app.dialogs.ConfirmDialogFragment;
import app.dialogs.MoreOptionsBottomSheet;
import app.notes.ui2.AppHelper;
import app.spans.NoteModel;
import app.spans.TaskModel;
import app.tasks.TaskViewModel;
import com.privenex.notesApp.ui.activity.MainActivity;
import com.privenex.notesApp.ui.activity.RecycledActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** J15: the recycle bin, from Home's side menu. */
@RunWith(RobolectricTestRunner.class)
public class RecycleBinTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private RecycledActivity open() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.run(app, 10);
        main.getHomeFragment().binding.toolbar.rightPanel.performClick();
        RecycledActivity bin = Robolectric.buildActivity(RecycledActivity.class, StartApp.run(app, 3)).setup().get();
        NoteActionsTest.settle(5);
        return bin;
    }

    private String titles(RecycledActivity bin) {
        return NoteActionsTest.titles(bin.notesAdapter.getCurrentList()).toString();
    }

    private String rows(String sql) {
        StringBuilder rows = new StringBuilder();
        try (Cursor c = AppHelper.getDatabase(app).getOpenHelper().getReadableDatabase().query(sql)) {
            while (c.moveToNext()) rows.append(c.getString(0)).append(' ');
        }
        return rows.toString().trim();
    }

    /** A tap on a note in the bin: its options sheet. */
    private View sheet(RecycledActivity bin, int position) throws Exception {
        NoteActionsTest.card(bin.binding.recycler, position).performClick();
        NoteActionsTest.settle(3);
        return bin.getSupportFragmentManager().findFragmentByTag(MoreOptionsBottomSheet.class.getName()).requireView();
    }

    private void answer(RecycledActivity bin, boolean confirm) throws Exception {
        NoteActionsTest.settle(2);
        ConfirmDialogFragment dialog = bin.infoDialog;
        (confirm ? dialog.binding.detailText : dialog.binding.countText).performClick();
        NoteActionsTest.settle(5);
    }

    @Test
    public void restoreAndDeleteForeverOneNoteOrTheSelection() throws Exception {
        for (String title : new String[]{"a", "b", "c", "d", "e"}) NoteActionsTest.save(title, 1);
        long e = NoteActionsTest.storedIds("e");
        TaskViewModel tasks = new TaskViewModel(app);
        tasks.saveTasks(Arrays.asList(new TaskModel(null, e, 1L, 1L, "e's item", 0, 0, "", "", "", 1, 1, ""),
                new TaskModel(e, null, 1L, 1L, "a to-do of the same id", 0, 0, "2031-05-01", "", "", 3, 1, "")));
        NoteActionsTest.settle(5);
        RecycledActivity bin = open();
        assertEquals("[e, d, c, b, a]", titles(bin));

        View sheet = sheet(bin, 0);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.optionRestore).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.optionArchiveNote).getVisibility());
        sheet.findViewById(R.id.optionDelete).performClick();
        answer(bin, false);
        assertEquals("[e, d, c, b, a]", titles(bin));
        sheet(bin, 0).findViewById(R.id.optionDelete).performClick();
        answer(bin, true);
        assertEquals("[d, c, b, a]", titles(bin));
        assertEquals("a to-do of the same id", rows("SELECT task FROM Tasks"));

        sheet(bin, 0).findViewById(R.id.optionRestore).performClick();
        NoteActionsTest.settle(5);
        assertEquals("[c, b, a]", titles(bin));
        assertEquals("d", rows("SELECT title FROM Notes WHERE recycled = 0"));

        NoteActionsTest.card(bin.binding.recycler, 0).performLongClick();
        NoteActionsTest.card(bin.binding.recycler, 1).performClick();
        assertEquals(View.VISIBLE, bin.binding.footer.imageSecond.getVisibility());
        bin.binding.footer.imageSecond.performClick();
        NoteActionsTest.settle(2);
        assertEquals(app.getString(R.string.delete_notes), bin.infoDialog.binding.titleText.getText().toString());
        answer(bin, true);
        assertEquals("[a]", titles(bin));
        assertEquals("d a", rows("SELECT title FROM Notes ORDER BY title DESC"));

        NoteActionsTest.card(bin.binding.recycler, 0).performLongClick();
        bin.binding.footer.imageThird.performClick();
        NoteActionsTest.settle(5);
        assertEquals("[]", titles(bin));
        assertEquals("d a", rows("SELECT title FROM Notes WHERE recycled = 0 ORDER BY title DESC"));
        assertEquals(View.VISIBLE, bin.binding.header.getRoot().getVisibility());
        assertEquals(View.GONE, bin.binding.footer.imageThird.getVisibility());
    }
}

/*
 * Drives the tour and the note editor under Robolectric and calls StartApp.run(app, n) after each
 * setup or click, before reading any view. Checks go through the bindings the activities expose.
 * The second test first clears settings so that no tip counts as already shown.
 */
package com.privenex.notesApp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.databinding.FabBaseBinding;
import app.dialogs.FontStyleDialog;
import com.privenex.notesApp.ui.activity.MainActivity;
import com.privenex.notesApp.ui.activity.NoteEditorActivity;
import com.privenex.notesApp.ui.activity.ToolTipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tips (J34): the five-step tour started by intent, the font dialogs' tips shown once each. */
@RunWith(RobolectricTestRunner.class)
public class TipsTest {
    /**
     * Robolectric's application, used by both tests as the context for intents and the package
     * manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tourWalksItsFiveSteps() throws Exception {
        Intent intent = new Intent(app, ToolTipActivity.class);
        // A null from resolveActivity means the intent matches no declared activity, and the
        // launch below would not test the app as installed.
        assertNotNull("declared in the manifest", app.getPackageManager().resolveActivity(intent, 0));
        ToolTipActivity tour = Robolectric.buildActivity(ToolTipActivity.class, intent).setup().get();
        StartApp.run(app, 6);
        // Every tour step is shown through this one binding, so the same views are read before and
        // after each click.
        FabBaseBinding tip = tour.binding.addTaskBinding;
        assertEquals("Organise Note", tip.labelSecondary.getText().toString());
        assertEquals(1f, tip.buttonsContainer.getAlpha(), 0f);
        // Starting at step 0 ("Organise Note"), five primary clicks must reach step 5, the
        // "Badges" tip.
        for (int step = 0; step < 5; step++) {
            tip.fabPrimary.performClick();
            StartApp.run(app, 5);
        }
        assertEquals(5, tour.currentStep);
        assertEquals("Badges", tip.labelSecondary.getText().toString());
        assertEquals("Classify notes and tasks under badges.", tip.labelPrimary.getText().toString());
        // At the last step the primary button is drawn at half alpha.
        assertEquals(0.5f, tip.fabPrimary.getAlpha(), 0f);
        // The secondary button moves to the "Repeating tasks" tip, and the primary button returns
        // to full alpha.
        tip.fabSecondary.performClick();
        StartApp.run(app, 5);
        assertEquals("Repeating tasks", tip.labelSecondary.getText().toString());
        assertEquals(1f, tip.fabPrimary.getAlpha(), 0f);
    }

    @Test
    public void eachFontDialogTipShowsOnce() throws Exception {
        SettingsTest.clearSettings(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.run(app, 10);
        // The add button starts the editor for a result, and its intent is reused so the editor
        // opens as the app would open it.
        main.getHomeFragment().binding.buttonAdd.performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        NoteEditorActivity editor = Robolectric.buildActivity(NoteEditorActivity.class, intent).setup().get();
        StartApp.run(app, 10);
        // Holds the style of the dialog shown on each of the three clicks, or 0 where no dialog
        // was added.
        int[] shown = new int[3];
        for (int i = 0; i < 3; i++) {
            editor.binding.toolbarBinding.cardCamera.performClick(); // strong / normal font (the "all bold" button)
            StartApp.run(app, 5);
            FontStyleDialog dialog = (FontStyleDialog) editor.getSupportFragmentManager().findFragmentByTag(FontStyleDialog.class.getName());
            // A dialog that is missing or not added counts as not shown, so the later assertion
            // can tell a suppressed tip from a shown one.
            shown[i] = dialog != null && dialog.isAdded() ? dialog.style : 0;
            // The dialog is closed through its action button so the next click starts with no
            // dialog open.
            if (shown[i] != 0) dialog.binding.actionButton.performClick();
            StartApp.run(app, 3);
        }
        // {2, 1, 0}: the first click shows style 2, the second shows style 1, and the third shows
        // nothing, because each tip appears once.
        assertArrayEquals(new int[]{2, 1, 0}, shown);
    }
}

/*
 * Robolectric tests reach the settings, personalisation, feedback and privacy screens through the
 * same clicks a user makes, starting from the home side menu. The helpers chain together: click
 * presses a row, open checks that StartApp.run's returned intent names the expected activity,
 * builds that activity from it and lets it settle. clearSettings empties the preferences DataStore
 * before each test, and being static and package-visible it can be called without an instance. The
 * tests then compare visible labels and the values AppHelper reads back.
 */
package com.privenex.notesApp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import app.data.NotesRepository;
import app.dialogs.NoInternetDialog;
import app.notes.ui2.AppHelper;
import app.settings.SettingsStoreKt;
import app.spans.NoteModel;
import com.google.android.gms.auth.api.signin.LocalSignInActivity;
import com.privenex.notesApp.ui.activity.*;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings, personalisation, feedback, privacy (J26, J27, J32, J33), each reached as the user does. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The settings store outlives a test in this JVM: each test starts from the defaults. */
    @Before
    public void clearSettings() throws Exception {
        clearSettings(RuntimeEnvironment.getApplication());
    }

    static void clearSettings(Application app) throws Exception {
        // Removing every key brings each setting back to its default; the block returns Unit as
        // the suspend edit expects.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> androidx.datastore.preferences.core.PreferencesKt.edit(
                SettingsStoreKt.getDataStore(app), (prefs, c) -> { prefs.clear(); return kotlin.Unit.INSTANCE; }, cont));
    }

    /** Home's side menu "settings" row, then the screen it starts. */
    private SettingsActivity openSettings() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.run(app, 10);
        // The toolbar's top panel is the side menu's settings row.
        main.getHomeFragment().binding.toolbar.topPanel.performClick();
        return open(SettingsActivity.class, StartApp.run(app, 5));
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        // Fails before building if the click started a different screen, so the later assertions
        // never run on the wrong activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        StartApp.run(app, 5);
        return activity;
    }

    private <T extends Activity> T click(View row, Class<T> type) throws Exception {
        row.performClick();
        // Three steps are enough for the click's startActivity to be recorded and returned.
        return open(type, StartApp.run(app, 3));
    }

    @Test
    public void settingsRowsOpenTheirScreensAndShowTheLastSync() throws Exception {
        SettingsActivity settings = openSettings();
        // These are the cleared defaults: cards with badge notes, a sign-in prompt instead of a
        // sync time, and no sync button.
        assertEquals("Cards • Badge note", settings.binding.textNoteStyle.getText().toString());
        assertEquals(app.getString(R.string.sign_in_to_sync_your_data), settings.binding.textBackup.getText().toString());
        assertEquals(View.GONE, settings.binding.buttonSync.getVisibility());
        // Privacy and terms share one activity, told apart by TYPE_PRIVACY 1 or 2; the 0 fallback
        // would show the extra was missing.
        assertEquals(1, click(settings.binding.optionPrivacyPolicy, PrivacyActivity.class).getIntent().getIntExtra("TYPE_PRIVACY", 0));
        assertEquals(2, click(settings.binding.optionTerms, PrivacyActivity.class).getIntent().getIntExtra("TYPE_PRIVACY", 0));
        click(settings.binding.optionArchive, ArchiveActivity.class); // no PIN yet: straight to the archive
        click(settings.binding.optionFeedback, FeedbackActivity.class);
        click(settings.binding.optionPersonalization, PersonalizationActivity.class);

        // Creating the sign-in activity signs an account in, and a sync one minute ago (60,000 ms)
        // shows as "just now"; settings is rebuilt because it reads these labels when set up.
        Robolectric.buildActivity(LocalSignInActivity.class).create(); // the account picker signs in
        AppHelper.saveLastSyncTime(app, System.currentTimeMillis() - 60_000L);
        settings = openSettings();
        assertEquals(View.VISIBLE, settings.binding.buttonSync.getVisibility());
        assertEquals(app.getString(R.string.last_sync_, app.getString(R.string.just_now)), settings.binding.textBackup.getText().toString());
    }

    @Test
    public void personalizationKeepsItsChoicesAndPreviewsTheNotes() throws Exception {
        // The note is saved through the repository, before the screen opens, so the preview can
        // only find it by reading stored notes.
        NotesRepository notes = new NotesRepository(AppHelper.getDatabase(app).notesDao());
        NoteModel note = new NoteModel(0);
        note.title = "Groceries";
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> notes.saveNote(note, cont));
        SettingsActivity settings = openSettings();
        PersonalizationActivity screen = click(settings.binding.optionPersonalization, PersonalizationActivity.class);
        assertTrue(shows(screen, "Groceries"));

        // One click on each option moves the layout from cards to list (type 1) and the note style
        // from badge to standard (style 2); standard hides the badge row.
        screen.binding.optionListStyle.performClick();
        screen.binding.optionNoteStyle.performClick();
        StartApp.run(app, 5);
        assertEquals("List", screen.binding.textListStyle.getText().toString());
        assertEquals(app.getString(R.string.standard_note), screen.binding.textNoteStyle.getText().toString());
        assertEquals(View.GONE, screen.binding.layShowBadge.getVisibility());
        assertEquals(1, AppHelper.getLayoutType(app));
        assertEquals(2, AppHelper.getNoteStyle(app));

        // A second style click brings badge notes back, and with them the show-badge row, whose
        // click turns the switch and the stored flag off.
        screen.binding.optionNoteStyle.performClick();
        screen.binding.layShowBadge.performClick();
        StartApp.run(app, 5);
        assertFalse(screen.binding.autoSwitch.isChecked());
        assertFalse(AppHelper.isEnabled(app));
        assertTrue(shows(screen, "Groceries"));

        // The toolbar's first icon closes the screen; settings reopened then joins all three
        // choices in one summary.
        screen.binding.toolbarBinding.imageFirst.performClick();
        assertTrue(screen.isFinishing());
        settings = openSettings();
        assertEquals("List • Badge note • Badge hidden", settings.binding.textNoteStyle.getText().toString());
    }

    private static boolean shows(PersonalizationActivity screen, String title) {
        // Matches by title against the adapter's current list, which holds the notes the preview
        // shows.
        for (NoteModel n : screen.notesAdapter.getCurrentList()) if (title.equals(n.title)) return true;
        return false;
    }

    @Test
    public void feedbackSendsTheTypedTextByMailAndThanks() throws Exception {
        FeedbackActivity feedback = click(openSettings().binding.optionFeedback, FeedbackActivity.class);
        // With both fields empty the click starts nothing.
        feedback.binding.button.performClick();
        assertNull("both fields empty: nothing is sent", shadowOf(app).getNextStartedActivity());

        // The padded title is trimmed in the mail body; each field sits under its own heading,
        // followed by a blank line.
        feedback.binding.titleEdit.setText("  The list flickers ");
        feedback.binding.bodyEdit.setText("Dark mode");
        feedback.binding.button.performClick();
        // A chooser is started for result, and the mail itself rides in its EXTRA_INTENT.
        Intent chooser = shadowOf(feedback).getNextStartedActivityForResult().intent;
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"feedback@notes.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(app.getString(R.string.feedback), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Bugs:\nThe list flickers\n\nSuggestions/Improvements:\nDark mode\n", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("mailto:", mail.getSelector().getDataString());

        // Even a cancelled chooser clears the fields and adds the dialog tagged with
        // NoInternetDialog's class name.
        shadowOf(feedback).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        StartApp.run(app, 5);
        assertEquals("", feedback.binding.titleEdit.getText().toString());
        assertTrue(feedback.getSupportFragmentManager().findFragmentByTag(NoInternetDialog.class.getName()).isAdded());
    }

    @Test
    public void privacyShowsTheDocumentAndHandlesItsLinks() throws Exception {
        SettingsActivity settings = openSettings();
        PrivacyActivity terms = click(settings.binding.optionTerms, PrivacyActivity.class);
        // Terms and privacy load different documents, chosen by the TYPE_PRIVACY extra.
        assertEquals("https://docs.google.com/document/d/EXAMPLE_DOCUMENT_B/edit", shadowOf(terms.binding.webView).getLastLoadedUrl());
        PrivacyActivity privacy = click(settings.binding.optionPrivacyPolicy, PrivacyActivity.class);
        WebView web = privacy.binding.webView;
        assertEquals("https://docs.google.com/document/d/EXAMPLE_DOCUMENT_A/edit", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        // A host-lookup error is reported directly; the screen stays open, as the later
        // isFinishing check shows.
        client.onReceivedError(web, android.webkit.WebViewClient.ERROR_HOST_LOOKUP, "offline", shadowOf(web).getLastLoadedUrl());
        // A link to another document is loaded by the client itself, which then returns false.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://docs.google.com/document/d/OTHER/edit"));
        assertEquals("https://docs.google.com/document/d/OTHER/edit", shadowOf(web).getLastLoadedUrl());
        // A redirect link returns true and opens in a browser through ACTION_VIEW, leaving the
        // screen open.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://www.google.com/url?q=https://example.org"));
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.google.com/url?q=https://example.org", browser.getDataString());
        assertFalse(privacy.isFinishing());
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.org/elsewhere"));
        assertTrue("any other link leaves the screen", privacy.isFinishing());
    }
}

/*
 * Robolectric tests cover the rating prompts: the saved-note counter that leads to one in-app
 * review request, and the rate dialog that appears on the timeline tab after several app starts.
 * openHome writes a rating count of 0, then builds MainActivity, so each test starts uncounted.
 * Counts are read through AppHelper and straight from the preferences DataStore. Review requests
 * are counted from log lines under the "PlayCore" tag, because here the request only logs and
 * launches nothing.
 */
package com.privenex.notesApp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.datastore.preferences.core.Preferences;

import app.dialogs.RateAppDialog;
import app.notes.ui2.AppHelper;
import app.settings.SettingsStoreKt;
import com.privenex.notesApp.ui.activity.MainActivity;
import com.privenex.notesApp.ui.activity.SplashScreen;
import com.privenex.notesApp.ui.fragment.HomeFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Rating the app (J31): the counters, the in-app review request, the rate dialog, the store link. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built again before every test, after the rating count is reset, so the activity reads the
     * fresh value.
     */
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void openHome() throws Exception {
        setRatingCount(0L);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.run(app, 10);
        home = main.getHomeFragment();
    }

    private void setRatingCount(long count) throws Exception {
        // The edit block clears every stored preference, then writes the count, and returns Unit
        // as the Kotlin suspend block requires.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> androidx.datastore.preferences.core.PreferencesKt.edit(
                SettingsStoreKt.getDataStore(app), (prefs, c) -> { prefs.clear(); prefs.set(AppHelper.ratingCountKey, count); return kotlin.Unit.INSTANCE; }, cont));
    }

    private long ratingCount() throws Exception {
        // first() takes the store's current snapshot, and the stored count is read out of it.
        return ((Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(
                SettingsStoreKt.getDataStore(app).getData(), cont))).get(AppHelper.ratingCountKey);
    }

    private static long reviewRequests() {
        // Each request logs once, so the count of matching lines equals the number of review
        // requests.
        return ShadowLog.getLogsForTag("PlayCore").stream().filter(l -> l.msg.contains("requestInAppReview")).count();
    }

    /** Home's add button opens the editor; it comes back with "note saved". */
    private void saveNote() throws Exception {
        home.binding.buttonAdd.performClick();
        // The editor started for result is never built; instead home is handed RESULT_OK with the
        // note_saved text as EXTRA_NOTE_STATUS, which it treats as a saved note.
        Intent editor = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("EXTRA_NOTE_STATUS", app.getString(R.string.note_saved)));
        StartApp.run(app, 15);
    }

    @Test
    public void theSecondNoteSavedTodayAsksPlayForAReview() throws Exception {
        saveNote();
        // One save moves the action count to 1, and no review is requested yet.
        assertEquals(1, AppHelper.getTodoActionCount(app));
        assertEquals(0, reviewRequests());
        saveNote();
        assertEquals(2, AppHelper.getTodoActionCount(app));
        // The request runs asynchronously, so the test waits until it is logged.
        StartApp.until(() -> reviewRequests() > 0);
        assertEquals(1, reviewRequests());
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(l -> l.msg.contains("Play Store app is either not installed")));
        assertNull("no review flow here: nothing is launched", shadowOf(app).getNextStartedActivity());
        saveNote();
        // After the request, a third save reads -1, and the fourth adds no request, so the prompt
        // is never asked for again.
        assertEquals(-1, AppHelper.getTodoActionCount(app));
        saveNote();
        StartApp.run(app, 20);
        assertEquals("asked once only", 1, reviewRequests());
    }

    @Test
    public void sideMenuAndRateDialogOpenTheStoreAndTheMail() throws Exception {
        // The store page address is built from the package name, so it matches whatever id the
        // test build runs under.
        String store = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        // The toolbar's centre panel opens that store page directly.
        home.binding.toolbar.centerPanel.performClick();
        assertEquals(store, shadowOf(app).getNextStartedActivity().getDataString());

        // Selecting the timeline tab is when the rate dialog check runs; with a count of 0 nothing
        // is added.
        main.binding.bottomNav.setSelectedItemId(R.id.timelineFragment);
        StartApp.run(app, 5);
        assertNull("not due yet", home.getChildFragmentManager().findFragmentByTag(RateAppDialog.class.getName()));

        // Each splash start raises the count; after three, leaving and reselecting the timeline
        // tab shows the dialog, given 50 steps to appear.
        for (int start = 0; start < 3; start++) { // three app starts, each counted
            Robolectric.buildActivity(SplashScreen.class).setup();
            StartApp.run(app, 30);
        }
        main.binding.bottomNav.setSelectedItemId(R.id.homeFragment);
        main.binding.bottomNav.setSelectedItemId(R.id.timelineFragment);
        StartApp.run(app, 50);
        RateAppDialog dialog = (RateAppDialog) home.getChildFragmentManager().findFragmentByTag(RateAppDialog.class.getName());
        assertTrue(dialog.getDialog().isShowing());
        // The first button starts a chooser that wraps a mail intent; the mailto: selector limits
        // it to mail apps, and the click closes the dialog and stores -1.
        dialog.binding.firstButton.performClick();
        Intent mail = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"support@notes.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertFalse(dialog.getDialog().isShowing());
        assertEquals("not asked again", -1L, ratingCount());

        // Setting the count to 3 again shows that the store button also writes -1 on the same
        // dialog instance.
        setRatingCount(3L);
        dialog.getDialog().show();
        dialog.binding.radioButton.performClick();
        assertEquals(store, shadowOf(app).getNextStartedActivity().getDataString());
        assertFalse(dialog.getDialog().isShowing());
        assertEquals(-1L, ratingCount());
        dialog.getDialog().show();
        // The icon only closes the dialog and starts nothing.
        dialog.binding.iconView.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(dialog.getDialog().isShowing());
    }
}

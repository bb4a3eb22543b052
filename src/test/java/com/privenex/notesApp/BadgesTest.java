/*
 * Robolectric tests of the badges screen, the create-and-delete wizard of CreateBadgeActivity, and
 * BadgePickerDialog. Premium state comes from the BillingClient test purchases and the settings
 * DataStore, and endFree resets both after each test because they are singletons. Badges are found
 * in a list by id with pos, scrolled into view and tapped with cell, and mark reads whether a row
 * shows the premium marker. intAt reads one number from the database to check what the wizard
 * stored or deleted.
 */
package com.privenex.notesApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.android.billingclient.api.BillingClient;
import com.privenex.notesApp.ui.activity.BadgesActivity;
import com.privenex.notesApp.ui.activity.CreateBadgeActivity;
import com.privenex.notesApp.ui.activity.MainActivity;
import com.privenex.notesApp.ui.activity.SplashScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.BadgePickerDialog;
import app.dialogs.ConfirmDialogFragment;
import app.dialogs.PremiumDialogFragment;
import app.notes.ui.HomeClickListener;
import app.notes.ui2.AppHelper;
import app.settings.SetPremiumAction;
import app.settings.SettingsStoreKt;
import app.spans.BadgeModel;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** J25 (badges screen, create/delete wizard) and the badge picker dialog. */
@RunWith(RobolectricTestRunner.class)
public class BadgesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The premium flag and the store's purchases outlive a test (singletons): a test ends free. */
    @After
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void endFree() throws Exception {
        // Given no product ids, the store reports no purchase, unlike the premium_notes purchase
        // in the premium test.
        BillingClient.setTestPurchases(BillingClient.ProductType.INAPP);
        // SetPremiumAction(false, null) is the DataStore edit's transform; the raw Function2 cast
        // lets Java pass it as Kotlin's suspend lambda, and runBlocking waits for the write.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(SettingsStoreKt.getDataStore(app), (Function2) new SetPremiumAction(false, null), c));
    }

    @Test
    public void freeUserSeesPremiumBadgesMarkedAndGetsThePremiumDialog() throws Exception {
        BadgesActivity badges = openBadges();
        int builtIn = 0, premium = 0;
        for (Object badge : badges.adapter.badges) {
            // 1 - badgeType adds 1 for each badge of type 0 and nothing for a created badge, whose
            // type is 1; isPremium is summed the same way as a 0 or 1 value.
            builtIn += 1 - ((BadgeModel) badge).badgeType;
            premium += ((BadgeModel) badge).isPremium;
        }
        assertEquals(76, builtIn);
        assertEquals(66, premium);
        RecyclerView list = badges.binding.recyclerBadges;
        // For a free user, badge id 1 shows no premium mark and badge id 11 shows one.
        assertEquals(View.GONE, mark(list, pos(badges.adapter.badges, 1)));
        assertEquals(View.VISIBLE, mark(list, pos(badges.adapter.badges, 11)));

        cell(list, pos(badges.adapter.badges, 11)).performClick();
        StartApp.run(app, 2);
        // Tapping the marked badge shows the premium dialog, found by its class-name tag.
        assertNotNull(badges.getSupportFragmentManager().findFragmentByTag(PremiumDialogFragment.class.getName()));

        badges.binding.buttonCreate.performClick();
        CreateBadgeActivity create = Robolectric.buildActivity(CreateBadgeActivity.class, StartApp.run(app, 5)).setup().get();
        StartApp.run(app, 2);
        // A free user's create wizard opens with its premium dialog already added, in style 2.
        assertTrue(create.premiumDialog.isAdded());
        assertEquals(2, create.premiumDialog.getStyle());
    }

    @Test
    public void premiumUserCreatesABadgeAndDeletesIt() throws Exception {
        // premium the way the app restores it on start: the store reports the purchase
        BillingClient.setTestPurchases(BillingClient.ProductType.INAPP, "premium_notes");
        Robolectric.buildActivity(SplashScreen.class).setup();
        // The splash screen is given time to restore premium from the reported purchase before
        // Badges opens.
        StartApp.run(app, 30);
        BadgesActivity badges = openBadges();
        // With premium, badge 11 loses its mark.
        assertEquals(View.GONE, mark(badges.binding.recyclerBadges, pos(badges.adapter.badges, 11)));
        int count = badges.adapter.getItemCount();

        badges.binding.buttonCreate.performClick();
        Intent intent = StartApp.run(app, 5);
        CreateBadgeActivity create = Robolectric.buildActivity(CreateBadgeActivity.class, intent).setup().get();
        StartApp.run(app, 2);
        // For a premium user the wizard never makes its premium dialog, so the field stays null.
        assertNull(create.premiumDialog);
        RecyclerView icons = create.binding.badgeList.findViewById(R.id.badge_icon_view_1);
        // The third icon and the fourth colour are what the query below matches as badge_shopping
        // and #33B5E5.
        icons.getChildAt(2).findViewById(R.id.imageBadge).performClick();
        create.binding.recycler.getChildAt(3).findViewById(R.id.mainColorLay).performClick();
        create.binding.buttonC.performClick();
        // a blank name is refused
        create.binding.buttonC.performClick();
        // The wizard stays at step 2 and textB is shown when the name is blank.
        assertEquals(2, create.displayState);
        assertEquals(View.VISIBLE, create.binding.textB.getVisibility());
        // The name is typed with spaces around it; the query below matches Garden, so it is stored
        // trimmed.
        create.binding.noteEditor.setText(" Garden ");
        create.binding.buttonC.performClick();
        assertEquals(3, create.displayState);
        create.binding.buttonA.performClick();
        StartApp.run(app, 15);
        // Confirming at step 3 saves the badge and finishes the wizard.
        assertTrue(create.isFinishing());

        SupportSQLiteDatabase db = AppHelper.getDatabase(app).getOpenHelper().getWritableDatabase();
        int id = intAt(db, "SELECT id FROM Badges WHERE name = 'Garden' AND badgeType = 1 AND color = '#33B5E5' AND iconCustom = 'badge_shopping'");
        // The wizard's result makes the Badges list grow by one.
        shadowOf(badges).receiveResult(intent, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        assertEquals(count + 1, badges.adapter.getItemCount());

        // a note and a task that use the badge move to badge 1 when it is deleted
        db.execSQL("INSERT INTO Notes (pinned, archived, badgeId, isNewNote, spanList, recycled, noteStyle, colorId, backgroundType, backgroundColor, backgroundImage) VALUES (0, 0, ?, 0, '[]', 0, 0, 0, 0, 0, 0)", new Object[]{id});
        // The note and the task both point at the new badge id, so the delete has rows to move.
        db.execSQL("INSERT INTO Tasks (task, checked, `index`, stringDate, stringTime, stringFullDate, taskType, badgeId, repeatingId) VALUES ('t', 0, 0, '', '', '', 3, ?, '')", new Object[]{id});
        StartApp.run(app, 2);
        // The new badge is tapped by its id's position, which reopens the wizard in edit mode with
        // its name.
        cell(badges.binding.recyclerBadges, pos(badges.adapter.badges, id)).performClick();
        intent = StartApp.run(app, 5);
        create = Robolectric.buildActivity(CreateBadgeActivity.class, intent).setup().get();
        assertEquals("Garden", create.binding.titleText.getText().toString());
        // In edit mode buttonB is shown, and it starts the delete with a confirm dialog.
        assertEquals(View.VISIBLE, create.binding.buttonB.getVisibility());
        create.binding.buttonB.performClick();
        StartApp.run(app, 2);
        ((ConfirmDialogFragment) create.infoDialog).binding.detailText.performClick();
        StartApp.run(app, 15);
        assertTrue(create.isFinishing());
        // The badge row is gone, and no note or task is left on any badge other than 1.
        assertEquals(0, intAt(db, "SELECT count(*) FROM Badges WHERE id = " + id));
        assertEquals(0, intAt(db, "SELECT count(*) FROM Notes WHERE badgeId <> 1"));
        assertEquals(0, intAt(db, "SELECT count(*) FROM Tasks WHERE badgeId <> 1"));
        shadowOf(badges).receiveResult(intent, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        // After the delete result the screen reloads and its count is back to the starting value.
        assertTrue(badges.isLoading);
        assertEquals(count, badges.adapter.getItemCount());
    }

    @Test
    public void pickerListsTheCreateEntryAndTheBadgesAndHandsOnTheChoice() throws Exception {
        BadgesActivity host = Robolectric.buildActivity(BadgesActivity.class).setup().get();
        List<BadgeModel> picked = new ArrayList<>();
        BadgePickerDialog picker = new BadgePickerDialog(0, null);
        // Each choice the picker hands on is appended to picked in order.
        picker.selectionListener = picked::add;
        picker.show(host.getSupportFragmentManager(), BadgePickerDialog.TAG);
        StartApp.run(app, 2);
        RecyclerView list = picker.binding.recyclerView;
        // The picker has one row more than the Badges screen: the create entry, id -900, at
        // position 0.
        assertEquals(host.adapter.getItemCount() + 1, picker.badgeAdapter.getItemCount());
        assertEquals(0, pos(picker.badgeAdapter.badges, -900));
        assertEquals(View.GONE, mark(list, pos(picker.badgeAdapter.badges, 1)));
        assertEquals(View.VISIBLE, mark(list, pos(picker.badgeAdapter.badges, 11)));
        cell(list, pos(picker.badgeAdapter.badges, 1)).performClick();
        cell(list, 0).performClick();
        // Badge 1 was tapped first and the create entry second, so picked holds Work and then id
        // -900.
        assertEquals("Work", picked.get(0).name);
        assertEquals(-900, picked.get(1).id);
    }

    /** Badges opens from Home's side menu entry (HomeClickListener kind 2). */
    private BadgesActivity openBadges() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.run(app, 10);
        // onClick is called with a null view; the listener's kind 2 leads to Badges, whose Intent
        // StartApp.run returns.
        new HomeClickListener(main.getHomeFragment(), 2).onClick(null);
        BadgesActivity badges = Robolectric.buildActivity(BadgesActivity.class, StartApp.run(app, 5)).setup().get();
        StartApp.run(app, 2);
        return badges;
    }

    private static int pos(List<?> badges, int id) {
        // Returns -1 when no badge has the id, and cell or mark then fail on that position.
        for (int i = 0; i < badges.size(); i++) if (((BadgeModel) badges.get(i)).id == id) return i;
        return -1;
    }

    private static View cell(RecyclerView list, int position) throws InterruptedException {
        // a new badge's id, and so its place in the list, follows the clock: scroll it into view
        list.scrollToPosition(position);
        StartApp.settle(1);
        // findViewHolderForAdapterPosition gives null if the row is still not laid out, which
        // fails the test on itemView.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cardBadge);
    }

    private static int mark(RecyclerView list, int position) {
        // The premium marker's visibility, read from a row that has to be laid out already.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imagePremium).getVisibility();
    }

    private static int intAt(SupportSQLiteDatabase db, String sql) {
        try (Cursor cursor = db.query(sql)) {
            // An empty result fails on moveToFirst; try-with-resources closes the cursor either
            // way.
            assertTrue(cursor.moveToFirst());
            return cursor.getInt(0);
        }
    }
}

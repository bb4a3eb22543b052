/*
 * Robolectric tests drive the premium paywalls, the custom-badge upsell dialog and the start-up
 * purchase restore. The billing client's test purchase lists decide what the store reports as
 * owned. Each test builds activities and lets StartApp.run work through pending tasks. It then
 * checks the screen and the persisted premium flag, read back through AppHelper. The @After method
 * empties both purchase lists, clears the static BillingManager.callback and writes the flag as
 * false, so no purchase state carries into the next test; the loop test also calls it between
 * screens.
 */
package com.privenex.notesApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.privenex.notesApp.ui.activity.CreateBadgeActivity;
import com.privenex.notesApp.ui.activity.MainActivity;
import com.privenex.notesApp.ui.activity.PremiumOfferScreen;
import com.privenex.notesApp.ui.activity.PremiumScreen;
import com.privenex.notesApp.ui.activity.PremiumScreenV2;
import com.privenex.notesApp.ui.activity.PremiumScreenV3;
import com.privenex.notesApp.ui.activity.SplashScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.billing.BillingManager;
import app.dialogs.NoInternetDialog;
import app.dialogs.PremiumDialogFragment;
import app.notes.ui.HomeClickListener;
import app.notes.ui.PremiumFragment;
import app.notes.ui.PremiumFragmentOne;
import app.notes.ui.PremiumFragmentThree;
import app.notes.ui2.AppHelper;
import app.ui.handlers.PremiumPurchaseListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Premium: the paywalls, purchase and restore through the billing stand-in, the upsell dialog. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    /**
     * One Application, shared by the premium helpers and passed to StartApp.run as the context to
     * drive.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void unpaid() throws Exception {
        // With no product ids given, the owned list for that product type is left empty, which the
        // refund step below relies on too.
        BillingClient.setTestPurchases(BillingClient.ProductType.INAPP);
        BillingClient.setTestPurchases(BillingClient.ProductType.SUBS);
        // The callback is a static field, so a screen registered in one test would still be seen
        // by the next; the offline test's instanceof check depends on this reset.
        BillingManager.callback = null;
        setPremium(false);
    }

    @Test
    public void homeUpgradeOpensThePaywallThatSellsOnlyWhatTheStoreSells() throws Exception {
        // Starting the splash screen runs the restore check, and 30 steps give that asynchronous
        // check time to write the flag.
        Robolectric.buildActivity(SplashScreen.class).setup();
        StartApp.run(app, 30);
        assertFalse("the start's restore finds no purchase", premium());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.run(app, 10);
        // Index 0 with a null view is enough for the listener to start the paywall, and the intent
        // StartApp.run returns is taken as the one that click started.
        new HomeClickListener(main.getHomeFragment(), 0).onClick(null);
        Intent intent = StartApp.run(app, 5);
        assertEquals(PremiumScreenV3.class.getName(), intent.getComponent().getClassName());
        PremiumScreenV3 screen = Robolectric.buildActivity(PremiumScreenV3.class, intent).setup().get();
        StartApp.run(app, 5);
        // Once set up online, the screen's purchase listener is the registered billing callback,
        // which is how the later purchase reaches it.
        assertTrue(BillingManager.callback instanceof PremiumPurchaseListener);
        assertEquals(View.VISIBLE, screen.binding.contentLayout.getVisibility());
        // the stand-in offers nothing for sale: no price, and buying does nothing
        assertEquals("", screen.binding.tagText.getText().toString());
        // With nothing for sale the click starts no purchase, so the screen stays open and the
        // flag stays false.
        screen.binding.actionButton.performClick();
        StartApp.run(app, 5);
        assertFalse(screen.isFinishing());
        assertFalse(premium());

        // Only the owned list changes here, with no second click, yet the open screen finishes
        // with RESULT_OK and a toast, so the purchase arrives through the registered callback.
        BillingClient.setTestPurchases(BillingClient.ProductType.INAPP, "premium_notes");
        StartApp.run(app, 5);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Plan activated successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(premium());

        setPremium(false); // the app's data cleared: the next start restores the purchase
        // This start's restore finds "premium_notes" still owned and sets the flag back to true.
        Robolectric.buildActivity(SplashScreen.class).setup();
        StartApp.run(app, 30);
        assertTrue(premium());

        BillingClient.setTestPurchases(BillingClient.ProductType.INAPP); // refunded: the next start ends premium
        Robolectric.buildActivity(SplashScreen.class).setup();
        StartApp.run(app, 30);
        assertFalse(premium());
    }

    @Test
    public void offlineThePaywallShowsTheNoInternetDialog() throws Exception {
        // A null active network is how the screen's connectivity check sees no connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        PremiumScreenV3 screen = Robolectric.buildActivity(PremiumScreenV3.class).setup().get();
        StartApp.run(app, 5);
        // The dialog is added under its class name as tag, which is the only way this lookup finds
        // it.
        NoInternetDialog dialog = (NoInternetDialog) screen.getSupportFragmentManager()
                .findFragmentByTag(NoInternetDialog.class.getName());
        assertTrue(dialog.isVisible());
        assertEquals(View.GONE, screen.binding.contentLayout.getVisibility());
        // Offline, the paywall never registers its listener, so the callback keeps whatever the
        // @After reset left.
        assertFalse(BillingManager.callback instanceof PremiumPurchaseListener);
    }

    @Test
    public void theOtherPaywallsOpenedByIntentBuyTheSameWay() throws Exception {
        List<Class<? extends AppCompatActivity>> screens = new ArrayList<>();
        // The three older paywalls, each checked with the same buy-then-own sequence.
        screens.add(PremiumScreen.class);
        screens.add(PremiumScreenV2.class);
        screens.add(PremiumOfferScreen.class);
        for (Class<? extends AppCompatActivity> type : screens) {
            AppCompatActivity screen = Robolectric.buildActivity(type).setup().get();
            StartApp.run(app, 5);
            assertNotNull(BillingManager.callback);
            // PremiumScreenV2 names its buy button purchaseButton; the other two use moreMoney.
            screen.findViewById(type == PremiumScreenV2.class ? R.id.purchaseButton : R.id.moreMoney).performClick();
            StartApp.run(app, 5);
            assertFalse(type.getSimpleName(), screen.isFinishing());
            // A yearly subscription, not the in-app product, completes these screens, so both
            // product types count as premium.
            BillingClient.setTestPurchases(BillingClient.ProductType.SUBS, "premium_notes_yearly");
            StartApp.run(app, 5);
            assertTrue(type.getSimpleName(), screen.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            assertTrue(premium());
            // Resetting inside the loop makes the next screen start unowned with a null callback,
            // so its assertNotNull proves that screen registered itself.
            unpaid();
        }
    }

    @Test
    public void theCustomBadgeGateShowsTheDialogThatLeadsToThePaywall() throws Exception {
        // For a user without premium, setting up the gate shows its premiumDialog.
        CreateBadgeActivity gate = Robolectric.buildActivity(CreateBadgeActivity.class).setup().get();
        StartApp.run(app, 10);
        PremiumDialogFragment dialog = gate.premiumDialog;
        assertTrue(dialog.isVisible());
        List<Class<?>> pages = new ArrayList<>();
        for (int page = 0; page < 3; page++) {
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id; the
            // lookup assumes those ids equal positions, and the non-smooth jump plus 30 steps lets
            // each page attach.
            dialog.binding.pager.setCurrentItem(page, false);
            StartApp.run(app, 30);
            Fragment shown = dialog.getChildFragmentManager().findFragmentByTag("f" + page);
            pages.add(shown.getClass());
        }
        // The pager's order is fragment One, then Three, then the plain PremiumFragment.
        assertEquals(List.of(PremiumFragmentOne.class, PremiumFragmentThree.class, PremiumFragment.class), pages);

        dialog.binding.getPremiumButton.performClick();
        Intent intent = StartApp.run(app, 5);
        assertEquals(PremiumScreenV3.class.getName(), intent.getComponent().getClassName());
        PremiumScreenV3 screen = Robolectric.buildActivity(PremiumScreenV3.class, intent).setup().get();
        // Owning the in-app product while V3 is open finishes it with RESULT_OK, as in the home
        // test.
        BillingClient.setTestPurchases(BillingClient.ProductType.INAPP, "premium_notes");
        StartApp.run(app, 5);
        // Robolectric does not pass a finished activity's result back by itself, so V3's result
        // code and data are handed to the gate, which then removes the dialog.
        shadowOf(gate).receiveResult(intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        StartApp.run(app, 5);
        assertFalse(dialog.isAdded());
        assertTrue(premium());
    }

    /**
     * runBlocking bridges to the suspending getPremiumAsync by passing the continuation through;
     * its boxed result is cast to Boolean.
     */
    private boolean premium() throws Exception {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> AppHelper.INSTANCE.getPremiumAsync(app, cont));
    }

    /**
     * Writes the flag through the same suspending call the app uses, so reads in premium() see it.
     */
    private void setPremium(boolean premium) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> AppHelper.INSTANCE.checkPremiumStatus(app, premium, cont));
    }
}

/*
 * Launches the app through SplashScreen and checks where each launch leads: the first opens
 * onboarding, onboarding's button starts MainActivity and finishes onboarding, and a later launch
 * goes straight to MainActivity. StartApp.run steps the looper and the app's background work, and
 * returns the first activity intent started.
 */
package com.privenex.notesApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.privenex.notesApp.ui.activity.MainActivity;
import com.privenex.notesApp.ui.activity.OnboardingActivity;
import com.privenex.notesApp.ui.activity.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchShowsOnboardingItsButtonOpensMainAndTheNextLaunchOpensMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(OnboardingActivity.class.getName(), launch(app).getComponent().getClassName());
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // No activity start is expected here, so this runs all 100 steps, 10 s, letting
        // onboarding's timers run before its button is clicked.
        StartApp.run(app, 100);
        onboarding.binding.actionButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onboarding.isFinishing());   // Back on Home then leaves the app
        assertEquals(MainActivity.class.getName(), launch(app).getComponent().getClassName());
    }

    private static Intent launch(Application app) throws Exception {
        Robolectric.buildActivity(SplashScreen.class).setup();
        // Up to 30 steps of 100 ms, 3 s, for the splash to start its next screen; it returns null
        // if the splash starts nothing.
        return StartApp.run(app, 30);
    }
}

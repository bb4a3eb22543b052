/*
 * Timer that waits out the splash time and then picks the next activity. splashLoadCoroutine runs
 * to completion to get a flag; when it is false, splashInitCoroutine runs first and onboarding
 * opens, otherwise MainActivity opens, and the splash screen finishes either way.
 */
package app.ui.handlers;

import android.os.CountDownTimer;

import com.privenex.notesApp.ui.activity.MainActivity;
import com.privenex.notesApp.ui.activity.OnboardingActivity;
import com.privenex.notesApp.ui.activity.SplashScreen;
import app.navigation.ActivityNavigator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class SplashCountDownTimer extends CountDownTimer {
    public final SplashScreen screen;
    public SplashCountDownTimer(SplashScreen screen, long totalTimeMillis, long intervalMillis) {
        super(totalTimeMillis, intervalMillis);
        this.screen = screen;
    }

    @Override
    public void onTick(long f) {}

    @Override
    public void onFinish() {
        // runBlocking declares InterruptedException; an interrupted start fails loudly.
        try {
        SplashScreen screen = this.screen;
        CountDownTimer timer = screen.splashTimer;
        // Cancels whatever timer the screen holds, which may be this one, before any navigation
        // work.
        if (timer != null) timer.cancel();

        Class<?> targetActivity;
        // runBlocking holds the timer's callback thread until the coroutine returns its Boolean.
        boolean exists = BuildersKt.<Boolean>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> SplashLoadCoroutineKt.splashLoadCoroutine(screen, cont)).booleanValue();

        if (!exists) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> SplashInitCoroutineKt.splashInitCoroutine(screen, cont));
            targetActivity = OnboardingActivity.class;
        } else {
            targetActivity = MainActivity.class;
        }

        ActivityNavigator.openActivity(screen, targetActivity, null);
        screen.finish();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}

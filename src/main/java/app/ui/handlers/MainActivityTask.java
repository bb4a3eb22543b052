/*
 * Provides Runnable tasks for MainActivity, selected by mode. Mode 0 attaches a new HomeFragment,
 * mode 1 opens the timeline at a reminder time taken from the launching intent, and any other mode
 * slides the content bar up. Mode 0 turns any failure of the fragment transaction into a Kotlin
 * Result failure, then closes every activity in the task and reopens the splash screen. The slide
 * animation ends in AnimatorCallbacks mode 0, which hides the bar and resets its offset.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.animation.AnticipateOvershootInterpolator;

import app.navigation.ActivityNavigator;
import app.notes.ui.TimelineFragment;
import app.notes.ui2.AppHelper;

import com.privenex.notesApp.ui.activity.MainActivity;
import com.privenex.notesApp.ui.activity.SplashScreen;
import com.privenex.notesApp.ui.fragment.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class MainActivityTask implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MainActivity current = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Object result;
                try {
                    HomeFragment homeFragment = new HomeFragment();
                    activity.homeFragment = homeFragment;
                    activity.currentFragment = homeFragment;
                    androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    // getClass() only forces a NullPointerException when the manager is null, and
                    // the catch below turns that into a failure.
                    supportFragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction aVar = supportFragmentManager.beginTransaction();
                    aVar.add(com.privenex.notesApp.R.id.nav_host_fragment, homeFragment, null);
                    // commit only schedules the transaction, so the catch sees only errors thrown
                    // by commit itself, such as committing after state has been saved.
                    result = aVar.commit();
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                // Restart from the splash screen if the home fragment could not be added
                if (result instanceof kotlin.Result.Failure) {
                    activity.finishAffinity();
                    ActivityNavigator.openActivity(activity, SplashScreen.class, null);
                }
                break;
            case 1:
                MainActivity current1 = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = activity.getIntent();
                if (intent != null) {
                    // -1 stands for a missing EXTRA_REMINDER_TIME, so only intents that carry a
                    // time move the timeline.
                    long longExtra = intent.getLongExtra("EXTRA_REMINDER_TIME", -1);
                    if (longExtra != -1) {
                        Calendar instance = Calendar.getInstance();
                        instance.setTimeInMillis(longExtra);
                        // The timeline fragment is created if it is absent, before the date is
                        // shown and the bottom navigation selects the timeline tab.
                        if (activity.timelineFragment == null) {
                            activity.timelineFragment = new TimelineFragment();
                        }
                        boolean z = TimelineFragment.initialAnimPending;
                        AppHelper.showTimelineDate(instance, true);
                        activity.getBinding().bottomNav.setSelectedItemId(com.privenex.notesApp.R.id.timelineFragment);
                        break;
                    } else {
                        break;
                    }
                }
                break;
            default:
                MainActivity current2 = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Moves the bar up by pendingCount pixels over 500 ms; for example, pendingCount
                // 120 gives translationY -120. AnticipateOvershootInterpolator pulls back slightly
                // first and overshoots before settling.
                activity.getBinding().contentBinding.getRoot().animate().translationY(-(float) activity.pendingCount).setDuration(500).setInterpolator(new AnticipateOvershootInterpolator()).setListener(new AnimatorCallbacks(activity, 0));
                break;
        }
    }

}

/*
 * One Animator listener class serves five kinds of target, chosen by the mode number given at
 * construction. Mode 0 hides MainActivity's content bar, 1 changes the onboarding dots, 2 tracks
 * tooltip animation state, 3 runs a RateAppDialog text sequence, and any other value handles a
 * plain View. The target is cast to the type its mode expects, so a mismatched pair throws
 * ClassCastException only when a callback runs. Most of the work happens in onAnimationEnd, while
 * cancel and repeat only check that the animator is not null.
 */
package app.ui.handlers;

import android.animation.Animator;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.SettingsBaseBinding;
import app.dialogs.IntroAnimator;
import app.dialogs.RateAppDialog;

import com.privenex.notesApp.ui.activity.MainActivity;
import com.privenex.notesApp.ui.activity.OnboardingActivity;
import com.privenex.notesApp.ui.activity.ToolTipActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorCallbacks implements Animator.AnimatorListener {
    /**
     * Its type depends on mode: MainActivity, OnboardingActivity, ToolTipActivity, RateAppDialog
     * or View.
     */
    public final Object target;
    /**
     * Picks the branch taken by every callback; any value outside 0 to 3 falls to the View branch.
     */
    public final int mode;

    public AnimatorCallbacks(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationStart(Animator animator) {

        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");

                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "p0");

                return;
            // Mode 2 brackets the run with isAnimating, set true here and false in onAnimationEnd,
            // so the tooltip screen can tell an animation is in progress.
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((ToolTipActivity) target).isAnimating = true;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;

            default:
                Intrinsics.checkNotNullParameter(animator, "p0");

        }


    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // After the bar has slid away, bannerVisible is cleared and the bar is hidden. Its
                // translation is reset to zero so a later show starts from its resting place.
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.bannerVisible = false;
                mainActivity.getBinding().contentBinding.getRoot().setTranslationY(0.0f);
                // 8 is View.GONE, so the bar takes no layout space.
                mainActivity.getBinding().contentBinding.getRoot().setVisibility(8);
                return;
            // Mode 1 sets the onboarding dots' alpha to 0 when the animation ends.
            case 1:
                Intrinsics.checkNotNullParameter(animator, "p0");
                int i = OnboardingActivity.START_VALUE;
                ((OnboardingActivity) target).setDotsAlpha(0.0f);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((ToolTipActivity) target).isAnimating = false;
                return;
            case 3: {
                Intrinsics.checkNotNullParameter(animator, "p0");

                // The whole dialog sequence is wrapped, so any exception, including the
                // uninitialized-binding one thrown while binding is null, ends the callback
                // quietly.
                try {
                    SettingsBaseBinding settingsBaseBinding = ((RateAppDialog) target).binding;
                    if (settingsBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Clears any listener left on firstText's property animator before new
                    // animations are started on that view.
                    settingsBaseBinding.firstText.animate().setListener(null);
                    SettingsBaseBinding settingsBaseBinding2 = ((RateAppDialog) target).binding;
                    if (settingsBaseBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Paints the root layout with the dialog's cardColor. It then passes firstText
                    // and secondText to animateViewDelayed with the same numeric arguments and
                    // darkTextColor.
                    settingsBaseBinding2.rootLayout.setBackgroundColor(((RateAppDialog) target).cardColor);
                    Object target2 = target;
                    SettingsBaseBinding settingsBaseBinding3 = ((RateAppDialog) target).binding;
                    if (settingsBaseBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatTextView appCompatTextView = settingsBaseBinding3.firstText;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "matterSide");
                    ((RateAppDialog) target2).animateViewDelayed(appCompatTextView, 0L, "!", 1.0f, ((RateAppDialog) target).darkTextColor);
                    Object target3 = target;
                    SettingsBaseBinding settingsBaseBinding4 = ((RateAppDialog) target).binding;
                    if (settingsBaseBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatTextView appCompatTextView2 = settingsBaseBinding4.secondText;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "matterText");
                    ((RateAppDialog) target3).animateViewDelayed(appCompatTextView2, 0L, "most", 1.0f, ((RateAppDialog) target).darkTextColor);
                    SettingsBaseBinding settingsBaseBinding5 = ((RateAppDialog) target).binding;
                    if (settingsBaseBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // After 1000 ms, an IntroAnimator built with this dialog and mode 6 runs from
                    // secondText's message queue.
                    settingsBaseBinding5.secondText.postDelayed(new IntroAnimator((RateAppDialog) target, 6), 1000);
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            default:

                Intrinsics.checkNotNullParameter(animator, "p0");
                ((View) target).animate().setListener(null);
                return;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "p0");

                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");

                return;
            case 3:
                Intrinsics.checkNotNullParameter(animator, "p0");

                return;

            default:
                Intrinsics.checkNotNullParameter(animator, "p0");

        }

    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(animator, "p0");

                return;

            default:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
        }


    }

}

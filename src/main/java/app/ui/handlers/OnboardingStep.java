/*
 * Drives a timed onboarding intro on OnboardingActivity by dispatching on an integer step code to
 * one of ten actions that animate or reset views in the activity's binding. Step 0 is the entry
 * point: it starts the first animations and posts steps 1 to 5 on frameContainer with growing
 * delays. Steps 1 and 3 chain steps 8 and 9 as view-animation end actions, which reset the
 * separator and the header. Steps 6 and 7 only read measured view heights into the activity's
 * baseTranslation and slideDistance fields and preset translations that step 1 and step 0 build
 * on. Every step reads the activity's binding, which must be initialized or the step throws.
 */
package app.ui.handlers;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.databinding.NoteEditorBindingBase;
import app.navigation.ActivityNavigator;
import com.privenex.notesApp.ui.activity.MainActivity;
import com.privenex.notesApp.ui.activity.OnboardingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one step of the onboarding intro animation; {@code step} selects which one.
 */
public final class OnboardingStep implements Runnable {

    /**
     * Selects the action in run(); 0 to 8 have their own cases, and every other value, including
     * the 9 passed by step 3, falls to the header reset in default.
     */
    public final int step;
    /**
     * Activity whose binding and timing fields each step reads; it stays referenced until the
     * posted or end-action runnable has run.
     */
    public final OnboardingActivity activity;

    public OnboardingStep(OnboardingActivity onboardingActivity, int step) {
        this.step = step;
        this.activity = onboardingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case repeats the same guard before touching binding: Intrinsics throws
        // UninitializedPropertyAccessException when binding is null, so the following throw null
        // is never reached.
        switch (this.step) {
            case 0:
                OnboardingActivity this$0 = this.activity;
                int i = OnboardingActivity.START_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NoteEditorBindingBase noteEditorBindingBase = this$0.binding;
                if (noteEditorBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = noteEditorBindingBase.titleText;
                Intrinsics.checkNotNullExpressionValue(view, "text3");
                // Slides the title from whatever offset it has (step 7 sets it to minus the
                // subtitle height) back to its laid-out position, and the end action pins
                // translationY at 0 once the animation completes.
                view.animate().translationY(0.0f).setStartDelay(0L).setDuration(this$0.animDuration).setInterpolator(new DecelerateInterpolator()).withEndAction(() -> view.setTranslationY(0.0f));
                NoteEditorBindingBase noteEditorBindingBase2 = this$0.binding;
                if (noteEditorBindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The separator is shown at full alpha before it is stretched, and step 8 later
                // hides it again after step 1 has slid it away.
                noteEditorBindingBase2.separatorView.setAlpha(1.0f);
                this$0.scaleDownImage();
                NoteEditorBindingBase noteEditorBindingBase3 = this$0.binding;
                if (noteEditorBindingBase3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // scaleX 90 widens the separator horizontally around its pivot over 500 ms; step 8
                // restores scale 1.
                noteEditorBindingBase3.separatorView.animate().scaleX(90.0f).setDuration(500L).setStartDelay(0L).setInterpolator(new DecelerateInterpolator());
                // Each following step is scheduled relative to the previous one
                long longDuration = this$0.longDuration;
                // All delays are measured from this moment, so they accumulate: with longDuration
                // L, step 1 fires at 300+L, step 2 at 300+2L, step 3 at 500+3L, step 4 at 800+4L
                // and step 5 at 1300+5L. For L = 1000 that is 1300, 2300, 3500, 4800 and 6300 ms.
                long stepDelay = 300 + longDuration;
                long calculatedDuration = 0L + stepDelay;
                NoteEditorBindingBase noteEditorBindingBase4 = this$0.binding;
                if (noteEditorBindingBase4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Posting on frameContainer makes each later step run on the UI thread, where the
                // view changes it makes are allowed.
                noteEditorBindingBase4.frameContainer.postDelayed(new OnboardingStep(this$0, 1), calculatedDuration);
                long calculatedDuration2 = calculatedDuration + longDuration;
                NoteEditorBindingBase noteEditorBindingBase5 = this$0.binding;
                if (noteEditorBindingBase5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noteEditorBindingBase5.frameContainer.postDelayed(new OnboardingStep(this$0, 2), calculatedDuration2);
                // Step 3 follows step 2 after an extra 200 ms plus longDuration, a longer gap than
                // between steps 1 and 2.
                long calculatedDuration3 = 200 + longDuration + calculatedDuration2;
                NoteEditorBindingBase noteEditorBindingBase6 = this$0.binding;
                if (noteEditorBindingBase6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noteEditorBindingBase6.frameContainer.postDelayed(new OnboardingStep(this$0, 3), calculatedDuration3);
                long calculatedDuration4 = stepDelay + calculatedDuration3;
                NoteEditorBindingBase noteEditorBindingBase7 = this$0.binding;
                if (noteEditorBindingBase7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noteEditorBindingBase7.frameContainer.postDelayed(new OnboardingStep(this$0, 4), calculatedDuration4);
                long calculatedDuration5 = longDuration + 500 + calculatedDuration4;
                NoteEditorBindingBase noteEditorBindingBase8 = this$0.binding;
                if (noteEditorBindingBase8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noteEditorBindingBase8.frameContainer.postDelayed(new OnboardingStep(this$0, 5), calculatedDuration5);
                return;
            case 1:
                OnboardingActivity this$02 = this.activity;
                int i2 = OnboardingActivity.START_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Undoes the scaleDownImage call made in step 0; step 3 scales down again and step
                // 4 resets again, so the image alternates from step to step.
                this$02.resetImageScale();
                NoteEditorBindingBase noteEditorBindingBase9 = this$02.binding;
                if (noteEditorBindingBase9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Slides the separator by baseTranslation, which step 6 sets to the separator's
                // own measured height (0 if step 6 has not run). Step 8 then resets its scale,
                // translation and alpha so it vanishes in place.
                noteEditorBindingBase9.separatorView.animate().translationY(this$02.baseTranslation).setDuration(300L).withEndAction(new OnboardingStep(this$02, 8));
                // Each text step passes its word to animateTextSwap; step 5 passes an empty
                // string.
                OnboardingActivity.animateTextSwap(this$02, "your");
                return;
            case 2:
                OnboardingActivity this$03 = this.activity;
                int i3 = OnboardingActivity.START_VALUE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                NoteEditorBindingBase noteEditorBindingBase10 = this$03.binding;
                if (noteEditorBindingBase10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The header fades in and grows to 1.2 over 500 ms. Step 3 shrinks it to 0, and
                // the default case then restores alpha 0 and scale 1 so it is hidden at normal
                // size.
                noteEditorBindingBase10.headerView.animate().alpha(1.0f).scaleY(1.2f).scaleX(1.2f).setDuration(500L).setInterpolator(new DecelerateInterpolator());
                OnboardingActivity.animateTextSwap(this$03, "Notes");
                return;
            case 3:
                OnboardingActivity this$04 = this.activity;
                int i4 = OnboardingActivity.START_VALUE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                NoteEditorBindingBase noteEditorBindingBase11 = this$04.binding;
                if (noteEditorBindingBase11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noteEditorBindingBase11.headerView.animate().scaleX(0.0f).scaleY(0.0f).setDuration(300L).setInterpolator(new AccelerateInterpolator()).withEndAction(new OnboardingStep(this$04, 9));
                // The dots become fully visible at once, while the eight animators below run in
                // parallel.
                this$04.setDotsAlpha(1.0f);
                // Three float animators grow from 1 to 2, 1.4 and 1.3; each is tagged with its own
                // OnboardingAnimatorListener index (0 to 2), which receives its values.
                ValueAnimator scaleX = ValueAnimator.ofFloat(new float[]{1.0f, 2.0f});
                ValueAnimator scaleY3 = ValueAnimator.ofFloat(new float[]{1.0f, 1.4f});
                ValueAnimator scaleXLarge = ValueAnimator.ofFloat(new float[]{1.0f, 1.3f});
                scaleX.addUpdateListener(new OnboardingAnimatorListener(this$04, 0));
                scaleY3.addUpdateListener(new OnboardingAnimatorListener(this$04, 1));
                scaleXLarge.addUpdateListener(new OnboardingAnimatorListener(this$04, 2));
                // Five int animators run from 0 to 60, 60, 75, 80 and 70 dp, converted to pixels
                // by dpToPx, with listener indices 3 to 7; step 4 runs the same pixel values back
                // to 0.
                ValueAnimator animator3 = ValueAnimator.ofInt(0, ActivityNavigator.dpToPx(60));
                animator3.addUpdateListener(new OnboardingAnimatorListener(this$04, 3));
                ValueAnimator animator6 = ValueAnimator.ofInt(0, ActivityNavigator.dpToPx(60));
                animator6.addUpdateListener(new OnboardingAnimatorListener(this$04, 4));
                ValueAnimator animator = ValueAnimator.ofInt(0, ActivityNavigator.dpToPx(75));
                animator.addUpdateListener(new OnboardingAnimatorListener(this$04, 5));
                ValueAnimator animator2 = ValueAnimator.ofInt(0, ActivityNavigator.dpToPx(80));
                animator2.addUpdateListener(new OnboardingAnimatorListener(this$04, 6));
                ValueAnimator animator4 = ValueAnimator.ofInt(0, ActivityNavigator.dpToPx(70));
                animator4.addUpdateListener(new OnboardingAnimatorListener(this$04, 7));
                AnimatorSet animatorSet = new AnimatorSet();
                // Duration and interpolator set on the AnimatorSet apply to every child, so all
                // eight animate for 300 ms with deceleration.
                animatorSet.setDuration(300L);
                animatorSet.setInterpolator(new DecelerateInterpolator());
                animatorSet.playTogether(new Animator[]{animator3, animator6, animator, animator2, animator4, scaleX, scaleY3, scaleXLarge});
                animatorSet.start();
                this$04.scaleDownImage();
                OnboardingActivity.animateTextSwap(this$04, "Tasks");
                return;
            case 4:
                OnboardingActivity this$05 = this.activity;
                int i5 = OnboardingActivity.START_VALUE;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // calendarScale goes from 1 to 0 on its own in 150 ms, half the set's time, and is
                // started separately from set2.
                ValueAnimator calendarScale = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
                float[] fArr = new float[2];
                NoteEditorBindingBase noteEditorBindingBase12 = this$05.binding;
                if (noteEditorBindingBase12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each start value is the included view's current scaleX, so these animators begin
                // where the views are now rather than at a fixed scale, and they end at 1.
                fArr[0] = noteEditorBindingBase12.includedBinding.firstView.getScaleX();
                fArr[1] = 1.0f;
                ValueAnimator animator22 = ValueAnimator.ofFloat(fArr);
                float[] fArr2 = new float[2];
                NoteEditorBindingBase noteEditorBindingBase13 = this$05.binding;
                if (noteEditorBindingBase13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fArr2[0] = noteEditorBindingBase13.includedBinding.secondView.getScaleX();
                fArr2[1] = 1.0f;
                ValueAnimator animator5 = ValueAnimator.ofFloat(fArr2);
                float[] fArr3 = new float[2];
                NoteEditorBindingBase noteEditorBindingBase14 = this$05.binding;
                if (noteEditorBindingBase14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fArr3[0] = noteEditorBindingBase14.includedBinding.thirdView.getScaleX();
                fArr3[1] = 1.0f;
                ValueAnimator animator7 = ValueAnimator.ofFloat(fArr3);
                calendarScale.addUpdateListener(new OnboardingAnimatorListener(this$05, 8));
                animator22.addUpdateListener(new OnboardingAnimatorListener(this$05, 9));
                animator5.addUpdateListener(new OnboardingAnimatorListener(this$05, 10));
                animator7.addUpdateListener(new OnboardingAnimatorListener(this$05, 11));
                // Reverses step 3's int animators: each dp distance runs back to 0, with listener
                // indices 12 to 16.
                ValueAnimator animator8 = ValueAnimator.ofInt(ActivityNavigator.dpToPx(60), 0);
                animator8.addUpdateListener(new OnboardingAnimatorListener(this$05, 12));
                ValueAnimator animator15 = ValueAnimator.ofInt(ActivityNavigator.dpToPx(60), 0);
                animator15.addUpdateListener(new OnboardingAnimatorListener(this$05, 13));
                ValueAnimator animator9 = ValueAnimator.ofInt(ActivityNavigator.dpToPx(75), 0);
                animator9.addUpdateListener(new OnboardingAnimatorListener(this$05, 14));
                ValueAnimator animator22222 = ValueAnimator.ofInt(ActivityNavigator.dpToPx(80), 0);
                animator22222.addUpdateListener(new OnboardingAnimatorListener(this$05, 15));
                ValueAnimator animatorthirtyThree = ValueAnimator.ofInt(ActivityNavigator.dpToPx(70), 0);
                animatorthirtyThree.addUpdateListener(new OnboardingAnimatorListener(this$05, 16));
                AnimatorSet set2 = new AnimatorSet();
                // AnimatorCallbacks with index 1 receives set2's start, end, cancel and repeat
                // callbacks.
                set2.addListener(new AnimatorCallbacks(this$05, 1));
                calendarScale.setDuration(150L);
                calendarScale.setInterpolator(new DecelerateInterpolator());
                set2.setDuration(300L);
                set2.setInterpolator(new DecelerateInterpolator());
                // calendarScale is left out of set2 so that the set's 300 ms duration does not
                // override its 150 ms.
                set2.playTogether(new Animator[]{animator8, animator15, animator9, animator22222, animatorthirtyThree, animator22, animator5, animator7});
                set2.start();
                calendarScale.start();
                this$05.resetImageScale();
                OnboardingActivity.animateTextSwap(this$05, "Calendar");
                return;
            case 5:
                OnboardingActivity this$06 = this.activity;
                int i6 = OnboardingActivity.START_VALUE;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // The empty text clears the swapped word before the final controls appear.
                OnboardingActivity.animateTextSwap(this$06, "");
                NoteEditorBindingBase binding = this$06.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The click handler is attached only in this last step, while the button, icon and
                // container fade in. It ends the onboarding as the launcher's result (CallbackDispatcher
                // case 18) does, so Back on the main screen leaves the app.
                binding.actionButton.setOnClickListener(v -> {
                    // Launches MainActivity with no extras, marks onboarding complete, then
                    // finishes this activity.
                    ActivityNavigator.launch(this$06, MainActivity.class, null);
                    this$06.completeOnboarding();
                    this$06.finish();
                });
                NoteEditorBindingBase noteEditorBindingBase15 = this$06.binding;
                if (noteEditorBindingBase15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Button, icon and container fade to full alpha together over 300 ms.
                noteEditorBindingBase15.actionButton.animate().alpha(1.0f).setDuration(300L).setInterpolator(new DecelerateInterpolator());
                NoteEditorBindingBase noteEditorBindingBase16 = this$06.binding;
                if (noteEditorBindingBase16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noteEditorBindingBase16.iconImage.animate().alpha(1.0f).setDuration(300L).setInterpolator(new DecelerateInterpolator());
                NoteEditorBindingBase noteEditorBindingBase17 = this$06.binding;
                if (noteEditorBindingBase17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noteEditorBindingBase17.linearContainer.animate().alpha(1.0f).setDuration(300L).setInterpolator(new DecelerateInterpolator());
                return;
            case 6:
                OnboardingActivity onboardingActivity = this.activity;
                int i7 = OnboardingActivity.START_VALUE;
                Intrinsics.checkNotNullParameter(onboardingActivity, "this$0");
                NoteEditorBindingBase noteEditorBindingBase18 = onboardingActivity.binding;
                if (noteEditorBindingBase18 != null) {
                    // Measured height is 0 until layout has run, so this only yields a real
                    // distance when the step runs after measurement; step 1 translates the
                    // separator by this value.
                    onboardingActivity.baseTranslation = noteEditorBindingBase18.separatorView.getMeasuredHeight();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 7:
                OnboardingActivity this$07 = this.activity;
                int i8 = OnboardingActivity.START_VALUE;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                NoteEditorBindingBase noteEditorBindingBase19 = this$07.binding;
                if (noteEditorBindingBase19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // slideDistance stores the subtitle height; the subtitle and the title are then
                // both moved up by that height so that step 0 can slide the title down to 0.
                this$07.slideDistance = noteEditorBindingBase19.subtitleText.getMeasuredHeight();
                NoteEditorBindingBase noteEditorBindingBase20 = this$07.binding;
                if (noteEditorBindingBase20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View subtitle = noteEditorBindingBase20.subtitleText;
                subtitle.setTranslationY(-subtitle.getMeasuredHeight());
                NoteEditorBindingBase noteEditorBindingBase21 = this$07.binding;
                if (noteEditorBindingBase21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                float offset = -noteEditorBindingBase21.subtitleText.getMeasuredHeight();
                // The title offset uses the subtitle's height, not the title's own, so both start
                // the same distance above their positions.
                noteEditorBindingBase21.titleText.setTranslationY(offset);
                return;
            case 8:
                OnboardingActivity this$08 = this.activity;
                int i9 = OnboardingActivity.START_VALUE;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                NoteEditorBindingBase noteEditorBindingBase22 = this$08.binding;
                if (noteEditorBindingBase22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Restores the separator after step 1's slide: scale back from 90 to 1,
                // translation to 0, and hidden at alpha 0.
                noteEditorBindingBase22.separatorView.setScaleX(1.0f);
                NoteEditorBindingBase noteEditorBindingBase23 = this$08.binding;
                if (noteEditorBindingBase23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noteEditorBindingBase23.separatorView.setTranslationY(0.0f);
                NoteEditorBindingBase noteEditorBindingBase24 = this$08.binding;
                if (noteEditorBindingBase24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noteEditorBindingBase24.separatorView.setAlpha(0.0f);
                return;
            default:
                OnboardingActivity this$09 = this.activity;
                int i10 = OnboardingActivity.START_VALUE;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                NoteEditorBindingBase noteEditorBindingBase25 = this$09.binding;
                if (noteEditorBindingBase25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached for step 9 and any other unhandled value; hides the header and restores
                // scale 1 after step 3 shrank it to 0.
                noteEditorBindingBase25.headerView.setAlpha(0.0f);
                NoteEditorBindingBase noteEditorBindingBase26 = this$09.binding;
                if (noteEditorBindingBase26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noteEditorBindingBase26.headerView.setScaleX(1.0f);
                NoteEditorBindingBase noteEditorBindingBase27 = this$09.binding;
                if (noteEditorBindingBase27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noteEditorBindingBase27.headerView.setScaleY(1.0f);
                return;
        }
    }
}

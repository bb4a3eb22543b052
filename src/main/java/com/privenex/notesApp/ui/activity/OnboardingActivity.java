/*
 * Runs the animated onboarding intro. onCreate puts every animated view into a fixed start state:
 * most views at alpha 0, and the root layout and header at normal scale and position. It then sets
 * the first title word and posts three OnboardingStep runnables, one of them 300 ms later.
 * animateTextSwap alternates between titleText and subtitleText, using each view's translationY to
 * tell which one is currently shown. setDotsAlpha fades the five views of the included bar
 * together, and the two scale helpers shrink rootLayout and restore it. completeOnboarding blocks
 * until the finished flag has been written to the preferences DataStore.
 */
package com.privenex.notesApp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.privenex.notesApp.R;

import app.databinding.ButtonBarBindingBase;
import app.databinding.NoteEditorBindingBase;
import app.dispatch.CallbackDispatcher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ui.handlers.OnboardingStep;
import kotlin.jvm.internal.Intrinsics;
import app.ui.support.BaseScreenActivity;
import app.settings.SettingsStoreKt;
import app.settings.SetBooleanSettingAction;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class OnboardingActivity extends BaseScreenActivity {
    public static final int START_VALUE = 0;
    public NoteEditorBindingBase binding;
    /**
     * This is never assigned in this class. While it stays 0, animateTextSwap changes the text
     * with no visible slide.
     */
    public float slideDistance;
    public float baseTranslation;
    /**
     * The same duration in milliseconds is used for both halves of animateTextSwap, so the
     * outgoing and incoming titles finish together.
     */
    public final long animDuration = 300;
    public final long longDuration = 600;

    public OnboardingActivity() {
        // Registration is done in the constructor because registerForActivityResult must run
        // before the activity is started.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 18));
    }

    // Slides the given text in from above while the currently shown title slides out below.
    public static void animateTextSwap(OnboardingActivity activity, String text) {
        NoteEditorBindingBase noteEditorBindingBase = activity.binding;
        if (noteEditorBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase = null;
        }
        // These calls only assert that both text views exist in the binding. They throw if either
        // is null and otherwise have no effect.
        Intrinsics.checkNotNullExpressionValue(noteEditorBindingBase.subtitleText, "text4");
        NoteEditorBindingBase noteEditorBindingBase2 = activity.binding;
        if (noteEditorBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase2 = null;
        }
        Intrinsics.checkNotNullExpressionValue(noteEditorBindingBase2.titleText, "text3");
        NoteEditorBindingBase noteEditorBindingBase3 = activity.binding;
        if (noteEditorBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase3 = null;
        }
        View outgoing;
        AppCompatTextView incoming;
        // A translationY of exactly 0 marks the title that is on screen. For example, on the first
        // call titleText is at 0, so it leaves downward while subtitleText comes in from above;
        // the next call finds titleText at slideDistance and reverses the roles. If slideDistance
        // is 0, both views stay at 0 and titleText is always treated as the one leaving.
        if (noteEditorBindingBase3.titleText.getTranslationY() == 0.0f) {
            NoteEditorBindingBase noteEditorBindingBase4 = activity.binding;
            if (noteEditorBindingBase4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                noteEditorBindingBase4 = null;
            }
            outgoing = noteEditorBindingBase4.titleText;
            incoming = noteEditorBindingBase4.subtitleText;
        } else {
            NoteEditorBindingBase noteEditorBindingBase4 = activity.binding;
            if (noteEditorBindingBase4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                noteEditorBindingBase4 = null;
            }
            outgoing = noteEditorBindingBase4.subtitleText;
            incoming = noteEditorBindingBase4.titleText;
        }
        // The incoming view is placed at minus slideDistance before it animates to 0, so it slides
        // down into place. Its text is set before it moves in.
        incoming.setTranslationY(-activity.slideDistance);
        incoming.setText(text);
        ViewPropertyAnimator animator = incoming.animate().translationY(0.0f);
        long duration = activity.animDuration;
        animator.setDuration(duration).setStartDelay(0L).setInterpolator(new DecelerateInterpolator())
                .withEndAction(() -> { });
        // This runs in parallel with the incoming animation, with the same duration and no delay.
        // The outgoing view comes to rest at plus slideDistance, and that is what makes the next
        // call's zero test pick the other view as the one to remove.
        outgoing.animate().translationY(activity.slideDistance).setDuration(duration).setStartDelay(0L)
                .setInterpolator(new DecelerateInterpolator()).withEndAction(() -> { });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each view the intro animates gets its starting alpha, scale and translation here, so
        // every creation of the activity starts from the same visual state.
        this.binding = (NoteEditorBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_onboarding);
        NoteEditorBindingBase noteEditorBindingBase = this.binding;
        NoteEditorBindingBase noteEditorBindingBase2 = null;
        if (noteEditorBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase = null;
        }
        // Content revealed later starts fully transparent: this container, actionButton,
        // iconImage, headerView and separatorView. rootLayout stays opaque at its natural position
        // and scale.
        noteEditorBindingBase.linearContainer.setAlpha(0.0f);
        NoteEditorBindingBase noteEditorBindingBase3 = this.binding;
        if (noteEditorBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase3 = null;
        }
        noteEditorBindingBase3.actionButton.setAlpha(0.0f);
        NoteEditorBindingBase noteEditorBindingBase4 = this.binding;
        if (noteEditorBindingBase4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase4 = null;
        }
        noteEditorBindingBase4.iconImage.setAlpha(0.0f);
        NoteEditorBindingBase noteEditorBindingBase5 = this.binding;
        if (noteEditorBindingBase5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase5 = null;
        }
        noteEditorBindingBase5.rootLayout.setAlpha(1.0f);
        NoteEditorBindingBase noteEditorBindingBase6 = this.binding;
        if (noteEditorBindingBase6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase6 = null;
        }
        noteEditorBindingBase6.rootLayout.setTranslationY(0.0f);
        NoteEditorBindingBase noteEditorBindingBase7 = this.binding;
        if (noteEditorBindingBase7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase7 = null;
        }
        noteEditorBindingBase7.headerView.setAlpha(0.0f);
        NoteEditorBindingBase noteEditorBindingBase8 = this.binding;
        if (noteEditorBindingBase8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase8 = null;
        }
        noteEditorBindingBase8.headerView.setScaleX(1.0f);
        NoteEditorBindingBase noteEditorBindingBase9 = this.binding;
        if (noteEditorBindingBase9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase9 = null;
        }
        noteEditorBindingBase9.headerView.setScaleY(1.0f);
        NoteEditorBindingBase noteEditorBindingBase10 = this.binding;
        if (noteEditorBindingBase10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase10 = null;
        }
        noteEditorBindingBase10.rootLayout.setScaleX(1.0f);
        NoteEditorBindingBase noteEditorBindingBase11 = this.binding;
        if (noteEditorBindingBase11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase11 = null;
        }
        noteEditorBindingBase11.rootLayout.setScaleY(1.0f);
        NoteEditorBindingBase noteEditorBindingBase12 = this.binding;
        if (noteEditorBindingBase12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase12 = null;
        }
        noteEditorBindingBase12.separatorView.setTranslationY(0.0f);
        NoteEditorBindingBase noteEditorBindingBase13 = this.binding;
        if (noteEditorBindingBase13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase13 = null;
        }
        noteEditorBindingBase13.separatorView.setAlpha(0.0f);
        NoteEditorBindingBase noteEditorBindingBase14 = this.binding;
        if (noteEditorBindingBase14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase14 = null;
        }
        noteEditorBindingBase14.separatorView.setScaleX(1.0f);
        NoteEditorBindingBase noteEditorBindingBase15 = this.binding;
        if (noteEditorBindingBase15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase15 = null;
        }
        // titleText starts at translationY 0 with the first word. The first animateTextSwap call
        // therefore moves it out and brings subtitleText in.
        noteEditorBindingBase15.titleText.setText((CharSequence) "Organise");
        NoteEditorBindingBase noteEditorBindingBase16 = this.binding;
        if (noteEditorBindingBase16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase16 = null;
        }
        // View.post runs these runnables on the UI thread after onCreate returns and the views are
        // attached, not during the layout setup above. Each OnboardingStep gets a distinct
        // integer: 6 and 7 here, and 0 for the delayed one.
        noteEditorBindingBase16.separatorView.post(new OnboardingStep(this, 6));
        NoteEditorBindingBase noteEditorBindingBase17 = this.binding;
        if (noteEditorBindingBase17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase17 = null;
        }
        noteEditorBindingBase17.subtitleText.post(new OnboardingStep(this, 7));
        NoteEditorBindingBase noteEditorBindingBase18 = this.binding;
        if (noteEditorBindingBase18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            noteEditorBindingBase2 = noteEditorBindingBase18;
        }
        // The 300 ms delay equals animDuration and places this step after the two posted runnables
        // above.
        noteEditorBindingBase2.frameContainer.postDelayed(new OnboardingStep(this, 0), 300);
    }

    /**
     * The same alpha goes to all five views of the included bar, so they fade as one. For example,
     * 0.5 makes all five half transparent.
     */
    public final void setDotsAlpha(float alpha) {
        NoteEditorBindingBase noteEditorBindingBase = this.binding;
        if (noteEditorBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase = null;
        }
        ButtonBarBindingBase buttonBarBindingBase = noteEditorBindingBase.includedBinding;
        buttonBarBindingBase.firstView.setAlpha(alpha);
        buttonBarBindingBase.secondView.setAlpha(alpha);
        buttonBarBindingBase.thirdView.setAlpha(alpha);
        buttonBarBindingBase.fourthView.setAlpha(alpha);
        buttonBarBindingBase.fifthView.setAlpha(alpha);
    }

    /**
     * Animates rootLayout to 90% on both axes with the animator's default duration.
     * resetImageScale animates it back to 100%. Starting either one cancels a running scale
     * animation on the same view, because both use the view's single ViewPropertyAnimator.
     */
    public final void scaleDownImage() {
        NoteEditorBindingBase noteEditorBindingBase = this.binding;
        if (noteEditorBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase = null;
        }
        noteEditorBindingBase.rootLayout.animate().scaleY(0.9f).scaleX(0.9f).setInterpolator(new DecelerateInterpolator());
    }

    public final void resetImageScale() {
        NoteEditorBindingBase noteEditorBindingBase = this.binding;
        if (noteEditorBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteEditorBindingBase = null;
        }
        noteEditorBindingBase.rootLayout.animate().scaleY(1.0f).scaleX(1.0f).setInterpolator(new DecelerateInterpolator());
    }

    /**
     * Marks onboarding as done in the settings (the onboarding flag SetBooleanSettingAction
     * writes), so later starts open the main screen directly.
     */
    public final void completeOnboarding() {
        // InterruptedException from the blocking wait is rethrown unchecked, so an interrupted
        // wait fails the caller instead of being ignored.
        try {
            // runBlocking holds the calling thread until PreferencesKt.edit has finished the
            // write, so the flag is stored before this method returns.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    PreferencesKt.edit(SettingsStoreKt.getDataStore2(this), new SetBooleanSettingAction(true, null), cont));
        } catch (InterruptedException e) { throw new RuntimeException(e); }
    }
}

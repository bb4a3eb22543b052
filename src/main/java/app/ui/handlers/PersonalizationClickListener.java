/*
 * Runs one of several settings-screen actions on click, chosen by type. Type 0 returns RESULT_OK
 * with an empty intent and closes the screen. Types 1 and 2 flip the list layout or the note style
 * and run the matching saveLayoutStyle or saveNoteType coroutine through runBlocking on the
 * calling thread. They then give a short vibration, fade the matching label and refresh the
 * preview. Any other value forwards the click to the auto switch.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import com.privenex.notesApp.ui.activity.PersonalizationActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.databinding.SettingsContentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalizationClickListener implements View.OnClickListener {
    // Selects which of the personalization actions this listener performs
    public final int type;
    public final PersonalizationActivity activity;

    public PersonalizationClickListener(PersonalizationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // runBlocking declares InterruptedException: an interrupted wait fails loudly.
        try {
        PersonalizationActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                int initialValue = PersonalizationActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setResult(-1, new Intent());
                activity.closeScreen();
                return;
            }
            case 1: {
                int initialValue = PersonalizationActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Flips between 1 and 2; any value other than 2, such as 0, becomes 2.
                activity.layoutStyle = activity.layoutStyle == 2 ? 1 : 2;
                // runBlocking returns only after saveLayoutStyle completes, so the vibration and
                // animation below come after it, and the caller waits meanwhile.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PersonalizationSaveCoroutineKt.saveLayoutStyle(activity, cont));
                try {
                    // A 50 ms one-shot at amplitude 1. Any exception from the vibrator is
                    // swallowed, so a failing vibrator never stops the toggle.
                    Vibrator vibrator = (Vibrator) activity.getSystemService("vibrator");
                    if (vibrator != null) {
                        vibrator.vibrate(VibrationEffect.createOneShot(50L, 1));
                    }
                } catch (Exception ignored) {
                }
                SettingsContentBinding binding = activity.binding;
                if (binding != null) {
                    // The label fades to transparent while growing to 110% over 150 ms. The end
                    // action runs only after that, while refreshPreview below runs at once.
                    binding.textListStyle.animate().alpha(0.0f).scaleX(1.1f).scaleY(1.1f).setDuration(150L).withEndAction(new PersonalizationAnimRunnable(activity, 1));
                    activity.refreshPreview();
                    return;
                } else {
                    // Reached only when binding is unset, and by then the save coroutine has
                    // already finished and the vibration has already fired.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2: {
                int initialValue = PersonalizationActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Flips between 1 and 2; any value other than 1 becomes 1.
                activity.noteType = activity.noteType == 1 ? 2 : 1;
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PersonalizationRefreshCoroutineKt.saveNoteType(activity, cont));
                try {
                    Vibrator vibrator = (Vibrator) activity.getSystemService("vibrator");
                    if (vibrator != null) {
                        vibrator.vibrate(VibrationEffect.createOneShot(50L, 1));
                    }
                } catch (Exception ignored) {
                }
                SettingsContentBinding binding = activity.binding;
                if (binding != null) {
                    binding.textNoteStyle.animate().alpha(0.0f).scaleX(1.1f).scaleY(1.1f).setDuration(150L).withEndAction(new PersonalizationAnimRunnable(activity, 2));
                    activity.refreshPreview();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                int initialValue = PersonalizationActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SettingsContentBinding binding = activity.binding;
                if (binding != null) {
                    // Routes the click through the switch's own click handling, so it toggles as
                    // if tapped directly.
                    binding.autoSwitch.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}

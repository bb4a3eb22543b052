/*
 * Plays the feedback after a password attempt as a chain of Runnables, each step scheduling the
 * next with the same success flag. Step 0 masks the field, sets title text and text colour for a
 * correct or wrong entry, and pulses both views to 0.9. The field's end action runs step 1, which
 * scales back to 1.0 and on end runs step 2, which posts step 3 after 500 ms. Step 3 finishes with
 * RESULT_OK on success, or fades the field out and hands over to PasswordAnimationTask mode 3 on
 * failure.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;

import androidx.core.content.ContextCompat;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.InputPasswordActivity;
import app.databinding.PasswordPadBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordResultTask implements Runnable {
    public final boolean success;
    public final int step;
    public final InputPasswordActivity activity;

    public PasswordResultTask(InputPasswordActivity activity, boolean success, int step) {
        this.step = step;
        this.activity = activity;
        this.success = success;
    }

    /**
     * Takes the same values as the other constructor with the first two parameters swapped; both
     * build identical tasks.
     */
    public PasswordResultTask(boolean success, InputPasswordActivity activity, int step) {
        this.step = step;
        this.success = success;
        this.activity = activity;
    }

    @Override
    public void run() {
        int step = this.step;
        boolean success = this.success;
        InputPasswordActivity activity = this.activity;
        PasswordPadBindingBase binding;
        switch (step) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding.editPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                // These two ids serve only the success branch; the failure branch names its own
                // text and the red colour.
                int textRes = R.string.correct;
                int colorRes = R.color.password_green;
                if (success) {
                    binding = activity.binding;
                    if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    String correctText = activity.getString(textRes);
                    binding.titlePassword.setText(correctText);
                    PasswordPadBindingBase binding2 = activity.binding;
                    if (binding2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    int color = ContextCompat.getColor(activity, colorRes);
                    binding2.editPassword.setTextColor(color);
                } else {
                    binding = activity.binding;
                    if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    String incorrectText = activity.getString(R.string.incorrect_password_please_try_again);
                    binding.titlePassword.setText(incorrectText);
                    PasswordPadBindingBase binding3 = activity.binding;
                    if (binding3 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    int color = ContextCompat.getColor(activity, R.color.password_red);
                    binding3.editPassword.setTextColor(color);
                }
                binding = activity.binding;
                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding.titlePassword.animate().alpha(1.0F).scaleX(0.9F).scaleY(0.9F).setDuration(150L);
                binding = activity.binding;
                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                // The end action is attached to the field animation only; the title animation of
                // equal length runs beside it.
                binding.editPassword.animate().alpha(1.0F).scaleX(0.9F).scaleY(0.9F).setDuration(150L).withEndAction(new PasswordResultTask(activity, success, 1));
                break;

            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding.titlePassword.animate().alpha(1.0F).scaleY(1.0F).scaleX(1.0F).setDuration(150L);
                binding = activity.binding;
                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding.editPassword.animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setDuration(150L).withEndAction(new PasswordResultTask(success, activity, 2));
                break;

            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Looper looper = Looper.myLooper();
                Intrinsics.checkNotNull(looper);
                Handler handler = new Handler(looper);
                // Timeline from step 0: 150 ms pulse, 150 ms return, then this 500 ms pause, so
                // the outcome stays on screen for about 800 ms before step 3.
                handler.postDelayed(new PasswordResultTask(success, activity, 3), 500L);
                break;

            // Reached with step 3 and any other value above 2.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (success) {
                    activity.setResult(Activity.RESULT_OK, new Intent());
                    activity.finish();
                } else {
                    binding = activity.binding;
                    if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Fading to alpha 0 while growing to 1.1 hides the wrong entry;
                    // PasswordAnimationTask mode 3 then unmasks the field and mode 4 brings it
                    // back to normal size.
                    binding.editPassword.animate().alpha(0.0F).scaleX(1.1F).scaleY(1.1F).setDuration(150L).withEndAction(new PasswordAnimationTask(activity, 3));
                }
                break;
        }
    }
}

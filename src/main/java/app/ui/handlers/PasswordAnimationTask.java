/*
 * Drives two chains of short animations on the password pad of an InputPasswordActivity, one step
 * per run call. Mode 0 shows the set-successfully title, masks the digits and pulses both views to
 * 0.9 scale. Its field animation's end action runs mode 1, which scales them back and posts mode 2
 * after 500 ms, and mode 2 returns RESULT_OK and finishes. Mode 3, started by PasswordResultTask
 * after a wrong entry fades out, unmasks the field, and its end action runs mode 4 to restore full
 * size.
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

public final class PasswordAnimationTask implements Runnable {
    public final int mode; // 0..2: password-set confirmation sequence, 3..4: field reset after a wrong entry
    public final InputPasswordActivity activity;

    public PasswordAnimationTask(InputPasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        int mode = this.mode;
        InputPasswordActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                PasswordPadBindingBase binding = activity.binding;
                // throwUninitializedPropertyAccessException throws, so every step needs
                // activity.binding set before it runs; each block re-reads the field rather than
                // reusing one copy.
                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                String correctStr = ContextCompat.getString(activity, R.string.password_set_successfully);
                binding.titlePassword.setText(correctStr);

                binding = activity.binding;
                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding.titlePassword.animate().alpha(1.0F).scaleY(0.9F).scaleX(0.9F).setDuration(150L);

                binding = activity.binding;
                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Number class plus the password variation shows the digits as masked dots; mode 3
                // drops the variation so the digits show again.
                binding.editPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

                binding = activity.binding;
                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                int colorPrimary = ContextCompat.getColor(activity, R.color.colorPrimary);
                binding.editPassword.setTextColor(colorPrimary);

                binding = activity.binding;
                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Only the field animation carries the end action, so mode 1 starts after this 150
                // ms pulse while the title pulse runs alongside it.
                binding.editPassword.animate().alpha(1.0F).scaleY(0.9F).scaleX(0.9F).setDuration(150L).withEndAction(new PasswordAnimationTask(activity, 1));
                break;

            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                binding = activity.binding;
                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding.editPassword.animate().scaleX(1.0F).scaleY(1.0F).setDuration(150L);

                binding = activity.binding;
                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding.titlePassword.animate().alpha(1.0F).scaleY(1.0F).scaleX(1.0F).setDuration(150L);

                // End actions run on the view's thread, so a looper is expected here; checkNotNull
                // throws if a step runs on a thread without one.
                Looper looper = Looper.myLooper();
                Intrinsics.checkNotNull(looper);
                Handler handler = new Handler(looper);
                // From mode 0 the screen closes after about 150 ms of pulse, then this 500 ms
                // pause with the restored title shown.
                handler.postDelayed(new PasswordAnimationTask(activity, 2), 500L);
                break;

            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setResult(Activity.RESULT_OK, new Intent());
                activity.finish();
                break;

            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                binding = activity.binding;
                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Plain number input without the password variation makes the re-entered digits
                // visible, drawn in black instead of the primary colour of the success path.
                binding.editPassword.setInputType(InputType.TYPE_CLASS_NUMBER);

                binding = activity.binding;
                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                int blackColor = ContextCompat.getColor(activity, R.color.black);
                binding.editPassword.setTextColor(blackColor);

                binding = activity.binding;
                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding.editPassword.animate().alpha(1.0F).scaleY(0.9F).scaleX(0.9F).setDuration(150L).withEndAction(new PasswordAnimationTask(activity, 4));
                break;

            // Handles mode 4 and any other value not listed: only the field returns to 1.0 scale
            // and full alpha, and no result is set.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                binding = activity.binding;
                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding.editPassword.animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setDuration(150L);
                break;
        }
    }
}

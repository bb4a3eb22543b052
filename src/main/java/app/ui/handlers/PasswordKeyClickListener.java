/*
 * Handles taps on a four-digit password pad. Action 0 sends each tap to handleKey, which edits the
 * entered digits and shows or hides the confirm button. For an existing password, handleKey checks
 * the code as soon as four digits are in. Any other action runs handleConfirm, which submits the
 * code and fades the pad out. Both read the activity's binding and password state and throw an
 * uninitialised-property exception if binding was never set.
 */
package app.ui.handlers;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.PasswordPadBindingBase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.privenex.notesApp.ui.activity.InputPasswordActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordKeyClickListener implements View.OnClickListener {
    /**
     * The activity whose binding and password fields every handler reads and writes.
     */
    public final InputPasswordActivity passwordActivity;
    /**
     * 0 routes to handleKey; every other value routes to handleConfirm.
     */
    public final int action;

    public PasswordKeyClickListener(InputPasswordActivity inputPasswordActivity, int i) {
        this.action = i;
        this.passwordActivity = inputPasswordActivity;
    }

    private final void handleConfirm(InputPasswordActivity inputPasswordActivity, View view) {
        // runBlocking declares InterruptedException: an interrupted wait fails loudly.
        try {
        int i = InputPasswordActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(inputPasswordActivity, "this$0");
        // runBlocking holds the thread that delivered the click until PasswordSubmitCoroutine
        // completes. The fade-out below starts only after the submission has finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PasswordSubmitCoroutine(inputPasswordActivity, null));
        PasswordPadBindingBase passwordPadBindingBase = inputPasswordActivity.binding;
        if (passwordPadBindingBase != null) {
            AppCompatTextView appCompatTextView = passwordPadBindingBase.confirmButton;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "confirmButton");
            // The confirm button fades out first. Then the keypad, which is the parent of key one,
            // and the password field scale to 110% while fading to zero over 150 ms.
            InputPasswordActivity.animateViewAlpha(appCompatTextView, false);
            PasswordPadBindingBase passwordPadBindingBase2 = inputPasswordActivity.binding;
            if (passwordPadBindingBase2 != null) {
                ((View) passwordPadBindingBase2.one.getParent()).animate().alpha(0.0f).scaleY(1.1f).scaleX(1.1f).setDuration(150);
                PasswordPadBindingBase passwordPadBindingBase3 = inputPasswordActivity.binding;
                if (passwordPadBindingBase3 != null) {
                    // Only the password field's animation has the end action, so
                    // PasswordAnimationTask runs once, after the field finishes fading. The keypad
                    // animation has the same duration.
                    passwordPadBindingBase3.editPassword.animate().alpha(0.0f).scaleX(1.1f).scaleY(1.1f).setDuration(150).withEndAction(new PasswordAnimationTask(inputPasswordActivity, 0));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private final void handleKey(InputPasswordActivity inputPasswordActivity, View view) {
        boolean z;
        View view2 = view;
        int i = InputPasswordActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(inputPasswordActivity, "this$0");
        PasswordPadBindingBase passwordPadBindingBase2 = inputPasswordActivity.binding;
        if (passwordPadBindingBase2 != null) {
            // A copy of the entered digits. Each branch below works from this copy and writes its
            // result back to editPassword.
            String valueOf = String.valueOf(passwordPadBindingBase2.editPassword.getText());
            // A null view skips all handling, including the vibration at the end.
            if (view2 != null) {
                PasswordPadBindingBase passwordPadBindingBase3 = inputPasswordActivity.binding;
                if (passwordPadBindingBase3 != null) {
                    // Back removes the last digit, so "123" becomes "12", and it leaves empty
                    // input alone. In both cases the confirm button fades out, since fewer than
                    // four digits remain.
                    if (Intrinsics.areEqual(view2, passwordPadBindingBase3.back)) {
                        if (valueOf.length() <= 0) {
                            z = false;
                        } else {
                            z = true;
                        }
                        if (z) {
                            String substring = valueOf.substring(0, valueOf.length() - 1);
                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            PasswordPadBindingBase passwordPadBindingBase4 = inputPasswordActivity.binding;
                            if (passwordPadBindingBase4 != null) {
                                passwordPadBindingBase4.editPassword.setText(substring);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        PasswordPadBindingBase passwordPadBindingBase5 = inputPasswordActivity.binding;
                        if (passwordPadBindingBase5 != null) {
                            AppCompatTextView appCompatTextView = passwordPadBindingBase5.confirmButton;
                            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "confirmButton");
                            InputPasswordActivity.animateViewAlpha(appCompatTextView, false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        PasswordPadBindingBase passwordPadBindingBase6 = inputPasswordActivity.binding;
                        if (passwordPadBindingBase6 != null) {
                            // Clear empties the field and fades out the confirm button.
                            if (Intrinsics.areEqual(view2, passwordPadBindingBase6.clear)) {
                                PasswordPadBindingBase passwordPadBindingBase7 = inputPasswordActivity.binding;
                                if (passwordPadBindingBase7 != null) {
                                    passwordPadBindingBase7.editPassword.setText((CharSequence) null);
                                    PasswordPadBindingBase passwordPadBindingBase8 = inputPasswordActivity.binding;
                                    if (passwordPadBindingBase8 != null) {
                                        AppCompatTextView appCompatTextView2 = passwordPadBindingBase8.confirmButton;
                                        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "confirmButton");
                                        InputPasswordActivity.animateViewAlpha(appCompatTextView2, false);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else if (valueOf.length() != 4) {
                                valueOf = valueOf + ((TextView) view2).getText();
                                PasswordPadBindingBase passwordPadBindingBase9 = inputPasswordActivity.binding;
                                if (passwordPadBindingBase9 != null) {
                                    passwordPadBindingBase9.editPassword.setText(valueOf);
                                    // At exactly four digits with passwordType EXTRA_HAS_PASSWORD,
                                    // the code is compared with passwordInput and animateOut
                                    // receives the result. For any other type, the confirm button
                                    // is made visible and faded in.
                                    if (valueOf.length() == 4) {
                                        if (Intrinsics.areEqual(inputPasswordActivity.passwordType, "EXTRA_HAS_PASSWORD")) {
                                            if (Intrinsics.areEqual(valueOf, inputPasswordActivity.passwordInput)) {
                                                inputPasswordActivity.animateOut(true);
                                            } else {
                                                inputPasswordActivity.animateOut(false);
                                            }
                                        } else {
                                            PasswordPadBindingBase passwordPadBindingBase10 = inputPasswordActivity.binding;
                                            if (passwordPadBindingBase10 != null) {
                                                passwordPadBindingBase10.confirmButton.setVisibility(0);
                                                PasswordPadBindingBase passwordPadBindingBase11 = inputPasswordActivity.binding;
                                                if (passwordPadBindingBase11 != null) {
                                                    AppCompatTextView appCompatTextView3 = passwordPadBindingBase11.confirmButton;
                                                    Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "confirmButton");
                                                    InputPasswordActivity.animateViewAlpha(appCompatTextView3, true);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    } else if (Intrinsics.areEqual(inputPasswordActivity.passwordType, "EXTRA_MAKE_PASSWORD")) {
                                        PasswordPadBindingBase passwordPadBindingBase12 = inputPasswordActivity.binding;
                                        if (passwordPadBindingBase12 != null) {
                                            passwordPadBindingBase12.confirmButton.setVisibility(8);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Every non-null tap ends with a 50 ms one-shot vibration at amplitude 1, the
                    // lowest non-zero strength. A missing vibrator service is skipped and any
                    // exception is ignored.
                    try {
                        Vibrator vibrator = (Vibrator) inputPasswordActivity.getSystemService("vibrator");
                        if (vibrator != null) {
                            vibrator.vibrate(VibrationEffect.createOneShot(50, 1));
                        }
                    } catch (Exception unused) {
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onClick(View view) {
        // Dispatches on action. The view is passed along so handleKey can tell which key was
        // tapped.
        switch (this.action) {
            case 0:
                handleKey(this.passwordActivity, view);
                return;
            default:
                handleConfirm(this.passwordActivity, view);
                return;
        }
    }
}

package app.ui.handlers;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.PasswordPadBindingBase;
import com.privenex.notesApp.ui.activity.InputPasswordActivity;
import t.k_2;

/**
 * Click handler for the 4-digit keypad. Action 0 handles digit, delete and clear keys; any other
 * value submits.
 */
public final class PasswordKeyClickListener implements View.OnClickListener {
    public final InputPasswordActivity passwordActivity;
    public final int action;

    public PasswordKeyClickListener(InputPasswordActivity inputPasswordActivity, int i) {
        this.action = i;
        this.passwordActivity = inputPasswordActivity;
    }

    private final void handleConfirm(InputPasswordActivity inputPasswordActivity, View view) {
        int i = InputPasswordActivity.DEFAULT_FLAG;
        k_2.j(inputPasswordActivity, "this$0");
        // The submit task starts first. Then the confirm button fades out, and the keypad and
        // display fade while growing to 110% over 150 ms.
        n4.a0_2.K(new PasswordSubmitCoroutine(inputPasswordActivity, null));
        PasswordPadBindingBase passwordPadBindingBase = inputPasswordActivity.binding;
        if (passwordPadBindingBase != null) {
            AppCompatTextView appCompatTextView = passwordPadBindingBase.confirmButton;
            k_2.i(appCompatTextView, "confirmButton");
            InputPasswordActivity.animateViewAlpha(appCompatTextView, false);
            PasswordPadBindingBase passwordPadBindingBase2 = inputPasswordActivity.binding;
            if (passwordPadBindingBase2 != null) {
                passwordPadBindingBase2.keypadLayout.animate().alpha(0.0f).scaleY(1.1f).scaleX(1.1f).setDuration(150);
                PasswordPadBindingBase passwordPadBindingBase3 = inputPasswordActivity.binding;
                if (passwordPadBindingBase3 != null) {
                    // Only the display's animation carries the end action, so
                    // PasswordAnimationTask runs once after that 150 ms fade.
                    passwordPadBindingBase3.passwordDisplay.animate().alpha(0.0f).scaleX(1.1f).scaleY(1.1f).setDuration(150).withEndAction(new PasswordAnimationTask(inputPasswordActivity, 0));
                    return;
                }
                k_2.H("binding");
                throw null;
            }
            k_2.H("binding");
            throw null;
        }
        k_2.H("binding");
        throw null;
    }

    private final void handleKey(InputPasswordActivity inputPasswordActivity, View view) {
        boolean z;
        View view2 = view;
        int i = InputPasswordActivity.DEFAULT_FLAG;
        k_2.j(inputPasswordActivity, "this$0");
        PasswordPadBindingBase passwordPadBindingBase2 = inputPasswordActivity.binding;
        if (passwordPadBindingBase2 != null) {
            String valueOf = String.valueOf(passwordPadBindingBase2.passwordDisplay.getText());
            // A null view does nothing, not even the vibration below.
            if (view2 != null) {
                PasswordPadBindingBase passwordPadBindingBase3 = inputPasswordActivity.binding;
                if (passwordPadBindingBase3 != null) {
                    if (k_2.b(view2, passwordPadBindingBase3.deleteButton)) {
                        // Delete on an empty entry leaves the text as it is, but the confirm
                        // button is still faded out.
                        if (valueOf.length() <= 0) {
                            z = false;
                        } else {
                            z = true;
                        }
                        if (z) {
                            String substring = valueOf.substring(0, valueOf.length() - 1);
                            k_2.i(substring, "substring(...)");
                            PasswordPadBindingBase passwordPadBindingBase4 = inputPasswordActivity.binding;
                            if (passwordPadBindingBase4 != null) {
                                passwordPadBindingBase4.passwordDisplay.setText(substring);
                            } else {
                                k_2.H("binding");
                                throw null;
                            }
                        }
                        PasswordPadBindingBase passwordPadBindingBase5 = inputPasswordActivity.binding;
                        if (passwordPadBindingBase5 != null) {
                            AppCompatTextView appCompatTextView = passwordPadBindingBase5.confirmButton;
                            k_2.i(appCompatTextView, "confirmButton");
                            InputPasswordActivity.animateViewAlpha(appCompatTextView, false);
                        } else {
                            k_2.H("binding");
                            throw null;
                        }
                    } else {
                        PasswordPadBindingBase passwordPadBindingBase6 = inputPasswordActivity.binding;
                        if (passwordPadBindingBase6 != null) {
                            if (k_2.b(view2, passwordPadBindingBase6.clearButton)) {
                                PasswordPadBindingBase passwordPadBindingBase7 = inputPasswordActivity.binding;
                                if (passwordPadBindingBase7 != null) {
                                    passwordPadBindingBase7.passwordDisplay.setText((CharSequence) null);
                                    PasswordPadBindingBase passwordPadBindingBase8 = inputPasswordActivity.binding;
                                    if (passwordPadBindingBase8 != null) {
                                        AppCompatTextView appCompatTextView2 = passwordPadBindingBase8.confirmButton;
                                        k_2.i(appCompatTextView2, "confirmButton");
                                        InputPasswordActivity.animateViewAlpha(appCompatTextView2, false);
                                    } else {
                                        k_2.H("binding");
                                        throw null;
                                    }
                                } else {
                                    k_2.H("binding");
                                    throw null;
                                }
                            } else if (valueOf.length() != 4) {
                                valueOf = valueOf + ((TextView) view2).getText();
                                PasswordPadBindingBase passwordPadBindingBase9 = inputPasswordActivity.binding;
                                if (passwordPadBindingBase9 != null) {
                                    passwordPadBindingBase9.passwordDisplay.setText(valueOf);
                                    if (valueOf.length() == 4) {
                                        // When the fourth digit lands in EXTRA_HAS_PASSWORD mode,
                                        // the entry is compared with passwordInput and animateOut
                                        // gets the result at once. In other modes the confirm
                                        // button is shown and faded in.
                                        if (k_2.b(inputPasswordActivity.passwordType, "EXTRA_HAS_PASSWORD")) {
                                            if (k_2.b(valueOf, inputPasswordActivity.passwordInput)) {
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
                                                    k_2.i(appCompatTextView3, "confirmButton");
                                                    InputPasswordActivity.animateViewAlpha(appCompatTextView3, true);
                                                } else {
                                                    k_2.H("binding");
                                                    throw null;
                                                }
                                            } else {
                                                k_2.H("binding");
                                                throw null;
                                            }
                                        }
                                    } else if (k_2.b(inputPasswordActivity.passwordType, "EXTRA_MAKE_PASSWORD")) {
                                        PasswordPadBindingBase passwordPadBindingBase12 = inputPasswordActivity.binding;
                                        if (passwordPadBindingBase12 != null) {
                                            passwordPadBindingBase12.confirmButton.setVisibility(8);
                                        } else {
                                            k_2.H("binding");
                                            throw null;
                                        }
                                    }
                                } else {
                                    k_2.H("binding");
                                    throw null;
                                }
                            }
                        } else {
                            k_2.H("binding");
                            throw null;
                        }
                    }
                    // Every handled key gives a 50 ms one-shot vibration at amplitude 1. A missing
                    // vibrator or any error is ignored.
                    try {
                        Vibrator vibrator = (Vibrator) inputPasswordActivity.getSystemService("vibrator");
                        if (vibrator != null) {
                            vibrator.vibrate(VibrationEffect.createOneShot(50, 1));
                        }
                    } catch (Exception unused) {
                    }
                } else {
                    k_2.H("binding");
                    throw null;
                }
            }
        } else {
            k_2.H("binding");
            throw null;
        }
    }

    @Override
    public final void onClick(View view) {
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

/*
 * Rate-app dialog that, once its view exists, logs an analytics event and paints its views in
 * fixed colors. It also lays out the word "Hello!" as hidden single-letter views and starts an
 * intro animation after 100 ms through a Handler on the current looper. The animation steps run in
 * IntroAnimator, TextAnimationRunnable and ViewUpdateTask, which are posted with the helper
 * methods here. Each helper first checks that the fragment is attached and has a context, and it
 * silently drops any exception. Three views get DialogButtonClickListener instances that differ
 * only in their kind number. The dialog cannot be cancelled by back press or outside touch, and
 * onDestroy clears the handler's pending work.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.privenex.notesApp.R;

import app.core.ViewUpdateTask;
import app.databinding.SettingsBaseBinding;

import kotlin.jvm.internal.Intrinsics;

// Small rate-the-app dialog that animates a greeting
public final class RateAppDialog extends DialogFragment {
    public static final int INITIAL_STATE = 0;

    /**
     * As ARGB color ints, -1 is opaque white and -16777216 is opaque black. onViewCreated uses
     * lightTextColor for the text and backgroundColor for the root and the card.
     */
    public final int lightTextColor = -1;
    public final int backgroundColor = -16777216;

    public SettingsBaseBinding binding;
    public final int cardColor = -1;
    /**
     * Created in onViewCreated; it stays null if the view was never created, a case onDestroy
     * allows for.
     */
    public Handler handler;
    public final int darkTextColor = -16777216;
    public final int accentColor = -1;

    /**
     * Posts a TextAnimationRunnable on the given view after delay milliseconds; it carries this
     * dialog, the view, the float value, the color and the text. Nothing is posted once the
     * fragment is detached or has no context, and any exception is swallowed, so a late call
     * cannot crash the dialog.
     */
    public final void animateViewDelayed(AppCompatTextView textView, long delay, String text, float value, int color) {
        try {
            if (isDetached() || getContext() == null) {
                return;
            }
            // The task is queued through the view itself rather than through handler, so
            // onDestroy's handler cleanup does not remove it.
            textView.postDelayed(new TextAnimationRunnable(this, textView, value, color, text), delay);
        } catch (Exception unused) {
        }
    }

    /**
     * Posts a ViewUpdateTask with the text and color on the letter row layoutSwitchMain after
     * delay milliseconds. A null binding throws inside the try and is swallowed like any other
     * failure.
     */
    public final void animateTextDelayed(String str, int color, long delay) {
        try {
            if (isDetached() || getContext() == null) {
                return;
            }
            final SettingsBaseBinding settingsBaseBinding = this.binding;
            if (settingsBaseBinding != null) {
                settingsBaseBinding.layoutSwitchMain.postDelayed(new ViewUpdateTask(this, str, color), delay);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception unused) {
        }
    }

    // Fills the layout with one hidden letter view per character
    public final void fillLetters(String text, int color, LinearLayoutCompat linearLayoutCompat) {
        try {
            if (isDetached() || getContext() == null) {
                return;
            }
            // 8 is View.GONE. The row is hidden and its scale reset to 1, so a previous run's
            // animation leaves no trace before new letters are added.
            linearLayoutCompat.setVisibility(8);
            linearLayoutCompat.setScaleY(1.0f);
            linearLayoutCompat.setScaleX(1.0f);
            // Clearing the row first keeps repeated calls from stacking letters.
            linearLayoutCompat.removeAllViews();
            int length = text.length();
            // One TextView per char, so "Hello!" yields six children in order: H, e, l, l, o, !.
            // Each has a generated id, the heavy display font at 35 sp and the given color, and
            // starts GONE like the row itself.
            for (int index = 0; index < length; index++) {
                char charAt = text.charAt(index);
                final TextView textView = new TextView(requireContext());
                textView.setId(View.generateViewId());
                textView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.sf_pro_display_heavy));
                textView.setTextSize(35);
                textView.setText(String.valueOf(charAt));
                textView.setTextColor(color);
                textView.setVisibility(8);
                linearLayoutCompat.addView(textView);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // any container at inflation time.
        SettingsBaseBinding settingsBaseBinding = (SettingsBaseBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_rate_app_small, null, false);
        this.binding = settingsBaseBinding;
        if (settingsBaseBinding != null) {
            return settingsBaseBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDestroy() {
        // removeCallbacksAndMessages with a null token drops every runnable and message still
        // queued on this handler, such as the pending IntroAnimator, so none of them runs after
        // destruction.
        super.onDestroy();
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window;
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Not cancelable: back press and outside touches leave the dialog open.
            dialog.setCancelable(false);
        }
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // 96 percent of the display width, so 1080 px gives 1036, with a height of 400 dp
        // converted by dpToPx.
        int width = (Resources.getSystem().getDisplayMetrics().widthPixels * 96) / 100;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setLayout(width, app.navigation.ActivityNavigator.dpToPx(400));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context requireContext = requireContext();
        if (requireContext != null) {
            try {
                // Logs "dialog_opened_rate" with one parameter of the same name and an empty
                // value. Any analytics failure is swallowed so the dialog still opens.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                Bundle bundle2 = new Bundle();
                bundle2.putString("dialog_opened_rate", "");
                firebaseAnalytics.logEvent("dialog_opened_rate", bundle2);
            } catch (Exception unused) {
            }
        }
        // Local copies of the fixed colors, giving white text on a black background.
        final int textColor = this.lightTextColor;
        final int bgColor = this.backgroundColor;
        // This block puts the views into the intro's start state. An exception here is swallowed,
        // and the handler, the animation and the click listeners below are still set up.
        try {
            if (!isDetached() && getContext() != null) {
                SettingsBaseBinding settingsBaseBinding = this.binding;
                if (settingsBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBaseBinding.rootLayout.setBackgroundColor(bgColor);
                SettingsBaseBinding settingsBaseBinding2 = this.binding;
                if (settingsBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBaseBinding2.cardView.setCardBackgroundColor(bgColor);
                SettingsBaseBinding settingsBaseBinding3 = this.binding;
                if (settingsBaseBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBaseBinding3.secondText.setTextColor(textColor);
                SettingsBaseBinding settingsBaseBinding4 = this.binding;
                if (settingsBaseBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The head row stays hidden in this dialog; 8 is View.GONE.
                settingsBaseBinding4.layoutSwitchHead.setVisibility(8);
                SettingsBaseBinding settingsBaseBinding5 = this.binding;
                if (settingsBaseBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayoutCompat linearLayoutCompat = settingsBaseBinding5.layoutSwitchMain;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "helloText");
                // Builds the hidden letters of the greeting inside layoutSwitchMain in the light
                // text color.
                fillLetters("Hello!", textColor, linearLayoutCompat);
                SettingsBaseBinding settingsBaseBinding6 = this.binding;
                if (settingsBaseBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both texts start GONE, and below they are reset to no translation and scale 1.
                settingsBaseBinding6.secondText.setVisibility(8);
                SettingsBaseBinding settingsBaseBinding7 = this.binding;
                if (settingsBaseBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBaseBinding7.firstText.setVisibility(8);
                SettingsBaseBinding settingsBaseBinding8 = this.binding;
                if (settingsBaseBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBaseBinding8.layoutSwitchMain.setScaleY(1.0f);
                SettingsBaseBinding settingsBaseBinding9 = this.binding;
                if (settingsBaseBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBaseBinding9.layoutSwitchMain.setScaleX(1.0f);
                SettingsBaseBinding settingsBaseBinding10 = this.binding;
                if (settingsBaseBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = settingsBaseBinding10.firstText;
                Intrinsics.checkNotNullExpressionValue(view2, "matterSide");
                try {
                    if (!isDetached() && getContext() != null) {
                        view2.setTranslationX(0.0f);
                        view2.setScaleX(1.0f);
                        view2.setScaleY(1.0f);
                    }
                } catch (Exception unused2) {
                }
                SettingsBaseBinding settingsBaseBinding11 = this.binding;
                if (settingsBaseBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view3 = settingsBaseBinding11.secondText;
                Intrinsics.checkNotNullExpressionValue(view3, "matterText");
                if (!isDetached() && getContext() != null) {
                    view3.setTranslationX(0.0f);
                    view3.setScaleX(1.0f);
                    view3.setScaleY(1.0f);
                }
            }
        } catch (Exception unused3) {
        }
        // The handler runs on the looper of the thread calling onViewCreated; checkNotNull throws
        // a NullPointerException if that thread has no looper.
        Looper myLooper = Looper.myLooper();
        Intrinsics.checkNotNull(myLooper);
        Handler handler = new Handler(myLooper);
        this.handler = handler;
        // IntroAnimator with kind 0 runs 100 ms later on this handler, which is why onDestroy can
        // still cancel it.
        handler.postDelayed(new IntroAnimator(this, 0), 100L);
        SettingsBaseBinding settingsBaseBinding12 = this.binding;
        if (settingsBaseBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The kind argument tells the shared DialogButtonClickListener class which view it serves:
        // 0 for radioButton, 1 for firstButton and 2 for iconView.
        DialogButtonClickListener secondButtonClick = new DialogButtonClickListener(this, 0);
        settingsBaseBinding12.radioButton.setOnClickListener(secondButtonClick);
        SettingsBaseBinding settingsBaseBinding13 = this.binding;
        if (settingsBaseBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DialogButtonClickListener firstButtonClick = new DialogButtonClickListener(this, 1);
        settingsBaseBinding13.firstButton.setOnClickListener(firstButtonClick);
        SettingsBaseBinding settingsBaseBinding14 = this.binding;
        if (settingsBaseBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DialogButtonClickListener iconClick = new DialogButtonClickListener(this, 2);
        settingsBaseBinding14.iconView.setOnClickListener(iconClick);
    }
}

/*
 * When run, swaps RateAppDialog's layoutSwitchMain out for a text view. It hides that layout,
 * resets its scale, and shows the view with the scale, colour and text captured at construction.
 * Nothing happens if the owner is detached or has no context, and any exception during the swap is
 * dropped.
 */
package app.dialogs;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.SettingsBaseBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the second layout of the owner dialog and shows the given view with the given scale, text colour and text.
 */
public final class TextAnimationRunnable implements Runnable {
    public final RateAppDialog owner;
    public final TextView view;
    public final float scale;
    public final int textColor;
    public final String text;

    public TextAnimationRunnable(RateAppDialog owner, AppCompatTextView view, float scale, int textColor, String text) {

        this.owner = owner;
        this.view = view;
        this.scale = scale;
        this.textColor = textColor;
        this.text = text;
    }

    @Override
    public void run() {
        float scale = this.scale;
        int textColor = this.textColor;
        RateAppDialog owner = this.owner;
        TextView view = this.view;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(view, "$view");
        String text = this.text;
        Intrinsics.checkNotNullParameter(text, "$text");
        // Skips the swap once the fragment has left its host, when the binding and view may no
        // longer be on screen.
        if (!owner.isDetached() && owner.getContext() != null) {
            try {
                SettingsBaseBinding current = owner.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // 8 is View.GONE, so the layout gives up its space to the text view.
                current.layoutSwitchMain.setVisibility(8);
                current = owner.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // The scale is reset to 1 so the hidden layout reappears at full size if it is
                // shown again.
                current.layoutSwitchMain.setScaleY(1.0F);
                current = owner.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                current.layoutSwitchMain.setScaleX(1.0F);
                // 0 is View.VISIBLE.
                view.setVisibility(0);
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setTextColor(textColor);
                view.setText(text);
            } catch (Exception ignored) {
            }
        }

    }
}

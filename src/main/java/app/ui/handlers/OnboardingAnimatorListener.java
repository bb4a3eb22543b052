package app.ui.handlers;

import android.animation.ValueAnimator;
import android.view.View;

import app.databinding.ButtonBarBindingBase;
import app.databinding.NoteEditorBindingBase;
import com.privenex.notesApp.ui.activity.OnboardingActivity;

/**
 * Update listener of the onboarding intro's animators (OnboardingStep 3 and 4), on the five dots of
 * the intro: kinds 0-2 and 9-11 stretch dots 1-3 (scaleX), kinds 3-7 and 12-16 raise dots 1-5 by the
 * animated pixel value, kind 8 fades all dots (alpha).
 */
public final class OnboardingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final OnboardingActivity activity;
    public final int kind;

    public OnboardingAnimatorListener(OnboardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        NoteEditorBindingBase binding = activity.binding;
        if (binding == null) {
            return;
        }
        ButtonBarBindingBase dots = binding.includedBinding;
        View[] views = {dots.firstView, dots.secondView, dots.thirdView, dots.fourthView, dots.fifthView};
        Number value = (Number) animation.getAnimatedValue();
        if (kind <= 2) {
            views[kind].setScaleX(value.floatValue());
        } else if (kind <= 7) {
            views[kind - 3].setTranslationY(-value.floatValue());
        } else if (kind == 8) {
            activity.setDotsAlpha(value.floatValue());
        } else if (kind <= 11) {
            views[kind - 9].setScaleX(value.floatValue());
        } else {
            views[kind - 12].setTranslationY(-value.floatValue());
        }
    }
}

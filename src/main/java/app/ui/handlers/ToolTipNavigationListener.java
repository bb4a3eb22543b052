/*
 * Handles the next and back buttons of ToolTipActivity's step-by-step tips. Action 0 moves
 * forward, and any other value moves back. Each accepted click sets isAnimating, changes
 * currentStep by one and sets the tip offset. It then posts a ToolTipRunnable to the root view 100
 * ms later and updates the highlight at once.
 */
package app.ui.handlers;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privenex.notesApp.ui.activity.ToolTipActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ToolTipNavigationListener implements View.OnClickListener {
    public final int action;
    public final ToolTipActivity activity;

    public ToolTipNavigationListener(ToolTipActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        ToolTipActivity activity = this.activity;
        switch (action) {
            case 0: {
                int defaultCode = ToolTipActivity.DEFAULT_CODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // isAnimating is set here and never cleared by this listener, so clicks in either
                // direction are ignored until something else resets it.
                if (!activity.isAnimating) {
                    // Steps run from 1 to 5. At step 4 a tap moves to 5, and later taps return
                    // here with no change. The check uses ==, so the bound holds only while
                    // currentStep stays within 1..5.
                    if (activity.currentStep == 5) {
                        return;
                    }

                    activity.isAnimating = true;
                    ++activity.currentStep;
                    activity.setTipOffset(activity.initialStep);
                    ViewDataBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // ToolTipRunnable action 1 follows a forward move and action 2 a backward one.
                    // Each runs 100 ms later, so updateHighlight below takes effect first.
                    Runnable nextTip = new ToolTipRunnable(activity, 1);
                    binding.getRoot().postDelayed(nextTip, 100L);
                    activity.updateHighlight();
                }

                return;
            }
            default: {
                int defaultCode = ToolTipActivity.DEFAULT_CODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.isAnimating) {
                    if (activity.currentStep == 1) {
                        return;
                    }

                    activity.isAnimating = true;
                    --activity.currentStep;
                    activity.setTipOffset(activity.NO_SELECTION);
                    ViewDataBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    Runnable previousTip = new ToolTipRunnable(activity, 2);
                    binding.getRoot().postDelayed(previousTip, 100L);
                    activity.updateHighlight();
                }

            }
        }
    }
}

/*
 * Watches global layout changes of a view to decide whether the soft keyboard is shown, and hides
 * the main activity's bottom navigation while it is. The state is kept in the owner's
 * keyboardVisible flag, so the navigation bar changes only when that state flips, not on every
 * layout pass.
 */
package app.ui.support;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.BackInvokeHandler;

import com.privenex.notesApp.ui.activity.MainActivity;

import core.ResultUtils;
import core.Unit;
import runtime.Intrinsics;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseActivity owner;
    public final View view;

    public KeyboardVisibilityListener(View view, BaseActivity owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        Object result;
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "$view");
        BaseActivity baseActivity = this.owner;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        try {
            Rect rect = new Rect();
            view.getWindowVisibleDisplayFrame(rect);
            int height = view.getRootView().getHeight();
            // The keyboard counts as shown once it covers more than 15% of the root view
            if ((double) (height - rect.bottom) > ((double) height) * 0.15d) {
                if (!baseActivity.keyboardVisible) {
                    baseActivity.keyboardVisible = true;
                    MainActivity instance = MainActivity.instance;
                    // If MainActivity.instance is not set, this throws, and the catch below
                    // captures it.
                    if (instance == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    // Visibility 8 is View.GONE; the other branch restores the bar with
                    // View.VISIBLE (0).
                    instance.getBinding().bottomNavigation.setVisibility(8);
                }
            } else if (baseActivity.keyboardVisible) {
                baseActivity.keyboardVisible = false;
                MainActivity instance = MainActivity.instance;
                if (instance == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                instance.getBinding().bottomNavigation.setVisibility(0);
            }
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            result = BackInvokeHandler.createFailure(error);
        }
        // Either Unit or the failure object built from the caught error is handed to
        // ResultUtils.throwOnFailure.
        ResultUtils.throwOnFailure(result);
    }
}

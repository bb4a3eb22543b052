/*
 * Gives fragments shared helpers: a snackbar message, a change to the host activity's soft-input
 * mode, an activity transition with fade animations, and a premium-flag check.
 */
package app.ui.support;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import app.calendar.ui.CustomSnackBarHost;
import app.notes.ui2.AppHelper;

import com.privenex.notesApp.R;

public class BaseFragment extends Fragment {

    public static void showMessage(View view, String msg) {
        ((CustomSnackBarHost) AppHelper.showSnackbar(view, msg).setDuration(3000)).show();
    }

    public final void setSoftInputAdjustNothing() {
        Activity activity = getActivity();
        // Skipped when the fragment is not attached to an activity.
        if (activity != null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    public final void overrideFadeTransition() {
            // From API 34 the transition is set with overrideActivityTransition, and older
            // versions use overridePendingTransition. requireActivity throws if the fragment is
            // detached.
            if (Build.VERSION.SDK_INT >= 34) {
                requireActivity().overrideActivityTransition(0, R.anim.fade_in, R.anim.exit_left);
            } else {
                requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.exit_left);
            }
    }

    /** Whether the saved premium flag is set. */
    public final boolean isPremium() {
        return PremiumCheck.isPremiumBlocking(requireContext());
    }

    /** Transition after this fragment starts another screen. */
    public final void animateOpen() {
        overrideFadeTransition();
    }
}

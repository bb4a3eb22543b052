package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.privenex.notesApp.R;

import binding.ActivityBinding;

/**
 * Binds a card with a progress view, a title and an action button. The parent constructor receives
 * only the root, not these views.
 */
public final class SnackBarBinding extends DialogAlarmBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.snackTitle, 2);
        sViewsWithIds.put(R.id.btnAction, 3);
    }

    public SnackBarBinding(View root) {

        // Uses 4 slots. Index 0 is the CardView root; 1 to 3 come from sViewsWithIds.
        final Object[] bindings = ActivityBinding.mapBindings(root, 4, null, sViewsWithIds);
        final AppCompatButton btnAction = (AppCompatButton) bindings[3];
        final View progress = (View) bindings[1];
        final AppCompatTextView snackTitle = (AppCompatTextView) bindings[2];
        super(null, root);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1 with a rebind requested. invalidateAll later resets it to 0.
        executeBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}

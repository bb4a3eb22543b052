package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.privenex.notesApp.R;

/**
 * Binding for a RelativeLayout root with a single text view.
 */
public final class TimeItemBinding extends TextBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeText, 1);
    }

    public TimeItemBinding(View _root) {
        // Size 2 gives slot 0 to the root and slot 1 to timeText.
        this(_root, d1.e_2.a0(_root, 2, null, sViewsWithIds));
    }

    private TimeItemBinding(View _root, Object[] bindings) {
        super(null, _root, (AppCompatTextView) bindings[1]);
        mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        Y();
    }

    @Override
    public final void Y() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        b0();
    }

    @Override
    public final boolean W() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void T() {
        // No bound expressions; T just resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.privenex.notesApp.R;

/**
 * One-slot binding: just the FrameLayout root, with no bound expressions.
 */
public final class FrameLayoutBinding extends ViewBindingBase {
    public long mDirtyFlags;

    public FrameLayoutBinding(View _root) {
        this(_root, d1.e_2.a0(_root, 1, null, null));
    }

    private FrameLayoutBinding(View _root, Object[] bindings) {
        super(_root, null);
        // All bits set first. Y then sets the flags to 1, so W stays true until T runs.
        mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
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
        // Nothing is bound, so clearing the flags is all T does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

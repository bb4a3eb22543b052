package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;

/**
 * Implements WebPageBinding for a layout rooted at a ConstraintLayout with a single WebView. The
 * constructor maps two slots, passes the WebView up, clears the root tag, registers the binding on
 * the root and schedules a rebind; after that the dirty-flag methods only set, test and clear
 * mDirtyFlags.
 */
public final class WebViewBindingImpl extends WebPageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
    }

    public WebViewBindingImpl(View root) {
        // Two slots: the root at 0 and R.id.webView at 1; slot 1 must be a WebView or the cast
        // fails.
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }
    private WebViewBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (WebView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 0x1 is the single bit used here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

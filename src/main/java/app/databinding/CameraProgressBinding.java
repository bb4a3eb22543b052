/*
 * Binds a small layout whose root is a CardView holding a progress bar. mapBindings fills a
 * two-slot array, the root's tag is cleared, and the root is tagged with this binding. There are
 * no variables, so executeBindings only resets dirtyFlags, and invalidateAll marks it dirty and
 * schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.privenex.notesApp.R;

public final class CameraProgressBinding extends PlaceholderBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root, and the progress bar goes to slot 1.
        viewIdMap.put(R.id.cameraProgress, 1);
    }


    public long   dirtyFlags                   = -1L;

    public CameraProgressBinding(View root) {
        this(root, mapBindings(null, root, 2, null, viewIdMap));
    }
    private CameraProgressBinding(View root, Object[] bindings) {
        super(null, root);
        // The cast only checks that the view with this id is a ProgressBar; the reference is not
        // kept.
        ProgressBar cameraProgress = (ProgressBar) bindings[1];
        ((CardView) bindings[0]).setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is enough to make hasPendingBindings return true until the next executeBindings
            // resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

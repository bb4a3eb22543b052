package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.privenex.notesApp.R;

/**
 * Binding for a card holding a single progress bar, with no included bindings and no values to
 * apply.
 */
public final class CameraProgressBinding extends PlaceholderBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cameraProgress, 1);
    }


    public long   dirtyFlags                   = -1L;

    public CameraProgressBinding(View root) {
        Object[] bindings = a0(root, 2, null, viewIdMap);
        // Only cast; the base takes no views, so the progress bar is kept in no field.
        ProgressBar cameraProgress = (ProgressBar) bindings[1];
        super(null, root);
        ((CardView) bindings[0]).setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        Y();
    }

	@Override
    public final void T() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean W() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Y() {
        synchronized (this) {
            // Any non-zero value makes W report pending work until T clears it.
            dirtyFlags = 1;
        }
        b0();
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;

public final class BadgeImageBinding extends ImageRowBinding {
    /**
     * Starts with every bit set; Y in the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray indexById;
    
    static {
        indexById = new SparseIntArray();
        // Slot 1 must match the views[1] cast below; slot 0 is the container.
        indexById.put(R.id.imageBadge, 1);
    }
    
    public BadgeImageBinding(final View view) {
        // Count 2 covers slots 0 and 1.
        final Object[] views = d1.e_2.a0(view, 2, null, BadgeImageBinding.indexById);
        super(null, view, (AppCompatImageView)views[1], (ConstraintLayout)views[0]);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.Y();
    }
    
    @Override
    public final void T() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean W() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void Y() {
        synchronized (this) {
            // Flag 1 is the only pending bit this binding uses.
            this.dirtyFlags = 1L;
        }
        this.b0();
    }
}

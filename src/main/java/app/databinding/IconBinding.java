package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.privenex.notesApp.R;

import binding.ActivityBinding;

/**
 * Binding whose layout root is itself the icon, with no views mapped by id.
 */
public final class IconBinding extends IconBaseBinding {

    public long mDirtyFlags = -1;
    public IconBinding(@NonNull View root) {
        // One slot with no includes and no ids, so slot 0 is the root image view and becomes
        // iconView.
        super(null, root, (AppCompatImageView) ActivityBinding.mapBindings(root, 1, null, null)[0]);
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void requestRebind() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        executeBindings();
    }
}

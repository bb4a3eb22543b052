/*
 * Binding for a snackbar-style card that holds a progress view, a title and an action button. The
 * constructor maps four slots and calls DialogAlarmBinding with only the component and the root.
 * Its bind cycle just sets and clears one dirty bit under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class SnackBarBinding extends DialogAlarmBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so the binding is reported as pending until its first bind.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.snackTitle, 2);
        sViewsWithIds.put(R.id.btnAction, 3);
    }

    public SnackBarBinding(View root) {

        // Four slots: the CardView root at 0 and the three ids listed above at 1 to 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private SnackBarBinding(View root, Object[] bindings) {
        super(null, root);
        final AppCompatButton btnAction = (AppCompatButton) bindings[3];
        final View progress = (View) bindings[1];
        final AppCompatTextView snackTitle = (AppCompatTextView) bindings[2];
        ((CardView) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it later.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Maps an inflated backup screen layout into the view fields of AbstractBackupBinding and manages
 * its rebind state. The constructor has mapBindings walk the view tree into a 12-slot array, casts
 * fixed slots into the parent fields, links the included toolbar binding, tags the root with this
 * binding and calls invalidateAll. Rebinding sets no values of its own. executeBindings only
 * clears dirtyFlags and runs the toolbar's pending bindings, and hasPendingBindings and
 * invalidateAll likewise fold the toolbar binding into their answer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.privenex.notesApp.R;

public final class BackupBinding extends AbstractBackupBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags;

    static {
        // Slot 1, the AppBarLayout, holds an included toolbar layout whose binding is stored in
        // slot 2. Slot 0 is the root ConstraintLayout, which is why the array needs 12 slots for
        // indices 0 to 11.
        IncludedLayouts layouts = new IncludedLayouts(12);
        includedLayouts = layouts;
        layouts.setIncludes(1, new String[] {"toolbar"}, new int[] {2}, new int[] {R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // Views found by id land in fixed slots 3 to 11; the constructor reads 3, 6 and 9 as the
        // three option rows, and the rest are text views.
        sparseIntArray.put(R.id.optionDeleteCloud, 3);
        viewIdToIndex.put(R.id.textBackup, 4);
        viewIdToIndex.put(R.id.titleBackup, 5);
        viewIdToIndex.put(R.id.optionDeleteAllData, 6);
        viewIdToIndex.put(R.id.textBackup1, 7);
        viewIdToIndex.put(R.id.titleBackup1, 8);
        viewIdToIndex.put(R.id.optionRemoveBackupAccount, 9);
        viewIdToIndex.put(R.id.textBackup2, 10);
        viewIdToIndex.put(R.id.titleBackup2, 11);
    }

    public BackupBinding(View view) {
        this(view, mapBindings(null, view, 12, includedLayouts, viewIdToIndex));
    }

    private BackupBinding(View view, Object[] mapBindings) {
        super(null, view, (AppBarLayout) mapBindings[1], (RelativeLayout) mapBindings[6], (RelativeLayout) mapBindings[3],
                (RelativeLayout) mapBindings[9], (ToolbarBindingBase) mapBindings[2]);

        // -1 sets every bit for the short span before invalidateAll below replaces it with 2.
        this.dirtyFlags = -1L;

        // These six text views are only cast into locals; the casts still throw ClassCastException
        // if the layout's view types change.
        AppCompatTextView textBackup = (AppCompatTextView) mapBindings[4];
        AppCompatTextView textBackup1 = (AppCompatTextView) mapBindings[7];
        AppCompatTextView textBackup2 = (AppCompatTextView) mapBindings[10];
        AppCompatTextView titleBackup = (AppCompatTextView) mapBindings[5];
        AppCompatTextView titleBackup1 = (AppCompatTextView) mapBindings[8];
        AppCompatTextView titleBackup2 = (AppCompatTextView) mapBindings[11];

        this.appBar.setTag(null);

        ((ConstraintLayout) mapBindings[0]).setTag(null);

        // Links the included toolbar binding to this parent, so the parent drives the toolbar's
        // rebinds.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // The toolbar's bindings run after this binding's flags are cleared, so the toolbar's
        // pending work is flushed on every pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Reports pending work if this binding's own flags are set or if the toolbar still has
        // bindings to run.
        return this.toolbarBinding.hasPendingBindings() || false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        // The toolbar is invalidated together with the parent, so the next executeBindings pass
        // finds it dirty.
        this.toolbarBinding.invalidateAll();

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

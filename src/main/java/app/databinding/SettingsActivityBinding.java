/*
 * Concrete binding for the settings screen: a root ConstraintLayout with a preview list,
 * list-style and note-style options, a badge row with a switch and divider, and an included
 * toolbar. The constructor maps thirteen slots, with the include bound at slot 1 as its own
 * ImageActionsBinding, and passes the views to SettingsContentBinding. Each dirty-flag method also
 * forwards to that toolbar binding, so invalidating, checking or executing this binding covers the
 * toolbar too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.notesApp.R;

public final class SettingsActivityBinding extends SettingsContentBinding {
    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(13);
        // Inside slot 0, the include of layout toolbar_big is bound at slot 1 and built as a
        // separate binding for that layout.
        sIncludes.setIncludes(0, new String[]{"toolbar_big"}, new int[]{1}, new int[]{R.layout.toolbar_big});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recPreview, 2);
        sViewsWithIds.put(R.id.optionListStyle, 3);
        sViewsWithIds.put(R.id.titleListStyle, 4);
        sViewsWithIds.put(R.id.textListStyle, 5);
        sViewsWithIds.put(R.id.optionNoteStyle, 6);
        sViewsWithIds.put(R.id.titleNoteStyle, 7);
        sViewsWithIds.put(R.id.textNoteStyle, 8);
        sViewsWithIds.put(R.id.layShowBadge, 9);
        sViewsWithIds.put(R.id.optionShowBadge, 10);
        sViewsWithIds.put(R.id.autoSwitch, 11);
        sViewsWithIds.put(R.id.dividerBadge, 12);
    }

    public long mDirtyFlags;

    public SettingsActivityBinding(View _root) {
        // Both the include table and the id table go to mapBindings, which fills slot 1 with the
        // toolbar's binding instead of a view.
        this(_root, mapBindings(null, _root, 13, sIncludes, sViewsWithIds));
    }

    private SettingsActivityBinding(View _root, Object[] bindings) {
        super(null, _root, (Switch) bindings[11], (View) bindings[12], (RelativeLayout) bindings[9], (ConstraintLayout) bindings[0], (RelativeLayout) bindings[3], (RelativeLayout) bindings[6], (AppCompatTextView) bindings[10], (RecyclerView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (ImageActionsBinding) bindings[1]);
        AppCompatTextView titleListStyle = (AppCompatTextView) bindings[4];
        AppCompatTextView titleNoteStyle = (AppCompatTextView) bindings[7];
        mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        // the included toolbar binding points back to this binding
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The toolbar is invalidated before this binding requests a rebind, so a single pass
        // covers both.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings below is
        // what runs it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings as part of this one; this binding has nothing of its own to
        // bind.
        executeBindingsOn(toolbarBinding);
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

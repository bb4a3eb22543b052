/*
 * Binds a notes list screen whose root ConstraintLayout includes two layouts around a
 * RecyclerView. mapBindings fills a four-slot array, and the two include bindings and the recycler
 * go to the base class. Each rebind call here is forwarded to both nested bindings. There are no
 * variables, so executeBindings only clears the flags, then runs the footer and then the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.notesApp.R;

public final class NotesListBinding2 extends ListWithToolbarBinding {

    public static final IncludedLayouts  childBindings;

    public static final SparseIntArray viewIdMap;

    static {
        childBindings = new IncludedLayouts(4);
        // Both includes sit in the root at slot 0: the binding of toolbar_big lands in slot 1, and
        // the binding of ills_no_recycled lands in slot 2.
        childBindings.setIncludes(0, new String[]{"toolbar_big", "ills_no_recycled"}, new int[]{1, 2}, new int[]{R.layout.toolbar_big, R.layout.ills_no_recycled});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recNotes, 3);
    }


    public long   dirtyFlags                   = -1L;

    public NotesListBinding2(View root) {
        this(root, mapBindings(null, root, 4, childBindings, viewIdMap));
    }
    private NotesListBinding2(View root, Object[] bindings) {
        // Slot 2 goes in as a PlainBindingBase and slot 1 as an ImageActionsBinding. The casts
        // fail at construction if the included layouts produce other binding types.
        super(null, root, (PlainBindingBase) bindings[2], (RecyclerView) bindings[3], (ImageActionsBinding) bindings[1]);
        // Each nested binding that is present is registered as contained in this one.
        if (header != null) {
            setContainedBinding(header);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (footer != null) {
            setContainedBinding(footer);
        }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        // The footer is bound before the header, and both run on every pass.
        executeBindingsOn(footer);
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in either nested binding makes this binding pending.
        if (footer.hasPendingBindings()) { 
            return true;
        }
        if (header.hasPendingBindings()) { 
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Both nested bindings are invalidated too, followed by a single rebind request for
            // this one.
            dirtyFlags = 4;
        }
        footer.invalidateAll();
        header.invalidateAll();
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

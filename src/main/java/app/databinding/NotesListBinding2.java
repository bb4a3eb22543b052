package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.notesApp.R;

/**
 * Binding for the notes list: a recycler plus toolbar_big and ills_no_recycled included under the
 * root, 4 slots in all.
 */
public final class NotesListBinding2 extends NotesListBaseBinding {

    public static final androidx.appcompat.app.y0_2  childBindings;

    public static final SparseIntArray viewIdMap;

    static {
        childBindings = new androidx.appcompat.app.y0_2(4);
        // Both includes sit under slot 0, the root, and take slots 1 and 2; the constructor reads
        // slot 1 as the toolbar and slot 2 as the ills_no_recycled binding.
        childBindings.d(0, new String[]{"toolbar_big", "ills_no_recycled"}, new int[]{1, 2}, new int[]{R.layout.toolbar_big, R.layout.ills_no_recycled});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recNotes, 3);
    }


    public long   dirtyFlags                   = -1L;

    public NotesListBinding2(View root) {
        Object[] bindings = a0(root, 4, childBindings, viewIdMap);
        // Base order is the ills binding, the recycler, then the toolbar: slots 2, 3 and 1.
        super(null, root, (IllsNoRecycledBinding) bindings[2], (RecyclerView) bindings[3], (ToolbarBigBinding) bindings[1]);
        if (illsNoRecycled != null) {
            illsNoRecycled.k = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (toolbarBig != null) {
            toolbarBig.k = this;
        }

        root.setTag(R.id.dataBinding, this);
        Y();
    }

    /**
     * With no views of its own, a pass only clears the flags and runs both included bindings.
     */
    @Override
    public final void T() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        toolbarBig.U();
        illsNoRecycled.U();
    }

    @Override
    public final boolean W() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (toolbarBig.W()) { 
            return true;
        }
        if (illsNoRecycled.W()) { 
            return true;
        }
        return false;
    }

    @Override
    public final void Y() {
        synchronized (this) {
            // The value 4 is never tested here; any non-zero value keeps W true until T runs.
            dirtyFlags = 4;
        }
        toolbarBig.Y();
        illsNoRecycled.Y();
        b0();
    }
}

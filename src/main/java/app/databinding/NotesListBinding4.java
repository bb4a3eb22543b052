/*
 * Binds the notes fragment layout together with three included sub-layouts. mapBindings walks the
 * view tree into fourteen slots, using sIncludes to create child bindings for the includes and
 * sViewsWithIds for plain views. The constructor passes ten of those slots to
 * NotesFragmentBaseBinding and registers each child as contained. invalidateAll, executeBindings
 * and hasPendingBindings each handle this binding's own dirty flag first and then reach the three
 * children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class NotesListBinding4 extends NotesFragmentBaseBinding {

    /**
     * Fourteen entries, matching the slot count given to mapBindings.
     */
    public static final IncludedLayouts sIncludes =
            new IncludedLayouts(14);

    static {
        // The includes whose parent is slot 1, the coordinator: no_notes_layout becomes slot 4 and
        // note_sort_popup becomes slot 5, each as a binding of its own layout.
        sIncludes.setIncludes(
                1,
                new String[] {"no_notes_layout","note_sort_popup"},
                new int[] {4,5},
                new int[] {R.layout.no_notes_layout, R.layout.note_sort_popup});
        // The include under slot 2, the list container, becomes slot 3 as the upcoming tasks
        // binding.
        sIncludes.setIncludes(
                2,
                new String[] {"layout_upcoming_tasks"},
                new int[] {3},
                new int[] {R.layout.layout_upcoming_tasks});
    }

    /**
     * Views found only by id take slots 6 to 13; together with slots 0 to 5 they fill all
     * fourteen.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ap12, 6);
        sViewsWithIds.put(R.id.layOptions, 7);
        sViewsWithIds.put(R.id.buttonFilter, 8);
        sViewsWithIds.put(R.id.buttonSort, 9);
        sViewsWithIds.put(R.id.textSort, 10);
        sViewsWithIds.put(R.id.buttonDescending, 11);
        sViewsWithIds.put(R.id.recNotes, 12);
        sViewsWithIds.put(R.id.faderView, 13);
    }

    public long mDirtyFlags = -1;
    public NotesListBinding4(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 14, sIncludes, sViewsWithIds));
    }

    private NotesListBinding4(View root, Object[] bindings) {
        // Slots map to base arguments as follows: buttonDescending 11, buttonSort 9, faderView 13,
        // noteSortPopup 5, coordinator 1, noNotesLayout 4, recNotes 12, listContainer 2, textSort
        // 10, upcomingTasksLayout 3.
        super(null, root, (AppCompatImageView) bindings[11], (LinearLayoutCompat) bindings[9], (View) bindings[13], (ThreeTextBaseBinding) bindings[5], (CoordinatorLayout) bindings[1], (ActionTilesBinding) bindings[4], (RecyclerView) bindings[12], (RelativeLayout) bindings[2], (AppCompatTextView) bindings[10], (CalendarTasksBinding) bindings[3]);
        // ap12, buttonFilter and layOptions are only cast into locals and are not kept in fields.
        final AppBarLayout ap12 = (AppBarLayout) bindings[6];
        final AppCompatImageView buttonFilter = (AppCompatImageView) bindings[8];
        final RelativeLayout layOptions = (RelativeLayout) bindings[7];
        // Once a child is contained, its rebind requests go through this binding instead of
        // scheduling a pass of their own.
        if(this.noteSortPopup != null) {
            setContainedBinding(this.noteSortPopup);
        }
        // Clearing the tags on the coordinator, the root and the list container removes the
        // binding markers that mapBindings used to find them.
        this.coordinator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if(this.noNotesLayout != null) {
            setContainedBinding(this.noNotesLayout);
        }
        this.listContainer.setTag(null);
        if(this.upcomingTasksLayout != null) {
            setContainedBinding(this.upcomingTasksLayout);
        }
        // This registration lets the screen's binding be retrieved from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The own flag is cleared first; then each child runs its pending work in the order
        // upcoming tasks, no-notes, sort popup.
        executeBindingsOn(upcomingTasksLayout);
        executeBindingsOn(noNotesLayout);
        executeBindingsOn(noteSortPopup);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending for the whole screen, so after the own flag the check
        // goes through the three children in turn.
        if(upcomingTasksLayout.hasPendingBindings()) {
            return true;
        }
        if(noNotesLayout.hasPendingBindings()) {
            return true;
        }
        if(noteSortPopup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks this binding as pending; each child is then invalidated too,
            // so the children rebind along with it.
            mDirtyFlags = 0x8L;
        }
        upcomingTasksLayout.invalidateAll();
        noNotesLayout.invalidateAll();
        noteSortPopup.invalidateAll();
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

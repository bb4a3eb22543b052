/*
 * Binds a multi-step editor layout: a ConstraintLayout root with an app bar that includes the
 * toolbar layout, step panels, navigation buttons, a name field, an icon list and a progress bar.
 * The constructor maps 23 slots, forwards them to NoteEditorBaseBinding and registers the included
 * toolbar binding as a child. Its own bind pass only clears a dirty flag and then runs the child's
 * bindings. hasPendingBindings and invalidateAll also consult and reset that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.custom.BadgeIconListView;
import com.privenex.notesApp.ui.custom.NoteEditText;

import androidx.databinding.ViewDataBinding;

public final class NoteEditBinding extends NoteEditorBaseBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so a rebind is pending from construction.
     */
    public long mDirtyFlags = -1;

    static {
        // 23 slots: the root at 0, the app bar at 1, the included toolbar binding at 2, and the
        // ids below at 3 to 22.
        sIncludes = new IncludedLayouts(23);
        // The toolbar layout is included inside the view in slot 1, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{2},
                new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relMain, 3);
        sViewsWithIds.put(R.id.cardBadge, 4);
        sViewsWithIds.put(R.id.imageBadge, 5);
        sViewsWithIds.put(R.id.finalBadgeName, 6);
        sViewsWithIds.put(R.id.layStep, 7);
        sViewsWithIds.put(R.id.layOptions, 8);
        sViewsWithIds.put(R.id.recColors, 9);
        sViewsWithIds.put(R.id.iconsView, 10);
        sViewsWithIds.put(R.id.layName, 11);
        sViewsWithIds.put(R.id.editName, 12);
        sViewsWithIds.put(R.id.textError, 13);
        sViewsWithIds.put(R.id.layConfirm, 14);
        sViewsWithIds.put(R.id.textBadgeName, 15);
        sViewsWithIds.put(R.id.layFinish, 16);
        sViewsWithIds.put(R.id.layButtons, 17);
        sViewsWithIds.put(R.id.btnPrevious, 18);
        sViewsWithIds.put(R.id.btnNext, 19);
        sViewsWithIds.put(R.id.btnCreate, 20);
        sViewsWithIds.put(R.id.btnCreateNew, 21);
        sViewsWithIds.put(R.id.progress, 22);
    }

    public NoteEditBinding(View root) {

        this(root, ViewDataBinding.mapBindings(null, root, 23, sIncludes, sViewsWithIds));
    }
    private NoteEditBinding(View root, Object[] bindings) {
        // Slot 2 holds a ToolbarBindingBase object rather than a view, and slot 0, the root, is
        // passed as the ConstraintLayout argument.
        super(null, root, (AppBarLayout) bindings[1], (MaterialButton) bindings[20], (MaterialButton) bindings[21], (MaterialButton) bindings[19], (MaterialButton) bindings[18], (NoteEditText) bindings[12], (AppCompatTextView) bindings[6],
                (BadgeIconListView) bindings[10], (AppCompatImageView) bindings[5], (LinearLayoutCompat) bindings[14], (LinearLayoutCompat) bindings[16], (LinearLayoutCompat) bindings[11], (LinearLayoutCompat) bindings[8], (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[22], (RecyclerView) bindings[9], (RelativeLayout) bindings[3],
                (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[13], (ToolbarBindingBase) bindings[2]);
        final AppBarLayout appBar = (AppBarLayout) bindings[1];
        final MaterialButton btnCreate = (MaterialButton) bindings[20];
        final MaterialButton btnCreateNew = (MaterialButton) bindings[21];
        final MaterialButton btnNext = (MaterialButton) bindings[19];
        final MaterialButton btnPrevious = (MaterialButton) bindings[18];
        final MaterialCardView cardBadge = (MaterialCardView) bindings[4];
        final NoteEditText confirmNameEdit = (NoteEditText) bindings[12];
        final AppCompatTextView finalBadgeName = (AppCompatTextView) bindings[6];
        final BadgeIconListView iconsView = (BadgeIconListView) bindings[10];
        final AppCompatImageView imageBadge = (AppCompatImageView) bindings[5];
        final RelativeLayout layButtons = (RelativeLayout) bindings[17];
        final LinearLayoutCompat layConfirm = (LinearLayoutCompat) bindings[14];
        final LinearLayoutCompat layFinish = (LinearLayoutCompat) bindings[16];
        final LinearLayoutCompat layName = (LinearLayoutCompat) bindings[11];
        final LinearLayoutCompat layOptions = (LinearLayoutCompat) bindings[8];
        final RelativeLayout layStep = (RelativeLayout) bindings[7];
        this.appBar.setTag(null);
        // Clears the root's plain tag; the binding is attached below under the separate
        // R.id.dataBinding key.
        root.setTag(null);
        // extraBinding comes from the base class; when it is present, it becomes a child, so its
        // rebinds are driven from here.
        ViewDataBinding included = extraBinding;
        if (included != null) {
            setContainedBinding(included);
        }
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No variables are bound here, so clearing the flag is the whole parent pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included child after the parent's flag is cleared.
        executeBindingsOn(extraBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the child makes the whole binding pending.
        if (extraBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty; hasPendingBindings only tests the flag
            // against zero.
            mDirtyFlags = 2;
        }
        // Invalidating the child makes the toolbar refresh on the same scheduled pass.
        extraBinding.invalidateAll();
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

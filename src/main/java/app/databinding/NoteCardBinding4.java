/*
 * Binds one note card. Its image, title, modified-date and content views are filled from the
 * superclass's relMain field, read as a NoteModel, while an included card_notes_images layout is
 * bound in slot 6 as a nested FourOptionBaseBinding. The constructor maps 13 slots, registers the
 * nested binding, clears binding tags and invalidates. executeBindings snapshots and clears the
 * flags under the lock, rebinds the four views through BindingAdapters when bit 0x2 or 0x4 is set,
 * and then executes the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.BindingAdapters;
import app.spans.NoteModel;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

public final class NoteCardBinding4 extends TaskDetailBindingBase {
    public long dirtyFlags = -1L;
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray indexById;
    
    static {
        includedLayouts = new IncludedLayouts(13);
        // Slot 2, a ConstraintLayout, contains the include whose binding lands in slot 6.
        NoteCardBinding4.includedLayouts.setIncludes(2, new String[] { "card_notes_images" }, new int[] { 6 }, new int[] { R.layout.card_notes_images });
        indexById = new SparseIntArray();
        NoteCardBinding4.indexById.put(R.id.cardBadge, 7);
        NoteCardBinding4.indexById.put(R.id.imagePin, 8);
        NoteCardBinding4.indexById.put(R.id.badgeCenterGuideline, 9);
        NoteCardBinding4.indexById.put(R.id.noteCard, 10);
        NoteCardBinding4.indexById.put(R.id.layTasks, 11);
        NoteCardBinding4.indexById.put(R.id.noteTasks, 12);
    }
    
    public NoteCardBinding4(final View view) {
        this(view, mapBindings(null, view, 13, NoteCardBinding4.includedLayouts, NoteCardBinding4.indexById));
    }
    private NoteCardBinding4(View view, Object[] views) {
        // Slots 1, 3, 4 and 5 have no entry in indexById, so mapBindings can fill them only from
        // binding tags on those views.
        super(null, view, (AppCompatImageView)views[1], (FourOptionBaseBinding)views[6], (MaterialCardView)views[10], (AppCompatTextView)views[4], (AppCompatTextView)views[5], (AppCompatTextView)views[3]);
        final Barrier badgeCenterGuideline = (Barrier)views[9];
        final MaterialCardView cardBadge = (MaterialCardView)views[7];
        final AppCompatImageView imagePin = (AppCompatImageView)views[8];
        final LinearLayoutCompat layTasks = (LinearLayoutCompat)views[11];
        final AppCompatTextView noteTasks = (AppCompatTextView)views[12];
        ((AppCompatImageView)this.buttonDone).setTag(null);
        // Registers this binding as the container of the included one, so the included binding's
        // rebind requests go through this binding.
        final androidx.databinding.ViewDataBinding root = (FourOptionBaseBinding)this.root;
        if (root != null) {
            setContainedBinding(root);
        }
        ((ConstraintLayout)views[0]).setTag(null);
        ((ConstraintLayout)views[2]).setTag(null);
        ((AppCompatTextView)this.alertTitle).setTag(null);
        ((AppCompatTextView)this.optionYes).setTag(null);
        ((AppCompatTextView)this.recCalendarTasks).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long modifiedDate;
        synchronized (this) {
            // Copying and then zeroing inside the lock means bits set by a concurrent
            // invalidateAll after this point are kept for a later pass.
            dirtyFlags = this.dirtyFlags;
            modifiedDate = 0L;
            this.dirtyFlags = 0L;
        }
        // relMain is read once, so all four adapters see the same model even if the field changes
        // during the pass.
        final NoteModel relMain = (NoteModel)(Object)this.relMain;
        // the views are only rebound when flag 0x2 or 0x4 is set
        final long changed = dirtyFlags & 0x6L;
        if (changed != 0L) {
            Long date;
            if (relMain != null) {
                date = relMain.modifiedDate;
            }
            else {
                date = null;
            }
            // A null model or a null modifiedDate leaves modifiedDate at 0, so bindDate receives 0
            // instead of unboxing null; for example, a null relMain gives bindDate(optionYes, 0).
            if (date != null) {
                modifiedDate = date;
            }
        }
        if (changed != 0L) {
            // bindImage, bindTitle and bindContent are given relMain itself, which may be null.
            BindingAdapters.bindImage((AppCompatImageView)this.buttonDone, relMain);
            BindingAdapters.bindTitle((AppCompatTextView)this.alertTitle, relMain);
            BindingAdapters.bindDate((AppCompatTextView)this.optionYes, modifiedDate);
            BindingAdapters.bindContent((AppCompatTextView)this.recCalendarTasks, relMain);
        }
        executeBindingsOn((FourOptionBaseBinding)this.root);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (((FourOptionBaseBinding)this.root).hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 4 sets one of the two bits that executeBindings tests: 4 & 0x6 is 4, so the
            // next pass rebinds all four views.
            this.dirtyFlags = 4L;
        }
        ((FourOptionBaseBinding)this.root).invalidateAll();
        this.requestRebind();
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

/*
 * Binds a note card layout to a NoteModel. mapBindings fills a 14-slot array, and the constructor
 * passes the views and the included images binding to the base class. The base class's setNote
 * invalidates the binding, so executeBindings later passes the note through four BindingAdapters
 * methods. Each rebind clears the dirty bits under the lock and calls the adapters when bit 2 or
 * bit 4 is set. It then runs the nested images binding on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

import app.spans.NoteModel;

public final class NoteCardBinding2 extends NoteCardBaseBinding {

    public static final IncludedLayouts  childBindings;

    public static final SparseIntArray viewIdMap;

    static {
        childBindings = new IncludedLayouts(14);
        // The include sits in slot 2, and its binding goes to slot 6.
        childBindings.setIncludes(2, new String[]{"card_notes_images"}, new int[]{6}, new int[]{R.layout.card_notes_images});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardBadge, 7);
        viewIdMap.put(R.id.badgeCenterGuideline, 8);
        viewIdMap.put(R.id.noteCard, 9);
        viewIdMap.put(R.id.colorLine, 10);
        viewIdMap.put(R.id.layTasks, 11);
        viewIdMap.put(R.id.noteTasks, 12);
        viewIdMap.put(R.id.imagePin, 13);
    }


    /**
     * -1 sets every bit, so the first executeBindings runs all four adapters.
     */
    public long   dirtyFlags                   = -1L;

    public NoteCardBinding2(View root) {
        this(root, mapBindings(null, root, 14, childBindings, viewIdMap));
    }
    private NoteCardBinding2(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1], (View) bindings[10], (AppCompatImageView) bindings[13], (FourOptionBaseBinding) bindings[6], (LinearLayoutCompat) bindings[11], (MaterialCardView) bindings[9], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        // These locals are only cast, so a layout whose views have other types fails here at
        // construction.
        AppCompatImageView pinView = (AppCompatImageView) bindings[1];
        Barrier badgeCenterGuideline = (Barrier) bindings[8];
        MaterialCardView badgeCard = (MaterialCardView) bindings[7];
        imagePin.setTag(null);
        if (imagesBinding != null) {
            setContainedBinding(imagesBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        textDate.setTag(null);
        textTasks.setTag(null);
        textInfo.setTag(null);

        // The root is tagged with this binding before invalidateAll requests the first rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
  

    @Override
    public final void executeBindings() {
    	// Stays 0 unless a dirty bit is set and the note has a modified date.
    	long noteModifiedMillis = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so an invalidation that arrives
            // during the bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NoteModel noteStats = this.noteStats;
        
        Long modifiedDate = null;
        
        // 0x6 covers the values 2 and 4. invalidateAll sets 4, and 4 & 6 = 4, so the block runs.
        // Example: a note whose modifiedDate is null gives noteModifiedMillis 0, and a null note
        // gives 0 as well.
        if ((dirtyFlags & 0x6L) != 0) {
        	modifiedDate = (noteStats != null) ? noteStats.modifiedDate : null;
        	
        	noteModifiedMillis = (modifiedDate != null) ? (modifiedDate) : 0;
        }
        
        if ((dirtyFlags & 0x6L) != 0) {
            // Three adapters receive the note itself, which is null if no note has been set.
            app.adapters.BindingAdapters.bindImage(this.imagePin, noteStats);
            app.adapters.BindingAdapters.bindTitle(this.textDate, noteStats);
            // The date adapter receives only the unboxed millisecond value, never the Long.
            app.adapters.BindingAdapters.bindDate(this.textTasks, noteModifiedMillis);
            app.adapters.BindingAdapters.bindContent(this.textInfo, noteStats);
        }
   
        // Called on every pass, whether or not this binding's bits were dirty.
        executeBindingsOn(imagesBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the images binding counts as pending for the card.
        if (imagesBinding.hasPendingBindings()) { 
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the bit that executeBindings tests through the mask 0x6.
            dirtyFlags = 4;
        }
        imagesBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means the note cannot be set through the generic variable path; setNote
        // is the way to set it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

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

/**
 * Binding for a note card with card_notes_images included; 14 slots, several passed to base fields
 * whose names differ from their ids.
 */
public final class NoteCardBinding2 extends NoteCardBaseBinding {

    public static final androidx.appcompat.app.y0_2  childBindings;

    public static final SparseIntArray viewIdMap;

    static {
        childBindings = new androidx.appcompat.app.y0_2(14);
        // The images binding sits under slot 2 and takes slot 6.
        childBindings.d(2, new String[]{"card_notes_images"}, new int[]{6}, new int[]{R.layout.card_notes_images});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardBadge, 7);
        viewIdMap.put(R.id.badgeCenterGuideline, 8);
        viewIdMap.put(R.id.noteCard, 9);
        viewIdMap.put(R.id.colorLine, 10);
        viewIdMap.put(R.id.layTasks, 11);
        viewIdMap.put(R.id.noteTasks, 12);
        viewIdMap.put(R.id.imagePin, 13);
    }


    public long   dirtyFlags                   = -1L;

    public NoteCardBinding2(View root) {
        Object[] bindings = a0(root, 14, childBindings, viewIdMap);
        // Slot 1 is not in viewIdMap and becomes the imagePin field; the view with id imagePin,
        // slot 13, becomes cardBadge.
        AppCompatImageView pinView = (AppCompatImageView) bindings[1];
        // The barrier and the view with id cardBadge (slot 7) are only cast and kept in no field.
        Barrier badgeCenterGuideline = (Barrier) bindings[8];
        MaterialCardView badgeCard = (MaterialCardView) bindings[7];
        // Slot 12, id noteTasks, becomes textNote; textDate, textTasks and textInfo are slots 4, 5
        // and 3.
        super(null, root, pinView, (View) bindings[10], (AppCompatImageView) bindings[13], (FourOptionBaseBinding) bindings[6], (LinearLayoutCompat) bindings[11], (MaterialCardView) bindings[9], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        imagePin.setTag(null);
        if (imagesBinding != null) {
            imagesBinding.k = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        textDate.setTag(null);
        textTasks.setTag(null);
        textInfo.setTag(null);

        root.setTag(R.id.dataBinding, this);
        Y();
    }
    
  

    @Override
    public final void T() {
    	long noteModifiedMillis = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once after the flags are cleared, so all four views below use the same model.
        NoteModel noteStats = this.noteStats;
        
        Long modifiedDate = null;
        
        // Mask 0x6 covers bit 0x4, which Y sets, and bit 0x2.
        if ((dirtyFlags & 0x6L) != 0) {
        	modifiedDate = (noteStats != null) ? noteStats.modifiedDate : null;
        	
        	// A null model or a null modifiedDate gives 0, so the Long is never unboxed from null.
        	noteModifiedMillis = (modifiedDate != null) ? (modifiedDate) : 0;
        }
        
        if ((dirtyFlags & 0x6L) != 0) {
            adapters.BindingAdapters.bindImage(this.imagePin, noteStats);
            adapters.BindingAdapters.bindText(this.textDate, noteStats);
            // textTasks gets the modified time in millis rather than the model itself.
            adapters.BindingAdapters.bindDate(this.textTasks, noteModifiedMillis);
            adapters.BindingAdapters.bindExtraText(this.textInfo, noteStats);
        }
   
        // Runs on every pass, whether or not this card's flags were set.
        imagesBinding.U();
    }

    @Override
    public final boolean W() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (imagesBinding.W()) { 
            return true;
        }
        return false;
    }

    @Override
    public final void Y() {
        synchronized (this) {
            // 4 falls inside the 0x6 mask, so the pass after Y rebinds all four views.
            dirtyFlags = 4;
        }
        imagesBinding.Y();
        b0();
    }
}

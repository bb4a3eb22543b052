package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.y0_2;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ActivityBinding;
import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

public final class ImageNoteListBindingImpl extends FourOptionBaseBinding {

    /**
     * The 8 matches the slot count passed to mapBindings.
     */
    public static final y0_2 INCLUDES = new y0_2(8);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 1 is the ConstraintLayout whose tag is cleared below. Slots 2 to 5 are the ones the
        // constructor casts to IconBaseBinding, all from image_note.
        INCLUDES.d(1, new String[] { "image_note", "image_note", "image_note", "image_note" },
            new int[] { 2, 3, 4, 5 },
            new int[] { R.layout.image_note, R.layout.image_note, R.layout.image_note,
                R.layout.image_note });

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.mainCard, 6);
        VIEWS_WITH_IDS.put(R.id.flow1, 7);
    }

    public long dirtyFlags = -1L;

    public ImageNoteListBindingImpl(View root) {
        this(root, ActivityBinding.mapBindings(root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private ImageNoteListBindingImpl(View root, Object[] bindings) {
        super(null, root, (IconBaseBinding) bindings[2], (IconBaseBinding) bindings[3], (IconBaseBinding) bindings[4], (IconBaseBinding) bindings[5]);
        // Views without a field of their own are only type-checked.
        Flow flow1 = (Flow) bindings[7];
        MaterialCardView mainCard = (MaterialCardView) bindings[6];
        // Each included binding gets this binding as its containingBinding. A null include is
        // skipped.
        ActivityBinding containedBinding01 = this.imageNoteOne;
        if (containedBinding01 != null) {
            containedBinding01.containingBinding = this;
        }
        ActivityBinding containedBinding11 = this.imageNoteTwo;
        if (containedBinding11 != null) {
            containedBinding11.containingBinding = this;
        }
        ActivityBinding containedBinding21 = this.imageNoteThree;
        if (containedBinding21 != null) {
            containedBinding21.containingBinding = this;
        }
        ActivityBinding containedBinding3 = this.imageNoteFour;
        if (containedBinding3 != null) {
            containedBinding3.containingBinding = this;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The four included bindings run after this binding's own flags are cleared.
        this.imageNoteOne.executePendingBindings();
        this.imageNoteTwo.executePendingBindings();
        this.imageNoteThree.executePendingBindings();
        this.imageNoteFour.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any of the four includes is. The includes are checked outside
        // the lock, in order one to four.
        if (this.imageNoteOne.hasPendingBindings()) {
            return true;
        }
        if (this.imageNoteTwo.hasPendingBindings()) {
            return true;
        }
        if (this.imageNoteThree.hasPendingBindings()) {
            return true;
        }
        if (this.imageNoteFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. The includes are invalidated before this
            // binding requests its rebind.
            dirtyFlags = 0x10L;
        }
        this.imageNoteOne.invalidateAll();
        this.imageNoteTwo.invalidateAll();
        this.imageNoteThree.invalidateAll();
        this.imageNoteFour.invalidateAll();
        requestRebind();
    }
}

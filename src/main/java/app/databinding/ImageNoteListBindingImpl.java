/*
 * Concrete binding for a card that holds four includes of the same image_note layout inside one
 * ConstraintLayout. Each included binding is handed to FourOptionBaseBinding as one of four
 * options and then attached as a contained binding. Invalidating, pending checks and execution fan
 * out to all four in order, one to four, so each option stays in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

public final class ImageNoteListBindingImpl extends FourOptionBaseBinding {

    /**
     * Eight slots: RelativeLayout root 0, ConstraintLayout 1, the four included bindings 2 to 5,
     * the MaterialCardView 6 and the Flow 7.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(8);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // All four includes live in slot 1 and land in slots 2 to 5, in the order the superclass
        // constructor receives them.
        INCLUDES.setIncludes(1, new String[] { "image_note", "image_note", "image_note", "image_note" },
            new int[] { 2, 3, 4, 5 },
            new int[] { R.layout.image_note, R.layout.image_note, R.layout.image_note,
                R.layout.image_note });

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.mainCard, 6);
        VIEWS_WITH_IDS.put(R.id.flow1, 7);
    }

    public long dirtyFlags = -1L;

    public ImageNoteListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private ImageNoteListBindingImpl(View root, Object[] bindings) {
        super(null, root, (IconBaseBinding) bindings[2], (IconBaseBinding) bindings[3], (IconBaseBinding) bindings[4], (IconBaseBinding) bindings[5]);
        // Views without a field of their own are only type-checked.
        Flow flow1 = (Flow) bindings[7];
        MaterialCardView mainCard = (MaterialCardView) bindings[6];
        ViewDataBinding containedBinding01 = this.optionOne;
        if (containedBinding01 != null) {
            // Each null check skips an option whose slot came back empty; the four blocks are
            // otherwise identical.
            setContainedBinding(containedBinding01);
        }
        ViewDataBinding containedBinding11 = this.optionTwo;
        if (containedBinding11 != null) {
            setContainedBinding(containedBinding11);
        }
        ViewDataBinding containedBinding21 = this.optionThree;
        if (containedBinding21 != null) {
            setContainedBinding(containedBinding21);
        }
        ViewDataBinding containedBinding3 = this.optionFour;
        if (containedBinding3 != null) {
            setContainedBinding(containedBinding3);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Stores the binding on the root only after all four contained bindings are attached.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(this.optionOne);
        executeBindingsOn(this.optionTwo);
        executeBindingsOn(this.optionThree);
        executeBindingsOn(this.optionFour);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits at the first pending option, so the later options are not queried.
        if (this.optionOne.hasPendingBindings()) {
            return true;
        }
        if (this.optionTwo.hasPendingBindings()) {
            return true;
        }
        if (this.optionThree.hasPendingBindings()) {
            return true;
        }
        if (this.optionFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is a single bit; hasPendingBindings only tests the flag for nonzero, so the
            // exact bit does not change its result.
            dirtyFlags = 0x10L;
        }
        // The four options are invalidated before this binding's rebind is requested, so one pass
        // refreshes all of them.
        this.optionOne.invalidateAll();
        this.optionTwo.invalidateAll();
        this.optionThree.invalidateAll();
        this.optionFour.invalidateAll();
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

/*
 * Binds a two-option bar whose root LinearLayoutCompat holds two cards, each including the same
 * lay_option_text_color layout. mapBindings fills a 16-slot array, and the two include bindings
 * and their cards go to the DualOptionBinding base class. The remaining ids are only cast. A full
 * invalidation sets bit 4, and the next executeBindings uses it to reset the two options'
 * visibility before running both nested bindings. invalidateAll, hasPendingBindings and
 * executeBindings each reach both nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.privenex.notesApp.R;

public final class TextOptionsBinding extends DualOptionBinding {

    public static final IncludedLayouts  childBindings;

    public static final SparseIntArray viewIdMap;

    static {
        // There are 16 slots: 0 is the root, 1 and 2 are the cards holding the includes, 3 and 4
        // are their bindings, and 5 to 15 are the views mapped by id below.
        childBindings = new IncludedLayouts(16);
        // The include in slot 1 has its binding in slot 3, and the one in slot 2 has its binding
        // in slot 4. Both use the same layout, so only the slot tells them apart.
        childBindings.setIncludes(1, new String[]{"lay_option_text_color"}, new int[]{3}, new int[]{R.layout.lay_option_text_color});
        childBindings.setIncludes(2, new String[]{"lay_option_text_color"}, new int[]{4}, new int[]{R.layout.lay_option_text_color});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.optionMore, 5);
        viewIdMap.put(R.id.divider, 6);
        viewIdMap.put(R.id.optionCamera, 7);
        viewIdMap.put(R.id.optionDraw, 8);
        viewIdMap.put(R.id.optionTextSize, 9);
        viewIdMap.put(R.id.optionBold, 10);
        viewIdMap.put(R.id.boldSelector, 11);
        viewIdMap.put(R.id.optionItalic, 12);
        viewIdMap.put(R.id.italicSelector, 13);
        viewIdMap.put(R.id.optionUnderline, 14);
        viewIdMap.put(R.id.underlineSelector, 15);
    }


    /**
     * -1 sets bit 4, so the first executeBindings applies the starting visibilities even before
     * any invalidateAll.
     */
    public long   dirtyFlags                   = -1L;

    public TextOptionsBinding(View root) {
        this(root, mapBindings(null, root, 16, childBindings, viewIdMap));
    }
    private TextOptionsBinding(View root, Object[] bindings) {
        // Slot 4's binding and slot 2's card are passed before slot 3 and slot 1, so the base
        // class receives the second include first.
        super(null, root, (VisibilityToggleBinding) bindings[4], (VisibilityToggleBinding) bindings[3], (MaterialCardView) bindings[2], (MaterialCardView) bindings[1]);
        // Views that are only cast check the layout's view types
        VisibilityToggleBinding leftOptionBinding = (VisibilityToggleBinding) bindings[4];
        AppCompatImageView boldSelector = (AppCompatImageView) bindings[11];
        MaterialDivider divider = (MaterialDivider) bindings[6];
        VisibilityToggleBinding rightOptionBinding = (VisibilityToggleBinding) bindings[3];
        AppCompatImageView italicSelector = (AppCompatImageView) bindings[13];
        MaterialCardView leftCardView = (MaterialCardView) bindings[2];
        MaterialCardView optionBold = (MaterialCardView) bindings[10];
        MaterialCardView optionCamera = (MaterialCardView) bindings[7];
        MaterialCardView optionDraw = (MaterialCardView) bindings[8];
        MaterialCardView rightCardView = (MaterialCardView) bindings[1];
        MaterialCardView optionItalic = (MaterialCardView) bindings[12];
        MaterialCardView optionMore = (MaterialCardView) bindings[5];
        MaterialCardView optionTextSize = (MaterialCardView) bindings[9];
        MaterialCardView optionUnderline = (MaterialCardView) bindings[14];
        AppCompatImageView underlineSelector = (AppCompatImageView) bindings[15];
        // Each nested binding that is present is registered as contained in this one.
        if (leftOption != null) {
            setContainedBinding(leftOption);
        }
        if (rightOption != null) {
            setContainedBinding(rightOption);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // leftCard and rightCard are base-class fields; clearing their tags removes the markers
        // mapBindings used to find them.
        leftCard.setTag(null);
        rightCard.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so an invalidation that arrives
            // during the bind is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Initial option states, applied after a full invalidation
        if ((dirtyFlags & 0x4L) != 0) {
            // Both the starting -1 and invalidateAll's 4 match 0x4, so leftOption gets TRUE and
            // rightOption gets FALSE. A pass with only other bits set leaves both alone.
            leftOption.setVisible(Boolean.TRUE);
            rightOption.setVisible(Boolean.FALSE);
        }

        // Runs after the setVisible calls, with rightOption first.
        executeBindingsOn(rightOption);
        executeBindingsOn(leftOption);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in either nested binding makes this binding pending.
        if (rightOption.hasPendingBindings()) { 
            return true;
        }
        if (leftOption.hasPendingBindings()) { 
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the bit that executeBindings tests with 0x4 to reapply the starting
            // visibilities.
            dirtyFlags = 4;
        }
        rightOption.invalidateAll();
        leftOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

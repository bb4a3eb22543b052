/*
 * Binds a text-formatting toolbar made of a row of option cards plus two included copies of
 * lay_option_text_color. The constructor maps 27 slots and passes the views and both included
 * bindings to TextOptionsBaseBinding. It then registers the included bindings as children, so
 * their rebinds follow this one. A single dirty bit, value 4, drives executeBindings, which sets
 * the two included bindings' visible flags and then runs their own pending bindings.
 * hasPendingBindings and invalidateAll also reach into both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class FormatOptionsBinding extends TextOptionsBaseBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; invalidateAll later narrows it to 4, the only bit executeBindings
     * reads.
     */
    public long mDirtyFlags = -1;

    static {
        // 27 slots in total: the root at 0, the option cards at 1 and 2, the two included bindings
        // at 3 and 4, and the ids below at 5 to 26.
        sIncludes = new IncludedLayouts(27);
        // This include sits under the view in slot 1, and its binding lands in slot 3.
        sIncludes.setIncludes(1, new String[]{"lay_option_text_color"}, new int[]{3},
                new int[]{R.layout.lay_option_text_color});
        // This include sits under the view in slot 2, and its binding lands in slot 4.
        sIncludes.setIncludes(2, new String[]{"lay_option_text_color"}, new int[]{4},
                new int[]{R.layout.lay_option_text_color});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main, 5);
        sViewsWithIds.put(R.id.layRight, 6);
        sViewsWithIds.put(R.id.optionTheme, 7);
        sViewsWithIds.put(R.id.optionMore, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.hozOptions, 10);
        sViewsWithIds.put(R.id.linearOptions, 11);
        sViewsWithIds.put(R.id.optionDate, 12);
        sViewsWithIds.put(R.id.optionbadge, 13);
        sViewsWithIds.put(R.id.optionBold, 14);
        sViewsWithIds.put(R.id.allBoldSelector, 15);
        sViewsWithIds.put(R.id.optionBullet, 16);
        sViewsWithIds.put(R.id.bulletSelector, 17);
        sViewsWithIds.put(R.id.imageBullet, 18);
        sViewsWithIds.put(R.id.optionTextSize, 19);
        sViewsWithIds.put(R.id.textTextSize, 20);
        sViewsWithIds.put(R.id.optionBold2, 21);
        sViewsWithIds.put(R.id.boldSelector, 22);
        sViewsWithIds.put(R.id.optionItalic, 23);
        sViewsWithIds.put(R.id.italicSelector, 24);
        sViewsWithIds.put(R.id.optionUnderline, 25);
        sViewsWithIds.put(R.id.underlineSelector, 26);
    }

    public FormatOptionsBinding(View root) {

        this(root, ViewDataBinding.mapBindings(null, root, 27, sIncludes, sViewsWithIds));
    }
    private FormatOptionsBinding(View root, Object[] bindings) {
        // Slots 3 and 4 hold included VisibilityToggleBinding objects rather than views; every
        // other slot is cast to the view type the base constructor expects.
        super(null, root, (AppCompatImageView) bindings[15], (VisibilityToggleBinding) bindings[4], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[17], (VisibilityToggleBinding) bindings[3], (HorizontalScrollView) bindings[10],
                (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[24], (RelativeLayout) bindings[5],
                (MaterialCardView) bindings[2], (MaterialCardView) bindings[14], (MaterialCardView) bindings[21],
                (MaterialCardView) bindings[16], (MaterialCardView) bindings[12], (MaterialCardView) bindings[1],
                (MaterialCardView) bindings[23], (MaterialCardView) bindings[8], (MaterialCardView) bindings[19],
                (MaterialCardView) bindings[7], (MaterialCardView) bindings[25], (MaterialCardView) bindings[13],
                (AppCompatTextView) bindings[20], (AppCompatImageView) bindings[26]);
        final AppCompatImageView allBoldSelector = (AppCompatImageView) bindings[15];
        final VisibilityToggleBinding optionBold = (VisibilityToggleBinding) bindings[4];
        final AppCompatImageView boldSelector = (AppCompatImageView) bindings[22];
        final AppCompatImageView bulletSelector = (AppCompatImageView) bindings[17];
        final MaterialDivider divider = (MaterialDivider) bindings[9];
        final VisibilityToggleBinding optionBullet = (VisibilityToggleBinding) bindings[3];
        final HorizontalScrollView hozOptions = (HorizontalScrollView) bindings[10];
        final AppCompatImageView imageBullet = (AppCompatImageView) bindings[18];
        final AppCompatImageView italicSelector = (AppCompatImageView) bindings[24];
        final LinearLayoutCompat layRight = (LinearLayoutCompat) bindings[6];
        final LinearLayoutCompat linearOptions = (LinearLayoutCompat) bindings[11];
        // Marking each included binding as contained routes its rebind requests through this
        // parent; the null check skips an include that was not mapped.
        ViewDataBinding primary = this.optionBold;
        if (primary != null) {
            setContainedBinding(primary);
        }
        ViewDataBinding secondary = this.optionItalic;
        if (secondary != null) {
            setContainedBinding(secondary);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Clears the tags on these views once mapping has read them.
        optionsLayout.setTag(null);
        cardBold.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so an invalidation that arrives
            // during the bind is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll dirtyFlags is 4, and 4 & 4 is nonzero, so optionBold is
        // made visible and optionItalic hidden; with the bit clear, these values are not
        // reapplied.
        if ((dirtyFlags & 4) != 0) {
            optionBold.setVisible(Boolean.TRUE);
            optionItalic.setVisible(Boolean.FALSE);
        }
        // The children run after the parent has pushed its visibility values into them, so each
        // child binds with the flags set just above.
        executeBindingsOn(optionItalic);
        executeBindingsOn(optionBold);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this binding.
        if (optionItalic.hasPendingBindings()) {
            return true;
        }
        if (optionBold.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // The children are invalidated as well, so their views refresh on the same scheduled
        // rebind.
        optionItalic.invalidateAll();
        optionBold.invalidateAll();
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

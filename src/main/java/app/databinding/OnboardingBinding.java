/*
 * Concrete binding for an onboarding screen laid out in a ConstraintLayout. The screen has
 * guidelines, two images, a title area, an info layout, title and subtitle texts and two floating
 * action buttons. The constructor collects fifteen slots through the id table and hands the two
 * buttons, the info layout and both texts to FabBaseBinding. It then tags the root and requests an
 * initial rebind. With no variables, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privenex.notesApp.R;

public final class OnboardingBinding extends FabBaseBinding {
    /**
     * Fourteen child ids are mapped to slots 1 to 14. The array size of 15 passed to mapBindings
     * leaves slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.middleGuideline, 1);
        sViewsWithIds.put(R.id.imageNote1, 2);
        sViewsWithIds.put(R.id.imageNote2, 3);
        sViewsWithIds.put(R.id.layAppTitle, 4);
        sViewsWithIds.put(R.id.rightGuideline, 5);
        sViewsWithIds.put(R.id.rightGuideline2, 6);
        sViewsWithIds.put(R.id.leftGuideline, 7);
        sViewsWithIds.put(R.id.bottomGuideline, 8);
        sViewsWithIds.put(R.id.leftGuideline2, 9);
        sViewsWithIds.put(R.id.layInfo1, 10);
        sViewsWithIds.put(R.id.textTitle, 11);
        sViewsWithIds.put(R.id.textSubTitle, 12);
        sViewsWithIds.put(R.id.fabNext, 13);
        sViewsWithIds.put(R.id.fabPrev, 14);
    }

    public OnboardingBinding(View _root) {
        this(_root, mapBindings(null, _root, 15, null, sViewsWithIds));
    }

    private OnboardingBinding(View _root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order. Slot 13 (fabNext)
        // comes before slot 14 (fabPrev), and subtitle slot 12 is passed before title slot 11.
        super(null, _root, (FloatingActionButton) bindings[13], (FloatingActionButton) bindings[14], (LinearLayoutCompat) bindings[10], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11]);
        // Each cast checks that the view at this slot has the expected type. If the layout changes
        // that view to another type, a ClassCastException is thrown here during construction.
        Guideline bottomGuideline = (Guideline) bindings[8];
        AppCompatImageView imageNote1 = (AppCompatImageView) bindings[2];
        AppCompatImageView imageNote2 = (AppCompatImageView) bindings[3];
        ConstraintLayout layAppTitle = (ConstraintLayout) bindings[4];
        Guideline leftGuideline = (Guideline) bindings[7];
        Guideline leftGuideline2 = (Guideline) bindings[9];
        Guideline middleGuideline = (Guideline) bindings[1];
        Guideline rightGuideline = (Guideline) bindings[5];
        Guideline rightGuideline2 = (Guideline) bindings[6];
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

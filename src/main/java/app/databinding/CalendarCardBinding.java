/*
 * Binds an inflated calendar card layout. The static tables tell mapBindings where each view and
 * the included badges binding land in a six-slot array, and the constructor hands those slots to
 * the base class. The rebind methods keep the nested badges binding in step with this one. There
 * are no variables, so executeBindings only clears the dirty flags and then runs the badges
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

public final class CalendarCardBinding extends CalendarCardBaseBinding {

    public static final IncludedLayouts  childBindings;

    public static final SparseIntArray viewIdMap;

    static {
        // There are six slots: 0 is the root card, 1 is the view holding the include, 2 is the
        // badges binding, and 3 to 5 are the views mapped by id below.
        childBindings = new IncludedLayouts(6);
        childBindings.setIncludes(1, new String[]{"layout_calendar_badges"}, new int[]{2}, new int[]{R.layout.layout_calendar_badges});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.textDate, 3);
        viewIdMap.put(R.id.relCount, 4);
        viewIdMap.put(R.id.textCount, 5);
    }


    /**
     * Starts at -1, so every bit reads as dirty until the first executeBindings. It is read and
     * written only while holding this object's lock.
     */
    public long   dirtyFlags                   = -1L;

    public CalendarCardBinding(View root) {
        this(root, mapBindings(null, root, 6, childBindings, viewIdMap));
    }
    private CalendarCardBinding(View root, Object[] bindings) {
        super(null, root, (MaterialCardView) bindings[0], (RelativeLayout) bindings[4], (BadgesBinding) bindings[2], (TextView) bindings[5], (AppCompatTextView) bindings[3]);
        // The relCount field is slot 4, the view with that id; slot 1, the view holding the badges
        // include, is only cast.
        RelativeLayout badgesLayout = (RelativeLayout) bindings[1];
        // Clears the binding tags that mapBindings has already used to find these views.
        card.setTag(null);
        badgesLayout.setTag(null);
        if (this.badgesBinding != null) {
            // Registers the badges binding as contained in this one.
            setContainedBinding(this.badgesBinding);
        }

        // Tagging the root lets ViewDataBinding find this binding from the view. invalidateAll
        // then schedules the first bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the child runs, so an invalidation that
            // arrives later sets them again.
            dirtyFlags = 0;
        }

        executeBindingsOn(badgesBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the badges binding counts as pending for the card.
        if (badgesBinding.hasPendingBindings()) { 
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending. The child is invalidated too, and
            // requestRebind then schedules executeBindings.
            dirtyFlags = 2;
        }
        badgesBinding.invalidateAll();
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

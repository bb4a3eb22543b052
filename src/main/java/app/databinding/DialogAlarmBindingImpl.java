/*
 * Concrete binding for a dialog layout. The public constructor maps 16 slots, the RelativeLayout
 * root at slot 0 plus 15 id-tagged views. The private constructor checks each view's type, tags
 * the root with this binding and marks it dirty. With no variables or expressions, the other
 * methods only manage the dirty flag: executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.custom.NoteEditText;

public final class DialogAlarmBindingImpl extends DialogAlarmBinding {

    /**
     * Maps each resource id to a slot index, and mapBindings places the view with that id at that
     * index. The indices must stay below the 16 slots requested below.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.card, 1);
        VIEWS_WITH_IDS.put(R.id.layTask, 2);
        VIEWS_WITH_IDS.put(R.id.cardBadge, 3);
        VIEWS_WITH_IDS.put(R.id.badge, 4);
        VIEWS_WITH_IDS.put(R.id.badgeCustom, 5);
        VIEWS_WITH_IDS.put(R.id.taskDummy, 6);
        VIEWS_WITH_IDS.put(R.id.taskContent, 7);
        VIEWS_WITH_IDS.put(R.id.alertTitle, 8);
        VIEWS_WITH_IDS.put(R.id.editHour, 9);
        VIEWS_WITH_IDS.put(R.id.editMinute, 10);
        VIEWS_WITH_IDS.put(R.id.layAMPM, 11);
        VIEWS_WITH_IDS.put(R.id.buttonAM, 12);
        VIEWS_WITH_IDS.put(R.id.buttonPM, 13);
        VIEWS_WITH_IDS.put(R.id.layOptions, 14);
        VIEWS_WITH_IDS.put(R.id.optionYes, 15);
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll then sets it to 0x1. Every
     * method that touches it holds this binding's monitor.
     */
    public long dirtyFlags = -1L;

    public DialogAlarmBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 16, null, VIEWS_WITH_IDS));
    }

    private DialogAlarmBindingImpl(View root, Object[] bindings) {
        super(null, root);
        // Views without a field of their own are only type-checked.
        AppCompatTextView alertTitle = (AppCompatTextView) bindings[8];
        AppCompatImageView badge = (AppCompatImageView) bindings[4];
        AppCompatImageView badgeCustom = (AppCompatImageView) bindings[5];
        AppCompatTextView buttonAM = (AppCompatTextView) bindings[12];
        AppCompatTextView buttonPM = (AppCompatTextView) bindings[13];
        MaterialCardView card = (MaterialCardView) bindings[1];
        MaterialCardView cardBadge = (MaterialCardView) bindings[3];
        AppCompatEditText editHour = (AppCompatEditText) bindings[9];
        AppCompatEditText editMinute = (AppCompatEditText) bindings[10];
        LinearLayoutCompat layAMPM = (LinearLayoutCompat) bindings[11];
        LinearLayout layOptions = (LinearLayout) bindings[14];
        ConstraintLayout layTask = (ConstraintLayout) bindings[2];
        TextView optionYes = (TextView) bindings[15];
        NoteEditText taskContent = (NoteEditText) bindings[7];
        NoteEditText taskDummy = (NoteEditText) bindings[6];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Comes after every cast above, so a view of the wrong type throws ClassCastException
        // before this binding is stored on the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class. The flag is set first, inside the
        // lock, so the scheduled pass finds work pending.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id and returns false to report that.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

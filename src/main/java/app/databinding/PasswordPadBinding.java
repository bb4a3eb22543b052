/*
 * Binds a password keypad made of a title, an edit field, a confirm button, the digits zero to
 * nine, a clear key and a back image. All of these are found by id and passed to
 * PasswordPadBindingBase. The layout has no variables, so its binding cycle only sets, reports and
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.privenex.notesApp.R;

public final class PasswordPadBinding extends PasswordPadBindingBase {
    public long dirtyFlags = -1L;
    public static final SparseIntArray indexById;
    
    static {
        indexById = new SparseIntArray();
        // Slots follow the order of the ids and start at 1, because slot 0 holds the root.
        PasswordPadBinding.indexById.put(R.id.lppp, 1);
        PasswordPadBinding.indexById.put(R.id.spacer, 2);
        PasswordPadBinding.indexById.put(R.id.titlePassword, 3);
        PasswordPadBinding.indexById.put(R.id.editPassword, 4);
        PasswordPadBinding.indexById.put(R.id.confirmButton, 5);
        PasswordPadBinding.indexById.put(R.id.numsLayout, 6);
        PasswordPadBinding.indexById.put(R.id.one, 7);
        PasswordPadBinding.indexById.put(R.id.two, 8);
        PasswordPadBinding.indexById.put(R.id.three, 9);
        PasswordPadBinding.indexById.put(R.id.four, 10);
        PasswordPadBinding.indexById.put(R.id.five, 11);
        PasswordPadBinding.indexById.put(R.id.six, 12);
        PasswordPadBinding.indexById.put(R.id.seven, 13);
        PasswordPadBinding.indexById.put(R.id.eight, 14);
        PasswordPadBinding.indexById.put(R.id.nine, 15);
        PasswordPadBinding.indexById.put(R.id.clear, 16);
        PasswordPadBinding.indexById.put(R.id.zero, 17);
        PasswordPadBinding.indexById.put(R.id.back, 18);
    }
    
    public PasswordPadBinding(final View view) {
        // Nineteen slots: 0 is the root RelativeLayout, and 1 to 18 are the ids in indexById.
        this(view, mapBindings(null, view, 19, null, PasswordPadBinding.indexById));
    }
    private PasswordPadBinding(View view, Object[] views) {
        // The superclass takes the views sorted by id name, not by slot: back (18), clear (16),
        // confirmButton (5), editPassword (4), eight (14), and so on to zero (17), which comes
        // last although it is not the highest slot. Any change to indexById means rechecking every
        // index here.
        super(null, view, (ImageView)views[18], (AppCompatTextView)views[16], (AppCompatTextView)views[5], (AppCompatEditText)views[4], (AppCompatTextView)views[14], (AppCompatTextView)views[11], (AppCompatTextView)views[10], (AppCompatTextView)views[15], (AppCompatTextView)views[7], (AppCompatTextView)views[13], (AppCompatTextView)views[12], (AppCompatTextView)views[9], (AppCompatTextView)views[3], (AppCompatTextView)views[8], (AppCompatTextView)views[17]);
        final RelativeLayout lpppLayout = (RelativeLayout)views[1];
        final LinearLayout numsLayout = (LinearLayout)views[6];
        final RelativeLayout spacer = (RelativeLayout)views[2];
        ((RelativeLayout)views[0]).setTag(null);
        // Storing this under R.id.dataBinding lets callers recover the binding from the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true right after construction, because invalidateAll leaves 1 in the flags
            // until executeBindings runs.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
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

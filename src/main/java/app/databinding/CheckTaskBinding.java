/*
 * Binds a task row of a checkbox and two NoteEditTexts, one of which becomes the noteEdit field of
 * SingleEditBindingBase. The constructor fills a 4-slot array with mapBindings, clears the view
 * tags and calls invalidateAll, which sets dirtyFlags to 2. The next executeBindings sees a dirty
 * bit and clears noteEdit's text if it holds any, so every invalidation empties the edit field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.custom.NoteEditText;

public final class CheckTaskBinding extends SingleEditBindingBase {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.checkBox, 2);
        viewIdToIndex.put(R.id.taskDummy, 3);
    }

    public CheckTaskBinding(View view) {
        this(view, mapBindings(null, view, 4, null, viewIdToIndex));
    }

    private CheckTaskBinding(View view, Object[] mapBindings) {
        // Slot 1 has no id entry, so mapBindings fills it from the view's binding tag; the
        // constructor clears that tag further down.
        super(null, view, (NoteEditText) mapBindings[1]);

        this.dirtyFlags = -1L;

        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) mapBindings[2];
        // The checkbox, this second NoteEditText and the root are only cast into locals.
        NoteEditText view2 = (NoteEditText) mapBindings[3];
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[0];

        relativeLayout.setTag(null);

        this.noteEdit.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;

        synchronized (this) {
            // The flags are copied and reset inside the lock, so an invalidateAll that arrives
            // during the work below marks a new pass instead of being lost.
            flags = this.dirtyFlags;

            this.dirtyFlags = 0L;
        }

        // Example: after invalidateAll, flags is 2, and 2 & 3 = 2, which is not 0, so the text is
        // checked; if it is "abc" (length 3), setText(null) empties it. If flags is 0, the text is
        // left alone.
        if ((flags & 3) != 0) {
            NoteEditText noteEditText = this.noteEdit;

            CharSequence text_ = ((TextView) noteEditText).getText();

            // null_ is true only when text_ is null, so the test below reduces to non-null,
            // non-empty text.
            boolean null_ = 1 == (text_ == null ? 1 : 0);

            // Clear the text only when it is not already empty
            if (text_ != null && text_.length() != 0 && !null_) {
                noteEditText.setText(null);
            }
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
            // 2 falls inside the mask 3 tested in executeBindings, so the next pass clears the
            // text.
            this.dirtyFlags = 2L;
        }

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

/*
 * Maps an editable task row into TaskItemBindingBase: a checkbox, two NoteEditTexts, a drag handle
 * and a remove icon inside a root RelativeLayout. The constructor fills a 6-slot array with
 * mapBindings, passes five views to the base class, clears the root's tag, tags the view with this
 * binding and calls invalidateAll. No values are bound, so executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.custom.NoteEditText;

public final class TaskItemBinding3 extends TaskItemBindingBase {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Ids fill slots 1 to 5 in the order checkbox, dummy text, content text, drag and remove;
        // slot 0 is the root.
        viewIdToIndex.put(R.id.checkBox, 1);
        viewIdToIndex.put(R.id.taskDummy, 2);
        viewIdToIndex.put(R.id.taskContent, 3);
        viewIdToIndex.put(R.id.drag, 4);
        viewIdToIndex.put(R.id.removeTask, 5);
    }

    public TaskItemBinding3(View view) {
        this(view, mapBindings(null, view, 6, null, viewIdToIndex));
    }

    private TaskItemBinding3(View view, Object[] mapBindings) {
        // The base class gets slots 1, 4, 5, 3 and 2, so the two image views come before the two
        // NoteEditTexts and the content edit text comes before the dummy one.
        super(null, view, (AppCompatCheckBox) mapBindings[1], (AppCompatImageView) mapBindings[4], (AppCompatImageView) mapBindings[5],
                (NoteEditText) mapBindings[3], (NoteEditText) mapBindings[2]);

        // Replaced by 1 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;

        // Only the root is read here, and only to clear its tag.
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[0];

        relativeLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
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
            // True from invalidateAll until the next executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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

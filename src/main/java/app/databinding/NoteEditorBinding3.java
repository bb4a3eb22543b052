package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.app.y0_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;

import d1.e_2;

public final class NoteEditorBinding3 extends AbstractDialogBinding
{
    public static final y0_2 sViewIncludes;
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewIncludes = new y0_2(7);
        // Includes take slots 1 to 3 and ids take 4 to 6; with slot 0 the root, that fills 0 to 6,
        // matching the size of 7.
        sViewIncludes.d(0,new String[]{"toolbar_note_edit","color_chooser_layout","edit_options_layout"},new int[]{1,2,3},new int[]{R.layout.toolbar_note_edit,R.layout.color_chooser_layout,R.layout.edit_options_layout});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollEdit,4);
        sViewsWithIds.put(R.id.editTitle,5);
        sViewsWithIds.put(R.id.editNote,6);
    }
    public long dirtyFlags;
    public NoteEditorBinding3(View root)
    {
        this(root,e_2.a0(root,7,sViewIncludes,sViewsWithIds));
    }
    // Takes the views and included bindings of the layout, mapped once
    private NoteEditorBinding3(View root,Object[] bindings)
    {
        super(null,root,(DualOptionBinding)bindings[3],(ConstraintLayout)bindings[0],(TitleListBinding)bindings[2],(TagBarBinding)bindings[1]);
        dirtyFlags = -1;
        // Included bindings point back to this one
        if(editOptions != null)
        {
            editOptions.k = this;
        }
        rootLayout.setTag(null);
        if(colorChooser != null)
        {
            colorChooser.k = this;
        }
        if(toolbar != null)
        {
            toolbar.k = this;
        }
        root.setTag(R.id.dataBinding,this);
        Y();
    }
    @Override
    public void T()
    {
        synchronized(this)
        {
            dirtyFlags = 0;
        }
        // Called on every include with no null check, so all three must be present.
        toolbar.U();
        colorChooser.U();
        editOptions.U();
    }
    @Override
    public boolean W()
    {
        // Only this binding's flags are read under the lock; the includes are then asked in order,
        // stopping at the first that returns true.
        synchronized(this)
        {
            if(dirtyFlags != 0)
            {
                return true;
            }
        }
        if(toolbar.W())
        {
            return true;
        }
        if(colorChooser.W())
        {
            return true;
        }
        if(editOptions.W())
        {
            return true;
        }
        return false;
    }
    @Override
    public void Y()
    {
        synchronized(this)
        {
            // 8 is 1<<3; any nonzero value keeps W() true until T() runs.
            dirtyFlags = 8;
        }
        toolbar.Y();
        colorChooser.Y();
        editOptions.Y();
        b0();
    }
}

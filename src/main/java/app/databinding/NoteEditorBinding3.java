/*
 * Binds a dialog-style note editor whose ConstraintLayout root holds three included layouts and
 * three plain views with ids. Mapping fills 7 slots once, and the three child bindings are
 * attached to this one. invalidateAll, executeBindings and hasPendingBindings act on this
 * binding's dirtyFlags first and then on each child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class NoteEditorBinding3 extends AbstractDialogBinding
{
    public static final IncludedLayouts sViewIncludes;
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewIncludes = new IncludedLayouts(7);
        // All three includes sit under slot 0 and fill slots 1 to 3 in name order:
        // toolbar_note_edit becomes the TagBarBinding argument, color_chooser_layout the
        // TitleListBinding, and edit_options_layout the DualOptionBinding.
        sViewIncludes.setIncludes(0,new String[]{"toolbar_note_edit","color_chooser_layout","edit_options_layout"},new int[]{1,2,3},new int[]{R.layout.toolbar_note_edit,R.layout.color_chooser_layout,R.layout.edit_options_layout});

        // scrollEdit, editTitle and editNote take slots 4 to 6, so the count of 7 covers every
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollEdit,4);
        sViewsWithIds.put(R.id.editTitle,5);
        sViewsWithIds.put(R.id.editNote,6);
    }
    public long dirtyFlags;
    public NoteEditorBinding3(View root)
    {
        this(root,ViewDataBinding.mapBindings(null, root,7,sViewIncludes,sViewsWithIds));
    }
    // Takes the views and included bindings of the layout, mapped once
    private NoteEditorBinding3(View root,Object[] bindings)
    {
        super(null,root,(DualOptionBinding)bindings[3],(ConstraintLayout)bindings[0],(TitleListBinding)bindings[2],(TagBarBinding)bindings[1]);
        dirtyFlags = -1;
        // Included bindings point back to this one
        if(headerBinding != null)
        {
            setContainedBinding(headerBinding);
        }
        // this.root is the superclass field; the bare root on later lines is the constructor's
        // view parameter, which receives the binding tag.
        this.root.setTag(null);
        if(contentBinding != null)
        {
            setContainedBinding(contentBinding);
        }
        if(footerBinding != null)
        {
            setContainedBinding(footerBinding);
        }
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }
    @Override
    public void executeBindings()
    {
        synchronized(this)
        {
            dirtyFlags = 0;
        }
        executeBindingsOn(footerBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(headerBinding);
    }
    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(dirtyFlags != 0)
            {
                return true;
            }
        }
        // Children are checked outside the lock, in the same order that executeBindings runs them.
        if(footerBinding.hasPendingBindings())
        {
            return true;
        }
        if(contentBinding.hasPendingBindings())
        {
            return true;
        }
        if(headerBinding.hasPendingBindings())
        {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Any nonzero value makes hasPendingBindings true; it replaces the -1 set in the
            // constructor.
            dirtyFlags = 8;
        }
        footerBinding.invalidateAll();
        contentBinding.invalidateAll();
        headerBinding.invalidateAll();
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

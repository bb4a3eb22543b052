/*
 * Binds the note editor screen, which nests nine included layouts. The constructor maps the view
 * tree once into 18 slots. It uses sViewIncludes to create a child binding for each include and
 * sViewsWithIds for plain views. It then passes views and child bindings to the superclass by
 * position and attaches each child to this binding. invalidateAll, executeBindings and
 * hasPendingBindings act on this binding's own dirtyFlags and then on all nine children, so
 * pending work in any child counts as pending here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.custom.NoteEditText;

import androidx.databinding.ViewDataBinding;

public final class NoteEditActivityBinding extends AbstractEditorBinding
{
    public static final IncludedLayouts sViewIncludes;
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Define the includes
        sViewIncludes = new IncludedLayouts(18);
        // Includes under the view in slot 0, the RelativeLayout root, fill slots 7 to 11 in name
        // order; for example, layout_saved_note lands in slot 7 and is passed on as the
        // ImageLayoutBaseBinding argument. The names, slots and layout-id arrays must keep the
        // same length and order.
        sViewIncludes.setIncludes(0,new String[]{"layout_saved_note","color_chooser_layout","bullet_type_chooser_layout","note_background_color_chooser_layout","edit_options_layout_new"},new int[]{7,8,9,10,11},new int[]{R.layout.layout_saved_note,R.layout.color_chooser_layout,R.layout.bullet_type_chooser_layout,R.layout.note_background_color_chooser_layout,R.layout.edit_options_layout_new});
        // Includes under slot 1, the CoordinatorLayout, fill slots 4 to 6: layout_edit_title
        // becomes the NoteEditorBinding argument, layout_badge_chooser the BadgeListBaseBinding,
        // and layout_note_color_chooser the AbstractColorsBinding.
        sViewIncludes.setIncludes(1,new String[]{"layout_edit_title","layout_badge_chooser","layout_note_color_chooser"},new int[]{4,5,6},new int[]{R.layout.layout_edit_title,R.layout.layout_badge_chooser,R.layout.layout_note_color_chooser});
        // The toolbar include under slot 2, the AppBarLayout, fills slot 3 and is passed on as the
        // NoteItemBaseBinding argument.
        sViewIncludes.setIncludes(2,new String[]{"toolbar_note_edit_2"},new int[]{3},new int[]{R.layout.toolbar_note_edit_2});

        // Plain views with ids take slots 12 to 17, after every include slot; the 18 passed to
        // IncludedLayouts and mapBindings must cover the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.faderView,12);
        sViewsWithIds.put(R.id.scrollEdit,13);
        sViewsWithIds.put(R.id.mainEditor,14);
        sViewsWithIds.put(R.id.editNote,15);
        sViewsWithIds.put(R.id.recTasks,16);
        sViewsWithIds.put(R.id.buttonAddTask,17);
    }
    public long dirtyFlags;
    public NoteEditActivityBinding(View root)
    {
        this(root,ViewDataBinding.mapBindings(null, root,18,sViewIncludes,sViewsWithIds));
    }
    // Takes the views and included bindings of the layout, mapped once
    private NoteEditActivityBinding(View root,Object[] bindings)
    {
        // Slot types must match these casts: a layout change that moves a view or include to
        // another slot throws ClassCastException here when the binding is built.
        super(null,root,(AppBarLayout)bindings[2],(MaterialButton)bindings[17],(BadgeListBaseBinding)bindings[5],(AbstractColorsBinding)bindings[6],(CoordinatorLayout)bindings[1],(NoteEditText)bindings[15],(NoteEditorBinding)bindings[4],(View)bindings[12],(TextOptionsBaseBinding)bindings[11],(RelativeLayout)bindings[14],(RelativeLayout)bindings[0],(ColorPickerBaseBinding)bindings[9],(TitleListBinding)bindings[8],(RecyclerBaseBinding)bindings[10],(RecyclerView)bindings[16],(ImageLayoutBaseBinding)bindings[7],(NestedScrollView)bindings[13],(NoteItemBaseBinding)bindings[3]);
        dirtyFlags = -1;
        appBar.setTag(null);
        // Included bindings point back to this one
        if(contentBinding != null)
        {
            // setContainedBinding makes this binding the parent of the child, so the child's
            // rebind requests go through this one.
            setContainedBinding(contentBinding);
        }
        if(colorsBinding != null)
        {
            setContainedBinding(colorsBinding);
        }
        coordinator.setTag(null);
        if(actionsBinding != null)
        {
            setContainedBinding(actionsBinding);
        }
        if(toolbarBinding != null)
        {
            setContainedBinding(toolbarBinding);
        }
        rightPanel.setTag(null);
        if(optionsBinding != null)
        {
            setContainedBinding(optionsBinding);
        }
        if(sheetBinding != null)
        {
            setContainedBinding(sheetBinding);
        }
        if(pickerBinding != null)
        {
            setContainedBinding(pickerBinding);
        }
        if(listBinding != null)
        {
            setContainedBinding(listBinding);
        }
        if(footerBinding != null)
        {
            setContainedBinding(footerBinding);
        }
        root.setTag(R.id.dataBinding,this);
        // Runs after all children are attached, so the rebind that each child's invalidation asks
        // for is scheduled through this binding.
        invalidateAll();
    }
    @Override
    public void executeBindings()
    {
        synchronized(this)
        {
            // Clears the flag under the lock before the children run, so an invalidateAll that
            // arrives during the child passes sets it again and is not lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(footerBinding);
        executeBindingsOn(actionsBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(colorsBinding);
        executeBindingsOn(listBinding);
        executeBindingsOn(sheetBinding);
        executeBindingsOn(optionsBinding);
        executeBindingsOn(pickerBinding);
        executeBindingsOn(toolbarBinding);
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
        // Child checks run outside the lock and stop at the first child with pending work.
        if(footerBinding.hasPendingBindings())
        {
            return true;
        }
        if(actionsBinding.hasPendingBindings())
        {
            return true;
        }
        if(contentBinding.hasPendingBindings())
        {
            return true;
        }
        if(colorsBinding.hasPendingBindings())
        {
            return true;
        }
        if(listBinding.hasPendingBindings())
        {
            return true;
        }
        if(sheetBinding.hasPendingBindings())
        {
            return true;
        }
        if(optionsBinding.hasPendingBindings())
        {
            return true;
        }
        if(pickerBinding.hasPendingBindings())
        {
            return true;
        }
        if(toolbarBinding.hasPendingBindings())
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
            // Any nonzero value marks this binding dirty; the children are invalidated separately
            // below.
            dirtyFlags = 0x200L;
        }
        footerBinding.invalidateAll();
        actionsBinding.invalidateAll();
        contentBinding.invalidateAll();
        colorsBinding.invalidateAll();
        listBinding.invalidateAll();
        sheetBinding.invalidateAll();
        optionsBinding.invalidateAll();
        pickerBinding.invalidateAll();
        toolbarBinding.invalidateAll();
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

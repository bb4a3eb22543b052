/*
 * Binds a notes list screen: an AppBarLayout holding an included toolbar layout, and a
 * RecyclerView of notes, with no data variables. mapBindings fills a four-slot array and creates
 * the toolbar binding in slot 2, inside the app bar in slot 1. The constructor clears the tags,
 * links the toolbar binding and calls invalidateAll. invalidateAll marks bit 2, invalidates the
 * toolbar and requests a rebind. executeBindings clears the bit and runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class NotesListBinding3 extends AppBarListBaseBinding {
   public static final IncludedLayouts sToolbarInclude;
   public static final SparseIntArray viewIds;
   public long dirtyFlags;

   static {
      // Four slots: 0 is the root, 1 the app bar that holds the include, 2 the toolbar binding,
      // and 3 the RecyclerView from the id table.
      sToolbarInclude = new IncludedLayouts(4);
      sToolbarInclude.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
      viewIds = new SparseIntArray();
      viewIds.put(R.id.recNotes, 3);
   }

   // Maps the layout's views once and hands them to the binding constructor.
   public NotesListBinding3(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 4, sToolbarInclude, viewIds));
   }

   private NotesListBinding3(View view, Object[] bindings) {
      super(null, view, (AppBarLayout) bindings[1], (RecyclerView) bindings[3], (ToolbarBindingBase) bindings[2]);
      this.dirtyFlags = -1L;
      this.appBar.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      ToolbarBindingBase included = this.toolbar;
      // The toolbar binding is linked as contained only when the include produced one.
      if (included != null) {
         setContainedBinding(included);
      }

      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(this.toolbar);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the toolbar counts as pending for the whole screen.
      if (this.toolbar.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 2 is the only dirty bit here. The toolbar is invalidated too, so the rebind
         // refreshes both bindings.
         this.dirtyFlags = 2L;
      }

      this.toolbar.invalidateAll();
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

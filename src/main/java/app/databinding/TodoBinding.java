/*
 * Binds a to-do screen: day and task RecyclerViews, a month label, an empty-state text and an
 * included layout_todo_placeholder inside a RelativeLayout container. mapBindings fills a
 * seven-slot array, with the included binding in slot 2 and its parent in slot 1. The constructor
 * passes these to the base as header and container, links the header binding and invalidates.
 * Dirty bit 2 then drives executeBindings, which clears it and runs the header's bindings;
 * hasPendingBindings also asks the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class TodoBinding extends TwoListBaseBinding {
   public static final IncludedLayouts sPlaceholderInclude;
   public static final SparseIntArray viewIds;
   public long dirtyFlags;

   static {
      sPlaceholderInclude = new IncludedLayouts(7);
      // Slot 1, the RelativeLayout container, is the parent of the placeholder include, whose
      // binding goes into slot 2.
      sPlaceholderInclude.setIncludes(1, new String[]{"layout_todo_placeholder"}, new int[]{2}, new int[]{R.layout.layout_todo_placeholder});
      viewIds = new SparseIntArray();
      viewIds.put(R.id.textMonth, 3);
      viewIds.put(R.id.recDays, 4);
      viewIds.put(R.id.recTasks, 5);
      viewIds.put(R.id.textNoTodo, 6);
   }

   // Maps the layout's views once and hands them to the binding constructor.
   public TodoBinding(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 7, sPlaceholderInclude, viewIds));
   }

   private TodoBinding(View view, Object[] bindings) {
      super(null, view, (RecyclerView) bindings[4], (RecyclerView) bindings[5], (AppCompatTextView) bindings[3], (ActionButtonBaseBinding) bindings[2], (RelativeLayout) bindings[1]);
      // Slot 6, textNoTodo, is cast but kept only as a local.
      AppCompatTextView textNoTodo = (AppCompatTextView) bindings[6];
      this.dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      ActionButtonBaseBinding included = this.header;
      // The header binding is linked as contained only when the include produced one.
      if (included != null) {
         setContainedBinding(included);
      }

      this.container.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(this.header);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the placeholder header counts as pending for the screen.
      if (this.header.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 2 is this class's only flag; the header is invalidated before the rebind request,
         // so a single pass refreshes both.
         this.dirtyFlags = 2L;
      }

      this.header.invalidateAll();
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

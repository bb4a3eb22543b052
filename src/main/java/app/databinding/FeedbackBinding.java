/*
 * Binds a feedback screen with two NoteEditText fields, a submit button, two titles and an
 * included big toolbar whose binding is nested inside this one. mapBindings uses the include table
 * to build the toolbar binding in slot 1, next to the six views. The constructor then registers
 * that binding as contained. invalidateAll, executeBindings and hasPendingBindings each handle
 * this binding's flag first and then forward to the toolbar binding, so the two rebind and report
 * pending work together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.custom.NoteEditText;

import androidx.databinding.ViewDataBinding;

public final class FeedbackBinding extends NoteBaseBinding {
   public static final IncludedLayouts sToolbarInclude;
   public static final SparseIntArray viewIds;
   public long dirtyFlags;

   static {
      // The table covers seven slots, matching the array size. setIncludes records that the view
      // in slot 0 holds one include, toolbar_big, whose binding goes into slot 1.
      sToolbarInclude = new IncludedLayouts(7);
      sToolbarInclude.setIncludes(0, new String[]{"toolbar_big"}, new int[]{1}, new int[]{R.layout.toolbar_big});
      viewIds = new SparseIntArray();
      viewIds.put(R.id.bugTitle, 2);
      viewIds.put(R.id.editBugs, 3);
      viewIds.put(R.id.suggestionTitle, 4);
      viewIds.put(R.id.editSuggestions, 5);
      viewIds.put(R.id.buttonSubmit, 6);
   }

   // Maps the layout's views once and hands them to the binding constructor.
   public FeedbackBinding(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 7, sToolbarInclude, viewIds));
   }

   private FeedbackBinding(View view, Object[] bindings) {
      // Slot 0 is the root ConstraintLayout, later reached as container; slot 1 is the included
      // toolbar binding.
      super(null, view, (MaterialButton) bindings[6], (NoteEditText) bindings[3], (NoteEditText) bindings[5], (ConstraintLayout) bindings[0], (ImageActionsBinding) bindings[1]);
      AppCompatTextView bugTitle = (AppCompatTextView) bindings[2];
      AppCompatTextView suggestionTitle = (AppCompatTextView) bindings[4];
      this.dirtyFlags = -1L;
      this.container.setTag(null);
      ImageActionsBinding included = this.toolbar;
      if (included != null) {
         // Links the toolbar binding to this one as its containing binding.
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

      // Runs the toolbar's pending bindings right after this binding's own flag is cleared.
      executeBindingsOn(this.toolbar);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.toolbar.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 2 is this class's only dirty bit. The toolbar is invalidated before the rebind is
         // requested, so both bindings are dirty when it runs.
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

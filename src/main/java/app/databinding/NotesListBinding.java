/*
 * Binds the notes list screen, which embeds three other layouts. The include table tells
 * mapBindings which slots hold child bindings, and the constructor registers those children as
 * contained. executeBindings, hasPendingBindings and invalidateAll each handle this binding's own
 * flag first, then fan out to the toolbar, empty state and feedback card.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privenex.notesApp.R;

public final class NotesListBinding extends NotesListBaseBinding {
   /**
    * Sized for seven slots: 0 root, 1 appBar, 2 toolbar, 3 empty state, 4 feedback card, 5
    * recNotes, 6 fabAddNote.
    */
   public static final IncludedLayouts includedLayouts = new IncludedLayouts(7);
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags = -1L;

   static {
      // Includes under the root (slot 0) land in slots 3 and 4, and the toolbar include under slot
      // 1 lands in slot 2.
      includedLayouts.setIncludes(0, new String[]{"ills_no_archived_notes", "layout_action_feedback_card"}, new int[]{3, 4}, new int[]{R.layout.ills_no_archived_notes, R.layout.layout_action_feedback_card});
      includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.recNotes, 5);
      viewsWithIds.put(R.id.fabAddNote, 6);
   }

   public NotesListBinding(View view) {
      this(view, mapBindings(null, view, 7, includedLayouts, viewsWithIds));
   }
   private NotesListBinding(View view, Object[] bindings) {
      super(null, view, (AppBarLayout) bindings[1], (FloatingActionButton) bindings[6], (ThemeItemBindingBase) bindings[4], (AbstractRootBinding) bindings[3], (RecyclerView) bindings[5], (ToolbarBindingBase) bindings[2]);
      this.appBar.setTag(null);
      // Included layouts point back to this binding as their container.
      androidx.databinding.ViewDataBinding feedbackBinding = this.actionFeedbackCard;
      if (feedbackBinding != null) {
         setContainedBinding(feedbackBinding);
      }
      androidx.databinding.ViewDataBinding emptyBinding = this.emptyState;
      if (emptyBinding != null) {
         setContainedBinding(emptyBinding);
      }
      ((ConstraintLayout) bindings[0]).setTag(null);
      androidx.databinding.ViewDataBinding toolbarBinding = this.toolbar;
      if (toolbarBinding != null) {
         setContainedBinding(toolbarBinding);
      }
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      // Own flags are cleared first, then each included binding runs whatever pending work it has.
      executeBindingsOn(this.toolbar);
      executeBindingsOn(this.emptyState);
      executeBindingsOn(this.actionFeedbackCard);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Checked only after the own-flag lock is released; the first included binding with pending
      // work makes the result true.
      if (this.toolbar.hasPendingBindings()) {
         return true;
      }
      if (this.emptyState.hasPendingBindings()) {
         return true;
      }
      if (this.actionFeedbackCard.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Any non-zero value here makes hasPendingBindings report true until executeBindings
         // zeroes it.
         this.dirtyFlags = 8L;
      }
      // Each child's invalidateAll also requests a rebind, and because this binding is the
      // children's container, those requests route to this binding's rebind.
      this.toolbar.invalidateAll();
      this.emptyState.invalidateAll();
      this.actionFeedbackCard.invalidateAll();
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

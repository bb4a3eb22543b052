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
    * Sized 7 to match the seven slots used below.
    */
   public static final androidx.appcompat.app.y0_2 includedLayouts = new androidx.appcompat.app.y0_2(7);
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags = -1L;

   static {
      // The arrays line up by position: the empty-state layout takes slot 3 and the feedback card
      // takes slot 4, both inside the root at index 0.
      includedLayouts.d(0, new String[]{"ills_no_archived_notes", "layout_action_feedback_card"}, new int[]{3, 4}, new int[]{R.layout.ills_no_archived_notes, R.layout.layout_action_feedback_card});
      // The toolbar layout takes slot 2, inside the app bar at slot 1.
      includedLayouts.d(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
      viewsWithIds = new SparseIntArray();
      // Plain ids take the remaining slots, 5 and 6, after the included layouts.
      viewsWithIds.put(R.id.recNotes, 5);
      viewsWithIds.put(R.id.fabAddNote, 6);
   }

   public NotesListBinding(View view) {
      Object[] bindings = d1.e_2.a0(view, 7, includedLayouts, viewsWithIds);
      super(null, view, (AppBarLayout) bindings[1], (FloatingActionButton) bindings[6], (ThemeItemBindingBase) bindings[4], (AbstractRootBinding) bindings[3], (RecyclerView) bindings[5], (ToolbarBindingBase) bindings[2]);
      this.appBar.setTag(null);
      // Included layouts point back to this binding as their container.
      d1.e_2 feedbackBinding = this.actionFeedbackCard;
      if (feedbackBinding != null) {
         feedbackBinding.k = this;
      }
      d1.e_2 emptyBinding = this.emptyState;
      if (emptyBinding != null) {
         emptyBinding.k = this;
      }
      ((ConstraintLayout) bindings[0]).setTag(null);
      d1.e_2 toolbarBinding = this.toolbar;
      if (toolbarBinding != null) {
         toolbarBinding.k = this;
      }
      view.setTag(R.id.dataBinding, this);
      this.Y();
   }

   @Override
   public final void T() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      // The included bindings are handled only after this binding's own flags are cleared.
      this.toolbar.U();
      this.emptyState.U();
      this.actionFeedbackCard.U();
   }

   @Override
   public final boolean W() {
      // Only this binding's own flags are read under the lock. The included bindings are checked
      // after the lock is released, in the order below.
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.toolbar.W()) {
         return true;
      }
      if (this.emptyState.W()) {
         return true;
      }
      if (this.actionFeedbackCard.W()) {
         return true;
      }
      return false;
   }

   @Override
   public final void Y() {
      // Marks itself dirty first, then calls Y on each included binding, and only then calls b0.
      synchronized (this) {
         this.dirtyFlags = 8L;
      }
      this.toolbar.Y();
      this.emptyState.Y();
      this.actionFeedbackCard.Y();
      this.b0();
   }
}

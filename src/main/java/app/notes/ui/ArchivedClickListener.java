/*
 * Click handler for an ArchivedNotesFragment whose action number selects the behaviour. Action 0
 * acts as a back press through the activity's OnBackPressedDispatcher. Any other value opens a
 * MoreOptionsBottomSheet for PendingAction.selectedId, with the fragment's actionListener as its
 * callback.
 */
package app.notes.ui;

import android.view.View;

import app.badges.PendingAction;
import app.dialogs.MoreOptionsBottomSheet;

import com.privenex.notesApp.ui.fragment.ArchivedNotesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ArchivedClickListener implements View.OnClickListener {

   public final int action;
   public final ArchivedNotesFragment fragment;


   public ArchivedClickListener(ArchivedNotesFragment fragment, int action) {
       this.action = action;
       this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
       int value = this.action;
      ArchivedNotesFragment archivedFragment = this.fragment;
      switch(value) {
      case 0:
         value = ArchivedNotesFragment.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(archivedFragment, "this$0");
         // Going through the dispatcher lets any registered OnBackPressedCallback handle the press
         // before the activity's default back behaviour.
         archivedFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
         break;
      default:
         value = ArchivedNotesFragment.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(archivedFragment, "this$0");
         MoreOptionsBottomSheet bottomSheet = new MoreOptionsBottomSheet(PendingAction.selectedId);
         bottomSheet.setCallback(archivedFragment.actionListener);
         // The sheet is shown in the child FragmentManager, tagged with its class name so it can
         // be looked up later by that tag.
         bottomSheet.show(archivedFragment.getChildFragmentManager(), MoreOptionsBottomSheet.class.getName());
      }

   }
}

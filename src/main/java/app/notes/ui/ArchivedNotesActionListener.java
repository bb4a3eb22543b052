/*
 * NotesActionListener for the archived notes screen that reacts only to note taps and option
 * requests; the loading and list-change callbacks are left empty. A tap starts NoteEditorActivity
 * with the note as the EXTRA_NOTE_MODEL extra and plays a fade-in and exit-left transition. An
 * options request shows a MoreOptionsBottomSheet for that note and its position.
 */
package app.notes.ui;

import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialogs.MoreOptionsBottomSheet;
import app.listeners.NotesActionListener;
import app.spans.NoteModel;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.NoteEditorActivity;
import com.privenex.notesApp.ui.fragment.ArchivedNotesFragment;

import java.util.ArrayList;

public final class ArchivedNotesActionListener implements NotesActionListener {

   public final ArchivedNotesFragment fragment;


   public ArchivedNotesActionListener(ArchivedNotesFragment fragment) {
       this.fragment = fragment;
   }

   @Override
   public void onLoadingChanged(boolean isLoading) {
   }

   @Override
   public void onNotesChanged(ArrayList folders) {
   }

   @Override
   public void openNoteEditor(int position, NoteModel note) {
      Fragment owner;
      // putExtra accepts the note only as a Parcelable or Serializable, so NoteModel must be one
      // of these.
      Intent intent = new Intent((owner = this.fragment).requireContext(), NoteEditorActivity.class);
      intent.putExtra("EXTRA_NOTE_MODEL", note);
      owner.startActivity(intent);
      // API 34 added overrideActivityTransition, where 0 is the open-transition type; older
      // versions use overridePendingTransition with the same two animations.
      if (Build.VERSION.SDK_INT >= 34) {
         owner.requireActivity().overrideActivityTransition(0, R.anim.fade_in, R.anim.exit_left);
      } else {
         owner.requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.exit_left);
      }
   }

   @Override
   public void showNoteOptions(int position, NoteModel note) {
      MoreOptionsBottomSheet bottomSheet = new MoreOptionsBottomSheet(note, 3, position);
      ArchivedNotesFragment archivedFragment = this.fragment;
      // Actions picked in the sheet go to the fragment's actionListener, not to this object.
      bottomSheet.setCallback(archivedFragment.actionListener);
      FragmentManager fragmentManager = archivedFragment.getChildFragmentManager();
      String tag = MoreOptionsBottomSheet.class.getName();
      // Showing in the child FragmentManager ties the sheet to the fragment's lifecycle; the
      // class-name tag identifies it there.
      bottomSheet.show(fragmentManager, tag);
   }
}

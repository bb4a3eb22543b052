/*
 * Observer for the recycle-bin screen, with the constructor's action choosing the handled value.
 * Actions 0 and 1 react to a true delete or restore flag by clearing it, hiding progress and
 * reloading the notes. Other actions take a NotesEvent. A loaded event submits a copy of the notes
 * to the list adapter and issues change notifications that match the PendingAction recorded before
 * the reload. It then updates that shared state and the empty-list header.
 */
package app.ui.handlers;

import com.privenex.notesApp.ui.activity.RecycledActivity;
import app.databinding.ListWithToolbarBinding;
import app.spans.EmptyEvent;
import app.spans.ErrorEvent;
import app.spans.LoadingEvent;
import app.spans.NotesEvent;
import app.spans.NotesLoadedEvent;
import app.badges.ArchiveMode;
import app.badges.PendingAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;

public final class RecycledNotesObserver implements Function1 {
  public final int action;
  public final RecycledActivity activity;

  public RecycledNotesObserver(RecycledActivity recycledActivity, int i) {
    this.action = i;
    this.activity = recycledActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    RecycledActivity activity = this.activity;
    switch (this.action) {
      case 0: {
        Boolean deleted = (Boolean) obj;
        if (deleted) {
          // Writing false back means a re-delivered value takes no action, since only true is
          // handled.
          activity.getViewModel().deleteEvent.setValue(Boolean.FALSE);
          activity.hideProgress();
          activity.refreshNotes();
        }
        return unit;
      }
      case 1: {
        Boolean restored = (Boolean) obj;
        if (restored) {
          activity.getViewModel().restoreEvent.setValue(Boolean.FALSE);
          activity.hideProgress();
          activity.refreshNotes();
        }
        return unit;
      }
      default: {
        NotesEvent event = (NotesEvent) obj;
        if (!(event instanceof EmptyEvent)) {
          if (event instanceof LoadingEvent) {
            return unit;
          }
          if (!(event instanceof ErrorEvent)) {
            if (event instanceof NotesLoadedEvent) {
              activity.hideProgress();
              // A new list is submitted each time because ListAdapter ignores a submitted list
              // that is the same instance it already holds.
              ArrayList list = new ArrayList<>();
              list.addAll((Collection) ((NotesLoadedEvent) event).data);
              androidx.recyclerview.widget.ListAdapter notesAdapter = activity.notesAdapter;
              notesAdapter.submitList(list);
              // Animate the list according to the last recorded change
              if (PendingAction.action == ArchiveMode.GET_DATA) {
                activity.notesAdapter.notifyDataSetChanged();
              } else {
                // The branches below read PendingAction.selectedId as an adapter index, so it
                // must be recorded with the action before the list reloads.
                if (PendingAction.action == ArchiveMode.INSERT) {
                  activity.notesAdapter.notifyItemRangeRemoved(0, list.size() - 1);
                  activity.notesAdapter.notifyItemRangeInserted(0, list.size());
                }
                if (PendingAction.action == ArchiveMode.UPDATE) {
                  // UPDATE and PIN move the touched row to the top and then redraw every row; for
                  // example, selectedId 3 moves row 3 to position 0.
                  activity.notesAdapter.notifyItemMoved(PendingAction.selectedId, 0);
                  activity.notesAdapter.notifyItemRangeChanged(0, list.size());
                }
                if (PendingAction.action == ArchiveMode.DELETE) {
                  // DELETE, UNARCHIVE and RESTORE remove the row at selectedId and redraw the rows
                  // from there onward.
                  activity.notesAdapter.notifyItemRemoved(PendingAction.selectedId);
                  activity.notesAdapter.notifyItemRangeChanged(PendingAction.selectedId, list.size());
                }
                if (PendingAction.action == ArchiveMode.UNARCHIVE) {
                  // UNARCHIVE and RESTORE set pendingRefresh, so below the action is kept at
                  // GET_DATA rather than reset.
                  activity.pendingRefresh = true;
                  activity.notesAdapter.notifyItemRemoved(PendingAction.selectedId);
                  activity.notesAdapter.notifyItemRangeChanged(PendingAction.selectedId, list.size());
                }
                if (PendingAction.action == ArchiveMode.RESTORE) {
                  activity.pendingRefresh = true;
                  activity.notesAdapter.notifyItemRemoved(PendingAction.selectedId);
                  activity.notesAdapter.notifyItemRangeChanged(PendingAction.selectedId, list.size());
                }
                if (PendingAction.action == ArchiveMode.PIN) {
                  activity.notesAdapter.notifyItemMoved(PendingAction.selectedId, 0);
                  activity.notesAdapter.notifyItemRangeChanged(0, list.size());
                }
                if (PendingAction.action == ArchiveMode.UNPIN_PIN) {
                  activity.notesAdapter.notifyDataSetChanged();
                }
              }
              // pendingRefresh is not cleared here, so once it is set every later load keeps
              // GET_DATA and gets a full refresh; otherwise PendingAction.reset runs.
              if (activity.pendingRefresh) {
                PendingAction.action = ArchiveMode.GET_DATA;
              } else {
                PendingAction.reset();
              }
              boolean empty = list.isEmpty();
              ListWithToolbarBinding binding = activity.binding;
              if (empty) {
                // 0 is View.VISIBLE and 8 is View.GONE, so the header shows only when the list is
                // empty.
                binding.header.getRoot().setVisibility(0);
                return unit;
              }
              binding.header.getRoot().setVisibility(8);
              return unit;
            }
            return unit;
          }
          // An error resets PendingAction before progress is hidden; an empty event only hides
          // progress.
          PendingAction.reset();
        }
        activity.hideProgress();
        return unit;
      }
    }
  }
}

package app.ui.handlers;

import com.privenex.notesApp.ui.activity.RecycledActivity;
import app.databinding.ListWithToolbarBinding;
import app.spans.EmptyEvent;
import app.spans.ErrorEvent;
import app.spans.LoadingEvent;
import app.spans.NotesEvent;
import app.spans.NotesLoadedEvent;
import utils.NotesAction;
import utils.NotesUpdateState;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Observer for RecycledActivity: action 0 handles deleted notes, 1 restored notes, and any other
 * value note-list events.
 */
public final class RecycledNotesObserver implements e4.l_2 {
  public final int action;
  public final RecycledActivity activity;

  public RecycledNotesObserver(RecycledActivity recycledActivity, int i) {
    this.action = i;
    this.activity = recycledActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    s3.j_2 unit = s3.j_2.a;
    RecycledActivity activity = this.activity;
    switch (this.action) {
      case 0: {
        Boolean deleted = (Boolean) obj;
        if (deleted) {
          // The flag is reset to false first, so only a true value triggers a refresh.
          activity.getViewModel().notesDeleted.h(Boolean.FALSE);
          activity.hideProgress();
          activity.refreshNotes();
        }
        return unit;
      }
      case 1: {
        Boolean restored = (Boolean) obj;
        if (restored) {
          activity.getViewModel().notesRestored.h(Boolean.FALSE);
          activity.hideProgress();
          activity.refreshNotes();
        }
        return unit;
      }
      default: {
        NotesEvent event = (NotesEvent) obj;
        // Empty events hide progress. Error events also reset the recorded change. Loading events
        // do nothing.
        if (!(event instanceof EmptyEvent)) {
          if (event instanceof LoadingEvent) {
            return unit;
          }
          if (!(event instanceof ErrorEvent)) {
            if (event instanceof NotesLoadedEvent) {
              activity.hideProgress();
              ArrayList list = new ArrayList<>();
              // The loaded data is copied into a new list before it reaches the adapter. Its size
              // bounds the ranges below.
              list.addAll((Collection) ((NotesLoadedEvent) event).data);
              androidx.recyclerview.widget.m0_2 notesAdapter = activity.notesAdapter;
              notesAdapter.b(list);
              // Animate the list according to the last recorded change
              if (NotesUpdateState.action == NotesAction.GET_DATA) {
                activity.notesAdapter.notifyDataSetChanged();
              } else {
                // The branches below read NotesUpdateState.position as an adapter index, so it
                // must be recorded with the action before the list reloads.
                if (NotesUpdateState.action == NotesAction.INSERT) {
                  activity.notesAdapter.notifyItemRangeRemoved(0, list.size() - 1);
                  activity.notesAdapter.notifyItemRangeInserted(0, list.size());
                }
                if (NotesUpdateState.action == NotesAction.UPDATE) {
                  // An updated note moves from its old position to the top, and then every row is
                  // rebound.
                  activity.notesAdapter.notifyItemMoved(NotesUpdateState.position, 0);
                  activity.notesAdapter.notifyItemRangeChanged(0, list.size());
                }
                if (NotesUpdateState.action == NotesAction.DELETE) {
                  // After a removal, the rows from position onward shift up, so they are rebound
                  // too.
                  activity.notesAdapter.notifyItemRemoved(NotesUpdateState.position);
                  activity.notesAdapter.notifyItemRangeChanged(NotesUpdateState.position, list.size());
                }
                if (NotesUpdateState.action == NotesAction.UNARCHIVE) {
                  // Unarchive and restore also set pendingRefresh, which makes later loads full
                  // refreshes while it stays set.
                  activity.pendingRefresh = true;
                  activity.notesAdapter.notifyItemRemoved(NotesUpdateState.position);
                  activity.notesAdapter.notifyItemRangeChanged(NotesUpdateState.position, list.size());
                }
                if (NotesUpdateState.action == NotesAction.RESTORE) {
                  activity.pendingRefresh = true;
                  activity.notesAdapter.notifyItemRemoved(NotesUpdateState.position);
                  activity.notesAdapter.notifyItemRangeChanged(NotesUpdateState.position, list.size());
                }
                if (NotesUpdateState.action == NotesAction.PIN) {
                  activity.notesAdapter.notifyItemMoved(NotesUpdateState.position, 0);
                  activity.notesAdapter.notifyItemRangeChanged(0, list.size());
                }
                if (NotesUpdateState.action == NotesAction.UNPIN_PIN) {
                  activity.notesAdapter.notifyDataSetChanged();
                }
              }
              if (activity.pendingRefresh) {
                NotesUpdateState.action = NotesAction.GET_DATA;
              } else {
                NotesUpdateState.reset();
              }
              boolean empty = list.isEmpty();
              ListWithToolbarBinding binding = activity.binding;
              // Visibility 0 is VISIBLE and 8 is GONE, so the empty view shows only for an empty
              // list.
              if (empty) {
                binding.emptyLayout.emptyContainer.setVisibility(0);
                return unit;
              }
              binding.emptyLayout.emptyContainer.setVisibility(8);
              return unit;
            }
            return unit;
          }
          NotesUpdateState.reset();
        }
        activity.hideProgress();
        return unit;
      }
    }
  }
}

package app.ui.handlers;

import adapters.EditorActions;
import app.notes.ui2.NoteEditorAdapter;
import com.privenex.notesApp.ui.activity.NoteEditorActivity;
import app.spans.EmptyEvent;
import app.spans.ErrorEvent;
import app.spans.LoadingEvent;
import app.spans.NotesEvent;
import app.spans.NotesLoadedEvent;
import app.spans.TaskModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer for NoteEditorActivity. Actions 0 to 2 react to the saved, deleted and updated flags;
 * any other action handles note-list events.
 */
public final class NoteEditorObserver implements e4.l_2 {
  public final int action;
  public final NoteEditorActivity activity;

  public NoteEditorObserver(NoteEditorActivity noteEditorActivity, int i) {
    this.action = i;
    this.activity = noteEditorActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    s3.j_2 unit = s3.j_2.a;
    NoteEditorActivity activity = this.activity;
    switch (this.action) {
      case 0: {
        Boolean saved = (Boolean) obj;
        if (saved) {
          activity.hideProgress();
          // The flag is reset to false so the same save is not handled again. Only true is ever
          // acted on.
          activity.getViewModel().noteSaved.h(Boolean.FALSE);
          // skipReload lets a save finish without reloading the note, but the saved callback still
          // runs.
          if (!activity.skipReload) {
            activity.reloadNote();
          }
          EditorActions.onNoteSaved(activity);
        }
        return unit;
      }
      case 1: {
        Boolean deleted = (Boolean) obj;
        if (deleted) {
          activity.hideProgress();
          activity.getViewModel().noteDeleted.h(Boolean.FALSE);
          activity.reloadNote();
        }
        return unit;
      }
      case 2: {
        Boolean updated = (Boolean) obj;
        if (updated) {
          activity.hideProgress();
          activity.getViewModel().noteUpdated.h(Boolean.FALSE);
          activity.reloadNote();
        }
        return unit;
      }
      default: {
        NotesEvent event = (NotesEvent) obj;
        // Empty and error events only hide progress. Loading events change nothing, and events of
        // any other type are ignored.
        if (!(event instanceof EmptyEvent)) {
          if (event instanceof LoadingEvent) {
            return unit;
          }
          if (!(event instanceof ErrorEvent)) {
            if (event instanceof NotesLoadedEvent) {
              // The adapter is created on the first loaded list. The null check below still covers
              // the case where setup leaves it null.
              if (activity.todoAdapter == null) {
                activity.setupTodoAdapter();
              }
              activity.hideProgress();
              NoteEditorAdapter adapter = activity.todoAdapter;
              if (adapter != null) {
                Iterable tasks = (List) ((NotesLoadedEvent) event).data;
                ArrayList items = adapter.tasks;
                // The adapter's list is replaced in place and then fully refreshed, so an empty
                // result clears it.
                items.clear();
                for (Object task : tasks) {
                  items.add((TaskModel) task);
                }
                adapter.notifyDataSetChanged();
              }
              activity.updateTodoViews();
            }
            return unit;
          }
        }
        activity.hideProgress();
        return unit;
      }
    }
  }
}

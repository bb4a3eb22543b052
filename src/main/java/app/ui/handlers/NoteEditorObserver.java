/*
 * Observer callback for the note editor screen, with the constructor's action choosing which
 * observed value it handles. Actions 0, 1 and 2 take a Boolean: when it is true they hide
 * progress, write false back to a view model state, and finish the editor with a result. Any other
 * action takes a NotesEvent and refills the editor's adapter with the loaded tasks.
 */
package app.ui.handlers;

import kotlin.Unit;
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

public final class NoteEditorObserver implements kotlin.jvm.functions.Function1<Object, Unit> {
  /**
   * Selects the branch in invoke: 0, 1, 2, or any other value for note events.
   */
  public final int action;
  public final NoteEditorActivity activity;

  public NoteEditorObserver(NoteEditorActivity noteEditorActivity, int i) {
    this.action = i;
    this.activity = noteEditorActivity;
  }

  @Override
  public final Unit invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    NoteEditorActivity activity = this.activity;
    switch (this.action) {
      case 0: {
        Boolean saved = (Boolean) obj;
        if (saved) {
          activity.hideProgress();
          // Writing false back means a re-delivered value does nothing, because only true is acted
          // on.
          activity.getEditorViewModel().saveState.setValue(Boolean.FALSE);
          // A closing editor is not finished twice; the first saved result marks it closing.
          if (!activity.isClosing()) {
            activity.finishWithResult();
          }
          activity.setClosing(true);
        }
        return unit;
      }
      case 1: {
        Boolean deleted = (Boolean) obj;
        if (deleted) {
          activity.hideProgress();
          activity.getEditorViewModel().updateState.setValue(Boolean.FALSE);
          activity.finishWithResult();
        }
        return unit;
      }
      case 2: {
        Boolean updated = (Boolean) obj;
        if (updated) {
          activity.hideProgress();
          activity.getEditorViewModel().deleteState.setValue(Boolean.FALSE);
          activity.finishWithResult();
        }
        return unit;
      }
      default: {
        // Empty and error events only hide progress, loading events change nothing, and a loaded
        // event rebuilds the list.
        NotesEvent event = (NotesEvent) obj;
        if (!(event instanceof EmptyEvent)) {
          if (event instanceof LoadingEvent) {
            return unit;
          }
          if (!(event instanceof ErrorEvent)) {
            if (event instanceof NotesLoadedEvent) {
              // The adapter is created on the first loaded event; if setupSpanAdapter leaves
              // editorAdapter null, only the progress and empty state are updated.
              if (activity.editorAdapter == null) {
                activity.setupSpanAdapter();
              }
              activity.hideProgress();
              NoteEditorAdapter adapter = activity.editorAdapter;
              if (adapter != null) {
                Iterable tasks = (List) ((NotesLoadedEvent) event).data;
                ArrayList items = adapter.tasks;
                // The adapter's own list is cleared and refilled in place, then a full refresh is
                // signalled, since any item position may have changed.
                items.clear();
                for (Object task : tasks) {
                  items.add((TaskModel) task);
                }
                adapter.notifyDataSetChanged();
              }
              // Runs after the refill so the empty view reflects the new contents.
              activity.updateEmptyState();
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

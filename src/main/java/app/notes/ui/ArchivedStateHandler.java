/*
 * Kotlin function object for an ArchivedNotesFragment, with the action number choosing its input
 * type. Action 0 takes a Boolean change flag. When the flag is true, it resets the view model's
 * notesChanged value to false and then reloads the archived notes. Any other action takes a
 * NotesEvent and changes the list only for a NotesLoadedEvent, whose notes are copied into a new
 * list, submitted to notesAdapter and fully redrawn. Both paths return Unit.
 */
package app.notes.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.spans.EmptyEvent;
import app.spans.ErrorEvent;
import app.spans.LoadingEvent;
import app.spans.NotesEvent;
import app.spans.NotesLoadedEvent;

import com.privenex.notesApp.ui.fragment.ArchivedNotesFragment;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ArchivedStateHandler implements Function1 {

   public final int action;
   public final ArchivedNotesFragment fragment;


   public ArchivedStateHandler(ArchivedNotesFragment fragment, int action) {
       this.action = action;
       this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p1) {
       int value = this.action;
      ArchivedNotesFragment archivedFragment = this.fragment;
      Unit unit;
      switch(value) {
      case 0:
         unit = Unit.INSTANCE;
         Boolean refresh = (Boolean)p1;
         value = ArchivedNotesFragment.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(archivedFragment, "this$0");
         // Unboxing here means a null Boolean throws NullPointerException.
         boolean shouldRefresh = refresh;
         if (shouldRefresh) {
            // The flag is cleared before loading, so the same true value, if delivered again, does
            // not start a second reload.
            archivedFragment.getViewModel().getNotesChanged().setValue(Boolean.FALSE);
            archivedFragment.getViewModel().loadArchivedNotes();
         }

         return unit;
      default:
         NotesEvent event = (NotesEvent)p1;
         value = ArchivedNotesFragment.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(archivedFragment, "this$0");
         // The checks run in order Loading, Empty, Error, Loaded; the first three and any other
         // event type return Unit without touching the adapter.
         if (!(event instanceof LoadingEvent)) {
            boolean skipped = event instanceof EmptyEvent;
            if (!skipped) {
               skipped = event instanceof ErrorEvent;
               if (!skipped) {
                  boolean loaded = event instanceof NotesLoadedEvent;
                  if (loaded) {
                     // A fresh ArrayList is needed because ListAdapter.submitList does nothing
                     // when handed the same list instance it already holds.
                     ArrayList notes = new ArrayList();
                     Collection loadedNotes = (Collection)((NotesLoadedEvent)event).notes;
                     notes.addAll(loadedNotes);
                     ListAdapter listAdapter = archivedFragment.notesAdapter;
                     // notesAdapter must be initialised before a loaded event arrives, or
                     // UninitializedPropertyAccessException is thrown.
                     if (listAdapter == null) {
                        String propertyName = "notesAdapter";
                        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                        throw null;
                     }

                     listAdapter.submitList(notes);
                     RecyclerView.Adapter adapter = archivedFragment.notesAdapter;
                     if (adapter == null) {
                        String propertyName = "notesAdapter";
                        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                        throw null;
                     }

                     // submitList diffs in the background; notifyDataSetChanged also makes every
                     // visible row rebind at once.
                     adapter.notifyDataSetChanged();
                  }
               }
            }
         }

         unit = Unit.INSTANCE;
      }

      return unit;
   }
}

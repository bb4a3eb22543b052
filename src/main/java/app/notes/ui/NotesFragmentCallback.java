/*
 * Handles values delivered to a NotesFragment, choosing one of three behaviours from callbackType
 * and returning Unit. A true refresh flag clears the flag and reloads notes. A loaded note list is
 * copied and its first pinned note moved to the front. The copy is then submitted to the
 * fragment's adapter, and the static PendingAction's action and selectedId decide which
 * RecyclerView notifications, re-sorts and delayed NotesActionRunnable codes follow before
 * PendingAction is reset. A loaded task list fills the upcoming-tasks header with a "more" count
 * and a today count, then shows or hides the list container. The fragment's adapter and binding
 * must be initialized before these events arrive.
 */
package app.notes.ui;

import android.content.Context;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.fragment.NotesFragment;

import java.text.Format;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.badges.ArchiveMode;
import app.badges.DateFormats;
import app.badges.PendingAction;
import app.databinding.NotesFragmentBaseBinding;
import app.notes.ui2.AppHelper;
import app.spans.NoteModel;
import app.spans.NotesEvent;
import app.spans.NotesLoadedEvent;
import app.spans.TaskModel;
import app.spans.ErrorEvent;
import app.spans.EmptyEvent;
import app.spans.LoadingEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotesFragmentCallback implements Function1<Object, Object> {
    /**
     * Selects the handler in invoke: 0 for the Boolean refresh flag, 1 for note-list events, and
     * any other value for the task events that fill the upcoming-tasks header.
     */
    public final int callbackType;
    /**
     * Supplies the view model, adapter, binding and helpers that every handler uses; it must be
     * non-null, since each case checks it before use and throws otherwise.
     */
    public final NotesFragment fragment;

    /**
     * Only stores the fragment and the selector; nothing is checked until invoke runs.
     */
    public NotesFragmentCallback(NotesFragment notesFragment, int type) {
        this.callbackType = type;
        this.fragment = notesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every path returns Unit.INSTANCE, so callers learn nothing from the return value.
        Unit unit = Unit.INSTANCE;
        int type = this.callbackType;
        final NotesFragment notesFragment = this.fragment;
        // Cases 0 and 1 have their own handlers; every other value, including negative ones, falls
        // to default.
        switch (type) {
            case 0:
                // The cast and unboxing mean a non-Boolean argument throws ClassCastException and
                // a null one throws NullPointerException.
                Boolean bool = (Boolean) obj;
                int noSelection = NotesFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(notesFragment, "this$0");
                if (bool.booleanValue()) {
                    // The flag is set back to false before loadNotes runs, so one true value leads
                    // to one load; false values pass through this case with no effect.
                    notesFragment.getNotesViewModel().refreshRequested.setValue(Boolean.FALSE);
                    notesFragment.loadNotes();
                }
                return unit;
            case 1:
                NotesEvent notesEvent = (NotesEvent) obj;
                int noSelection1 = NotesFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(notesFragment, "this$0");
                // Loading and empty events change nothing here; an error only clears the pending
                // action, so the next loaded list is not matched against the action recorded
                // before the error.
                if (!(notesEvent instanceof LoadingEvent) && !(notesEvent instanceof EmptyEvent)) {
                    if (notesEvent instanceof ErrorEvent) {
                        PendingAction.reset();
                    } else if (notesEvent instanceof NotesLoadedEvent) {
                        // The notes are copied into a new list, so the reordering below leaves the
                        // event's own collection unchanged.
                        ArrayList arrayList = new ArrayList();
                        NotesLoadedEvent notesLoadedEvent = (NotesLoadedEvent) notesEvent;
                        arrayList.addAll((Collection) notesLoadedEvent.notes);
                        // The first pinned note, if any, is moved to the top of the list
                        Iterator iterator = arrayList.iterator();
                        Object pinnedCandidate;
                        // Linear scan that stops at the first note whose pinned field equals 1;
                        // pinnedCandidate stays null when none matches, including for an empty
                        // list.
                        while (true) {
                            if (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                if (((NoteModel) candidate).pinned == 1) {
                                    pinnedCandidate = candidate;
                                    break;
                                }
                            } else {
                                pinnedCandidate = null;
                                break;
                            }
                        }
                        NoteModel pinnedNote = (NoteModel) pinnedCandidate;
                        boolean pinnedAtTop = false;
                        if (pinnedNote != null) {
                            // Removing and then inserting at index 0 moves that note to the front
                            // while the rest keep their order, e.g. [A, B, C] with B pinned
                            // becomes [B, A, C].
                            arrayList.remove(pinnedNote);
                            arrayList.add(0, pinnedNote);
                            // pinnedAtTop is true whenever a pinned note exists, except for an
                            // UPDATE on position 0. Example: a pinned note and an UPDATE with
                            // selectedId 3 give true; an UPDATE with selectedId 0 gives false.
                            if (PendingAction.action != ArchiveMode.UPDATE || PendingAction.selectedId != 0) {
                                pinnedAtTop = true;
                            }
                        }
                        androidx.recyclerview.widget.ListAdapter listAdapter = notesFragment.notesAdapter;
                        if (listAdapter == null) {
                            // throwUninitializedPropertyAccessException always throws, so the
                            // throw null after it is never reached; every later adapter and
                            // binding read repeats this pattern and fails the same way if the
                            // fragment has not set them up.
                            Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                            throw null;
                        }
                        // The reordered copy goes to the adapter before the notification calls
                        // below, which use PendingAction.selectedId as a position and
                        // arrayList.size() as a count.
                        listAdapter.submitList(arrayList);
                        int selectedId = PendingAction.selectedId;
                        // GET_DATA re-sorts through the fragment using the sort field and order
                        // that AppHelper reads for the current context; requireContext throws if
                        // the fragment is not attached, and none of the notification branches run
                        // for this action.
                        if (PendingAction.action == ArchiveMode.GET_DATA) {
                            Context requireContext = notesFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            int sortingBy = AppHelper.getNoteSortingBy(requireContext);
                            Context requireContext2 = notesFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                            notesFragment.sortNotes(arrayList, sortingBy, AppHelper.getNoteSortingOrder(requireContext2));
                        } else {
                            // The checks below are separate ifs on the same static action, and
                            // each one notifies, re-sorts or posts for one kind of change recorded
                            // before the reload.
                            if (PendingAction.action == ArchiveMode.INSERT) {
                                androidx.recyclerview.widget.RecyclerView.Adapter adapter = notesFragment.notesAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                    throw null;
                                }
                                // For a list of 5, the adapter is told that 4 items were removed
                                // at 0 and then 5 were inserted at 0; the runnable with code 7 is
                                // posted to the RecyclerView 200 ms later.
                                adapter.notifyItemRangeRemoved(0, arrayList.size() - 1);
                                androidx.recyclerview.widget.RecyclerView.Adapter adapter2 = notesFragment.notesAdapter;
                                if (adapter2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                    throw null;
                                }
                                adapter2.notifyItemRangeInserted(0, arrayList.size());
                                NotesFragmentBaseBinding notesFragmentBaseBinding = notesFragment.binding;
                                if (notesFragmentBaseBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                notesFragmentBaseBinding.recNotes.postDelayed(new NotesActionRunnable(notesFragment, 7), 200L);
                            }
                            if (PendingAction.action == ArchiveMode.UPDATE) {
                                int selectedId2 = PendingAction.selectedId;
                                // The target slot is 1 when a pinned note leads the list and 0
                                // otherwise. If the edited note is already in that slot, only that
                                // item is redrawn; otherwise it is reported as moved into the
                                // slot, e.g. from 3 to 1, and positions from the slot onward are
                                // refreshed.
                                if (selectedId2 == (!pinnedAtTop ? 0 : 1)) {
                                    androidx.recyclerview.widget.RecyclerView.Adapter adapter3 = notesFragment.notesAdapter;
                                    if (adapter3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                        throw null;
                                    }
                                    adapter3.notifyItemChanged(selectedId2);
                                } else {
                                    androidx.recyclerview.widget.RecyclerView.Adapter adapter4 = notesFragment.notesAdapter;
                                    if (adapter4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                        throw null;
                                    }
                                    adapter4.notifyItemMoved(selectedId2, pinnedAtTop ? 1 : 0);
                                    androidx.recyclerview.widget.RecyclerView.Adapter adapter5 = notesFragment.notesAdapter;
                                    if (adapter5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                        throw null;
                                    }
                                    adapter5.notifyItemRangeChanged(pinnedAtTop ? 1 : 0, arrayList.size());
                                }
                                NotesFragmentBaseBinding notesFragmentBaseBinding2 = notesFragment.binding;
                                if (notesFragmentBaseBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Code 8 is posted after 200 ms whichever of the two branches ran.
                                notesFragmentBaseBinding2.recNotes.postDelayed(new NotesActionRunnable(notesFragment, 8), 200L);
                            }
                            if (PendingAction.action == ArchiveMode.DELETE) {
                                androidx.recyclerview.widget.RecyclerView.Adapter adapter6 = notesFragment.notesAdapter;
                                if (adapter6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                    throw null;
                                }
                                // DELETE and ARCHIVE notify identically: the item at selectedId is
                                // removed and positions from selectedId on are rebound, e.g.
                                // selectedId 2 with 4 notes rebinds from 2 with a count of 4.
                                adapter6.notifyItemRemoved(PendingAction.selectedId);
                                androidx.recyclerview.widget.RecyclerView.Adapter adapter7 = notesFragment.notesAdapter;
                                if (adapter7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                    throw null;
                                }
                                adapter7.notifyItemRangeChanged(PendingAction.selectedId, arrayList.size());
                            }
                            if (PendingAction.action == ArchiveMode.ARCHIVE) {
                                androidx.recyclerview.widget.RecyclerView.Adapter adapter8 = notesFragment.notesAdapter;
                                if (adapter8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                    throw null;
                                }
                                adapter8.notifyItemRemoved(PendingAction.selectedId);
                                androidx.recyclerview.widget.RecyclerView.Adapter adapter9 = notesFragment.notesAdapter;
                                if (adapter9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                    throw null;
                                }
                                adapter9.notifyItemRangeChanged(PendingAction.selectedId, arrayList.size());
                            }
                            // PIN reports the selected item moving to position 0 and then
                            // refreshes from 0 across the whole list size.
                            if (PendingAction.action == ArchiveMode.PIN) {
                                androidx.recyclerview.widget.RecyclerView.Adapter adapter10 = notesFragment.notesAdapter;
                                if (adapter10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                    throw null;
                                }
                                adapter10.notifyItemMoved(PendingAction.selectedId, 0);
                                androidx.recyclerview.widget.RecyclerView.Adapter adapter11 = notesFragment.notesAdapter;
                                if (adapter11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                    throw null;
                                }
                                adapter11.notifyItemRangeChanged(0, arrayList.size());
                            }
                            if (PendingAction.action == ArchiveMode.UNPIN) {
                                androidx.recyclerview.widget.RecyclerView.Adapter adapter12 = notesFragment.notesAdapter;
                                if (adapter12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                    throw null;
                                }
                                // UNPIN is the reverse move, from 0 back to selectedId, followed
                                // by a refresh from selectedId and the runnable with code 9 after
                                // 200 ms.
                                adapter12.notifyItemMoved(0, PendingAction.selectedId);
                                androidx.recyclerview.widget.RecyclerView.Adapter adapter13 = notesFragment.notesAdapter;
                                if (adapter13 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                    throw null;
                                }
                                adapter13.notifyItemRangeChanged(PendingAction.selectedId, arrayList.size());
                                NotesFragmentBaseBinding notesFragmentBaseBinding3 = notesFragment.binding;
                                if (notesFragmentBaseBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                notesFragmentBaseBinding3.recNotes.postDelayed(new NotesActionRunnable(notesFragment, 9), 200L);
                            }
                            // UNPIN_PIN and NONE both hand the ordering to the fragment's
                            // resortNotes instead of sending item notifications.
                            if (PendingAction.action == ArchiveMode.UNPIN_PIN) {
                                notesFragment.resortNotes();
                            }
                            if (PendingAction.action == ArchiveMode.NONE) {
                                notesFragment.resortNotes();
                            }
                        }
                        // Reset runs for every loaded list, including GET_DATA, so the recorded
                        // action is consumed by a single loaded event.
                        PendingAction.reset();
                        // updateEmptyView receives the reordered copy, so it works from the same
                        // notes that were submitted.
                        notesFragment.updateEmptyView(arrayList);
                        // The runnable with code 10 is posted 1000 ms later; any Exception while
                        // reaching the binding, including the uninitialized-binding exception, is
                        // caught and ignored here.
                        try {
                            NotesFragmentBaseBinding notesFragmentBaseBinding4 = notesFragment.binding;
                            if (notesFragmentBaseBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            notesFragmentBaseBinding4.recNotes.postDelayed(new NotesActionRunnable(notesFragment, 10), 1000L);
                        } catch (Exception ignored) {
                        }
                    }
                }
                return unit;
            default:
                final NotesEvent notesEvent2 = (NotesEvent) obj;
                int noSelection2 = NotesFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(notesFragment, "this$0");
                // Only a NotesLoadedEvent is handled; loading, empty and error events leave the
                // header as it is.
                if (!(notesEvent2 instanceof LoadingEvent) && !(notesEvent2 instanceof EmptyEvent) && !(notesEvent2 instanceof ErrorEvent) && (notesEvent2 instanceof NotesLoadedEvent)) {
                    try {
                        // The event's notes are used as TaskModel items here; an empty list takes
                        // the final else branch, which hides the search state only while the list
                        // container is visible.
                        if (!((Collection) ((NotesLoadedEvent) notesEvent2).notes).isEmpty()) {
                            notesFragment.setSearchActive(false);
                            // The cast requires the notes to be an ArrayList; any other collection
                            // type throws ClassCastException, which the catch at the end absorbs,
                            // so the header updates stop at that point.
                            ArrayList arrayList2 = (ArrayList) ((NotesLoadedEvent) notesEvent2).notes;
                            // Only three tasks are shown; the header counts the rest
                            int size = arrayList2.size() - 3;
                            // Example: 5 tasks give size 2 and the label is built from "+2"; 3 or
                            // fewer give size 0 or less and the label is set to GONE (8), while 0
                            // means VISIBLE.
                            if (size > 0) {
                                NotesFragmentBaseBinding notesFragmentBaseBinding5 = notesFragment.binding;
                                if (notesFragmentBaseBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                notesFragmentBaseBinding5.upcomingTasksLayout.moreText.setText(notesFragment.getString(R.string._more, "+" + size));
                                NotesFragmentBaseBinding notesFragmentBaseBinding6 = notesFragment.binding;
                                if (notesFragmentBaseBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                notesFragmentBaseBinding6.upcomingTasksLayout.moreText.setVisibility(0);
                            } else {
                                NotesFragmentBaseBinding notesFragmentBaseBinding7 = notesFragment.binding;
                                if (notesFragmentBaseBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                notesFragmentBaseBinding7.upcomingTasksLayout.moreText.setVisibility(8);
                            }
                            // Tasks whose date is today
                            ArrayList arrayList3 = new ArrayList();
                            // A task counts as today's when DateFormats.isoDate renders its
                            // createdDate and the current time as equal strings; the original list
                            // itself is not filtered.
                            Iterator taskIterator = arrayList2.iterator();
                            while (taskIterator.hasNext()) {
                                Object item = taskIterator.next();
                                TaskModel taskModel = (TaskModel) item;
                                Format format = DateFormats.isoDate;
                                if (Intrinsics.areEqual(format.format(taskModel.createdDate), format.format(Long.valueOf(System.currentTimeMillis())))) {
                                    arrayList3.add(item);
                                }
                            }
                            int size2 = arrayList3.size();
                            if (size2 == 0) {
                                NotesFragmentBaseBinding notesFragmentBaseBinding8 = notesFragment.binding;
                                if (notesFragmentBaseBinding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                notesFragmentBaseBinding8.upcomingTasksLayout.textTodayTasks.setVisibility(8);
                            } else {
                                NotesFragmentBaseBinding notesFragmentBaseBinding9 = notesFragment.binding;
                                if (notesFragmentBaseBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                notesFragmentBaseBinding9.upcomingTasksLayout.textTodayTasks.setVisibility(0);
                                // One task uses the singular string, 2 to 9 use the plural with
                                // the exact count, and more than 9 use the plural with "9+", so 12
                                // tasks show "9+".
                                String string = size2 == 1 ? notesFragment.getString(R.string.task_for_today, String.valueOf(size2)) : size2 > 9 ? notesFragment.getString(R.string.tasks_for_today, "9+") : notesFragment.getString(R.string.tasks_for_today, String.valueOf(size2));
                                Intrinsics.checkNotNull(string);
                                NotesFragmentBaseBinding notesFragmentBaseBinding10 = notesFragment.binding;
                                if (notesFragmentBaseBinding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                notesFragmentBaseBinding10.upcomingTasksLayout.textTodayTasks.setText(string);
                            }
                            // When the list has no tasks and its container is visible, the
                            // container is hidden with a fade-out, and the coordinator's bounds
                            // change animates over 500 ms with deceleration; the method then
                            // returns before showNotes.
                            if (arrayList2.isEmpty()) {
                                NotesFragmentBaseBinding notesFragmentBaseBinding11 = notesFragment.binding;
                                if (notesFragmentBaseBinding11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (notesFragmentBaseBinding11.listContainer.getVisibility() == 0) {
                                    NotesFragmentBaseBinding notesFragmentBaseBinding12 = notesFragment.binding;
                                    if (notesFragmentBaseBinding12 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    notesFragmentBaseBinding12.listContainer.setVisibility(8);
                                    NotesFragmentBaseBinding notesFragmentBaseBinding13 = notesFragment.binding;
                                    if (notesFragmentBaseBinding13 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    notesFragmentBaseBinding13.listContainer.setAnimation(notesFragment.getFadeOutAnimation());
                                    NotesFragmentBaseBinding notesFragmentBaseBinding14 = notesFragment.binding;
                                    if (notesFragmentBaseBinding14 != null) {
                                        TransitionManager.beginDelayedTransition(notesFragmentBaseBinding14.coordinator, new ChangeBounds().setDuration(500L).setInterpolator(new DecelerateInterpolator()));
                                        return unit;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            // showNotes receives the same list that was counted above.
                            notesFragment.showNotes(arrayList2);
                            NotesFragmentBaseBinding notesFragmentBaseBinding15 = notesFragment.binding;
                            if (notesFragmentBaseBinding15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // If the container is GONE, the runnable with code 4 is posted to it
                            // and runs 3000 ms later; a visible container gets no delayed action.
                            if (notesFragmentBaseBinding15.listContainer.getVisibility() == 8) {
                                NotesFragmentBaseBinding notesFragmentBaseBinding16 = notesFragment.binding;
                                if (notesFragmentBaseBinding16 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                notesFragmentBaseBinding16.listContainer.postDelayed(new NotesActionRunnable(notesFragment, 4), 3000L);
                            }
                        } else {
                            NotesFragmentBaseBinding notesFragmentBaseBinding17 = notesFragment.binding;
                            if (notesFragmentBaseBinding17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // With an empty task list, the search toggle is animated off only if
                            // the container is currently VISIBLE; otherwise nothing changes.
                            if (notesFragmentBaseBinding17.listContainer.getVisibility() == 0) {
                                notesFragment.animateSearchToggle(false);
                            }
                        }
                    } catch (Throwable error) {
                        // Any Throwable from the block, including uninitialized-binding exceptions
                        // and failed casts, ends the handler here and does not propagate out of
                        // invoke.
                        kotlin.ResultKt.createFailure(error);
                    }
                }
                return unit;
        }
    }
}

/*
 * Acts as a Kotlin function object that observes the archive screen's state, with mode choosing
 * what it receives: 0 takes a refresh flag and any other mode takes a NotesEvent. A true flag is
 * set back to false in the view model before refreshData runs, so each request is consumed once. A
 * NotesLoadedEvent copies the notes into a new list and submits it to the adapter. It then sends
 * notifications chosen by the static PendingAction.action and selectedId that the click handlers
 * set beforehand. Afterwards the pending action is either reset or kept at GET_DATA, and the
 * empty-state view is shown or hidden.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.badges.ArchiveMode;
import app.badges.PendingAction;
import app.databinding.NotesListBaseBinding;
import app.spans.EmptyEvent;
import app.spans.ErrorEvent;
import app.spans.LoadingEvent;
import app.spans.NotesEvent;
import app.spans.NotesLoadedEvent;

import com.privenex.notesApp.ui.activity.ArchiveActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class ArchiveStateObserver implements Function1 {
    public final int mode;
    public final ArchiveActivity activity;

    public ArchiveStateObserver(ArchiveActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every path returns Unit.
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i0 = ArchiveActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unboxing requires a non-null Boolean; a null value would throw
                // NullPointerException here.
                if (bool) {
                    // Clearing the flag before refreshing keeps a second delivery of the same true
                    // value from triggering another refresh.
                    activity.getViewModel().refreshRequested.setValue(Boolean.FALSE);
                    activity.refreshData();
                }
                break;
            default:
                NotesEvent event = (NotesEvent) obj;
                int i2 = ArchiveActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An EmptyEvent returns without touching the view. An ErrorEvent drops the pending
                // action and hides loading. A NotesLoadedEvent updates the list, and any other
                // event type returns untouched.
                if (!(event instanceof LoadingEvent)) {
                    if ((event instanceof EmptyEvent)) {
                        return unit;
                    } else if (!(event instanceof ErrorEvent)) {
                        if (event instanceof NotesLoadedEvent) {
                            activity.hideLoading();
                            // A new ArrayList is submitted so ListAdapter always receives a
                            // different list instance, because it ignores a second submit of the
                            // same instance.
                            ArrayList arrayList = new ArrayList();
                            arrayList.addAll((Collection) ((NotesLoadedEvent) event).notes);
                            ListAdapter m0Var = activity.notesAdapter;
                            // Reading notesAdapter before the activity assigns it throws
                            // UninitializedPropertyAccessException.
                            if (m0Var == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                throw null;
                            }
                            m0Var.submitList(arrayList);
                            int i = PendingAction.selectedId;
                            ArchiveMode action;
                            // Notify the adapter according to the pending list action
                            if (PendingAction.action == ArchiveMode.GET_DATA) {
                                RecyclerView.Adapter v0Var = activity.notesAdapter;
                                if (v0Var == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                    throw null;
                                }
                                v0Var.notifyDataSetChanged();
                            } else {
                                // Inserts announce the list again from position 0. For example,
                                // with 5 notes this reports 4 items removed and 5 inserted, both
                                // starting at 0.
                                if (PendingAction.action == ArchiveMode.INSERT || PendingAction.action == ArchiveMode.INSERT_ARCHIVE) {
                                    RecyclerView.Adapter v0Var2 = activity.notesAdapter;
                                    if (v0Var2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                        throw null;
                                    }
                                    v0Var2.notifyItemRangeRemoved(0, arrayList.size() - 1);
                                    RecyclerView.Adapter v0Var3 = activity.notesAdapter;
                                    if (v0Var3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                        throw null;
                                    }
                                    v0Var3.notifyItemRangeInserted(0, arrayList.size());
                                }
                                // UPDATE and PIN both move the row at selectedId to the top and
                                // then mark every row changed. For example, with selectedId 3 and
                                // 5 notes, row 3 moves to 0 and rows 0 to 4 are rebound.
                                if (PendingAction.action == ArchiveMode.UPDATE) {
                                    RecyclerView.Adapter v0Var4 = activity.notesAdapter;
                                    if (v0Var4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                        throw null;
                                    }
                                    v0Var4.notifyItemMoved(PendingAction.selectedId, 0);
                                    RecyclerView.Adapter v0Var5 = activity.notesAdapter;
                                    if (v0Var5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                        throw null;
                                    }
                                    v0Var5.notifyItemRangeChanged(0, arrayList.size());
                                }
                                // DELETE and UNARCHIVE remove the row at selectedId and then mark
                                // rows changed from that position onward.
                                if (PendingAction.action == ArchiveMode.DELETE) {
                                    RecyclerView.Adapter v0Var6 = activity.notesAdapter;
                                    if (v0Var6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                        throw null;
                                    }
                                    v0Var6.notifyItemRemoved(PendingAction.selectedId);
                                    RecyclerView.Adapter v0Var7 = activity.notesAdapter;
                                    if (v0Var7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                        throw null;
                                    }
                                    v0Var7.notifyItemRangeChanged(PendingAction.selectedId, arrayList.size());
                                }
                                if (PendingAction.action == ArchiveMode.UNARCHIVE) {
                                    // Setting shouldRefresh makes the code below keep the action
                                    // at GET_DATA instead of resetting it.
                                    activity.shouldRefresh = true;
                                    RecyclerView.Adapter v0Var8 = activity.notesAdapter;
                                    if (v0Var8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                        throw null;
                                    }
                                    v0Var8.notifyItemRemoved(PendingAction.selectedId);
                                    RecyclerView.Adapter v0Var9 = activity.notesAdapter;
                                    if (v0Var9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                        throw null;
                                    }
                                    v0Var9.notifyItemRangeChanged(PendingAction.selectedId, arrayList.size());
                                }
                                if (PendingAction.action == ArchiveMode.PIN) {
                                    RecyclerView.Adapter v0Var10 = activity.notesAdapter;
                                    if (v0Var10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                        throw null;
                                    }
                                    v0Var10.notifyItemMoved(PendingAction.selectedId, 0);
                                    RecyclerView.Adapter v0Var11 = activity.notesAdapter;
                                    if (v0Var11 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                        throw null;
                                    }
                                    v0Var11.notifyItemRangeChanged(0, arrayList.size());
                                }
                                // UNPIN_PIN rebinds every row.
                                if (PendingAction.action == ArchiveMode.UNPIN_PIN) {
                                    RecyclerView.Adapter v0Var12 = activity.notesAdapter;
                                    if (v0Var12 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                        throw null;
                                    }
                                    v0Var12.notifyDataSetChanged();
                                }
                            }
                            // shouldRefresh is not cleared in this method. While it stays true,
                            // each load leaves the action at GET_DATA, so the next load rebinds
                            // everything.
                            if (activity.shouldRefresh) {
                                action = ArchiveMode.GET_DATA;
                                PendingAction.action = action;
                            } else {
                                PendingAction.reset();
                            }
                            // The empty-state view follows the size of the submitted list. binding
                            // must already be set, or UninitializedPropertyAccessException is
                            // thrown.
                            boolean isEmpty = arrayList.isEmpty();
                            NotesListBaseBinding archiveBinding = activity.binding;
                            if (isEmpty) {
                                if (archiveBinding != null) {
                                    archiveBinding.emptyState.getRoot().setVisibility(View.VISIBLE);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                if (archiveBinding != null) {
                                    archiveBinding.emptyState.getRoot().setVisibility(View.GONE);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                        return unit;

                    }
                    int selectedId = PendingAction.selectedId;
                    // After an error, the pending action is dropped so the next load does not
                    // apply it.
                    PendingAction.reset();
                }
                activity.hideLoading();
                break;
        }

        return unit;
    }

}

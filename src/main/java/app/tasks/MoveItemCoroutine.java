/*
 * Moves a note within an EventViewModel's notes. It looks for the first note whose pinned flag
 * equals 1. If that pinned note is a different note from item, it launches SwapItemsCoroutine in
 * the view model's scope to swap the two. Otherwise it calls EventViewModel.applyMove with item
 * and index directly. Any throwable is captured and then dropped, so the coroutine always
 * completes with Unit.
 */
package app.tasks;

import java.util.Iterator;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.ContinuationLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlin.Unit;
import app.spans.NoteModel;
import kotlin.jvm.internal.Intrinsics;

public final class MoveItemCoroutine extends ContinuationLambda implements Function2<Object, Object, Object> {
    public final NoteModel item;

    public final int index;

    public final EventViewModel viewModel;

    public MoveItemCoroutine(EventViewModel viewModel, NoteModel item, int index, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
        this.index = index;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new MoveItemCoroutine(this.viewModel, this.item, this.index, continuation);
    }

    @Override
    public Object invoke(Object value, Object value2) {
        return ((MoveItemCoroutine) create((CoroutineScope) value,
            (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object m;
        Object suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        try {
            // First note whose pinned flag is set, or null
            NoteModel obj;
            Iterator it = this.viewModel.notes.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = (NoteModel) it.next();
                if (obj.pinned == 1) {
                    break;
                }
            }
            // areEqual compares ids while tolerating null. The swap branch is taken only when a
            // pinned note exists and item is not that note.
            if (obj != null && !Intrinsics.areEqual(obj.id, this.item.id)) {
                // The swap runs as a separately launched coroutine, so this one returns without
                // waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwapItemsCoroutine(this.viewModel, this.item, obj, null));
            } else {
                // This branch is reached when no note is pinned, or when item is the pinned note
                // itself.
                EventViewModel.applyMove(this.viewModel, this.item, this.index);
            }
            m = Unit.INSTANCE;
        } catch (Throwable th) {
            m = kotlin.ResultKt.createFailure(th);
        }
        Throwable dropped = m instanceof Result.Failure ? ((Result.Failure) m).exception : null;
        if (!(m instanceof Result.Failure)) {
            Unit unit = (Unit) m;
        }
        return Unit.INSTANCE;
    }
}

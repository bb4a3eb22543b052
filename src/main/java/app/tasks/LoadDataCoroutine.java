/*
 * Loads notes for an EventViewModel off the main thread, publishing progress through its events
 * LiveData with postValue. It first swaps in an empty notes list and posts EmptyEvent. It then
 * calls EventViewModel.loadItems and captures any throwable as a Result.Failure. On failure it
 * posts an ErrorEvent carrying the throwable's toString. On success it appends the loaded items to
 * notes and posts NotesLoadedEvent with that list.
 */
package app.tasks;

import android.content.Context;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.ContinuationLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlin.Unit;
import app.spans.EmptyEvent;
import app.spans.ErrorEvent;
import app.spans.NotesLoadedEvent;

public final class LoadDataCoroutine extends ContinuationLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public final EventViewModel viewModel;

    public LoadDataCoroutine(EventViewModel listener, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = listener;
        this.context = context;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new LoadDataCoroutine(this.viewModel, this.context, continuation);
    }

    @Override
    public Object invoke(Object value, Object value2) {
        return ((LoadDataCoroutine) create((CoroutineScope) value,
            (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        Object m;
        Object suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that failure is rethrown here before any
        // state changes.
        kotlin.ResultKt.throwOnFailure(obj);
        // Resetting before loading means a failed load leaves notes empty, not stale.
        this.viewModel.notes = new ArrayList<>();
        this.viewModel.events.postValue(EmptyEvent.INSTANCE);
        try {
            m = EventViewModel.loadItems(
                this.viewModel, this.context);
        } catch (Throwable th) {
            m = kotlin.ResultKt.createFailure(th);
        }
        Throwable exceptionOrNull = (m instanceof Result.Failure ? ((Result.Failure) m).exception : null);
        if (exceptionOrNull != null) {
            EventViewModel colorFadeListener = this.viewModel;
            colorFadeListener.events.postValue(new ErrorEvent(exceptionOrNull.toString()));
        }
        if (!(m instanceof Result.Failure)) {
            // loadItems must return an ArrayList for this cast. The event then carries the view
            // model's own list, not a copy.
            this.viewModel.notes.addAll((ArrayList) m);
            this.viewModel.events.postValue(new NotesLoadedEvent(this.viewModel.notes));
        }
        return Unit.INSTANCE;
    }
}

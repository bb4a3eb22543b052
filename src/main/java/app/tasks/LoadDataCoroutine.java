package app.tasks;

import android.content.Context;

import java.util.ArrayList;

import app.bindings.LaunchScope;
import app.coroutines.ContinuationLambda;
import app.context.Continuation2;
import app.functions.SuspendFunction2;
import app.intrinsics.SuspendState;
import app.result.Failure;
import app.result.ResultUtils;
import app.result.VoidValue;
import app.spans.EmptyEvent;
import app.spans.ErrorEvent;
import app.spans.NotesLoadedEvent;

public final class LoadDataCoroutine extends ContinuationLambda implements SuspendFunction2 {
    public final Context context;

    public final ColorFadeListener viewModel;

    public LoadDataCoroutine(ColorFadeListener listener, Context context, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = listener;
        this.context = context;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 continuation) {
        return new LoadDataCoroutine(this.viewModel, this.context, continuation);
    }

    @Override
    public Object invoke(Object value, Object value2) {
        return ((LoadDataCoroutine) create((LaunchScope) value,
            (Continuation2) value2)).invokeSuspend(VoidValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        Object m;
        Object suspendState = SuspendState.COROUTINE_SUSPENDED;
        androidx.appcompat.app.i0_2.r0(obj);
        // A fresh empty list replaces items before loading, so a failed load leaves it empty.
        this.viewModel.items = new ArrayList<>();
        // EmptyEvent goes out first, so observers see the load start.
        this.viewModel.itemsLiveData.h(EmptyEvent.INSTANCE);
        try {
            m = ColorFadeListener.loadItems(
                this.viewModel, this.context);
        } catch (Throwable th) {
            m = androidx.appcompat.app.i0_2.s(th);
        }
        Throwable exceptionOrNull = ResultUtils.exceptionOrNull(m);
        // Observers get the throwable's toString as the error text.
        if (exceptionOrNull != null) {
            ColorFadeListener colorFadeListener = this.viewModel;
            colorFadeListener.itemsLiveData.h(new ErrorEvent(exceptionOrNull.toString()));
        }
        if (!(m instanceof Failure)) {
            // The load result must be an ArrayList; it is appended to the fresh list, which is
            // then published.
            this.viewModel.items.addAll((ArrayList) m);
            this.viewModel.itemsLiveData.h(new NotesLoadedEvent(this.viewModel.items));
        }
        return VoidValue.INSTANCE;
    }
}

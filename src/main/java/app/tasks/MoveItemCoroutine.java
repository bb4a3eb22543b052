package app.tasks;

import java.util.Iterator;

import app.bindings.BindingAdapters;
import app.bindings.LaunchScope;
import app.coroutines.ContinuationLambda;
import app.context.Continuation2;
import app.functions.SuspendFunction2;
import app.intrinsics.SuspendState;
import app.result.Failure;
import app.result.ResultUtils;
import app.result.VoidValue;
import app.spans.NoteModel;
import app.util.Checks;

/**
 * Moves an item to an index, unless another pinned note exists, in which case the two are swapped
 * instead.
 */
public final class MoveItemCoroutine extends ContinuationLambda implements SuspendFunction2 {
    public final NoteModel item;

    public final int index;

    public final ColorFadeListener viewModel;

    public MoveItemCoroutine(ColorFadeListener viewModel, NoteModel item, int index, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
        this.index = index;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 continuation) {
        return new MoveItemCoroutine(this.viewModel, this.item, this.index, continuation);
    }

    @Override
    public Object invoke(Object value, Object value2) {
        return ((MoveItemCoroutine) create((LaunchScope) value,
            (Continuation2) value2)).invokeSuspend(VoidValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object m;
        Object suspendState = SuspendState.COROUTINE_SUSPENDED;
        androidx.appcompat.app.i0_2.r0(result);

        try {
            // First note whose pinned flag is set, or null
            NoteModel obj;
            // Scan stops at the first note with pinned equal to 1, in list order.
            Iterator it = this.viewModel.items.iterator();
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
            // No pinned note, or the item is that note itself, means a plain move.
            if (obj != null && !Checks.areEqual(obj.id, this.item.id)) {
                // The swap runs as a separate coroutine in the view model's scope; this one does
                // not wait for it.
                BindingAdapters.launch(BindingAdapters.viewModelScope(this.viewModel), null, new SwapItemsCoroutine(this.viewModel, this.item, obj, null), 3);
            } else {
                ColorFadeListener.applyMove(this.viewModel, this.item, this.index);
            }
            m = VoidValue.INSTANCE;
        } catch (Throwable th) {
            m = androidx.appcompat.app.i0_2.s(th);
        }
        // A failure is caught and dropped; nothing is published for it.
        ResultUtils.exceptionOrNull(m);
        if (!(m instanceof Failure)) {
            VoidValue unit = (VoidValue) m;
        }
        return VoidValue.INSTANCE;
    }
}

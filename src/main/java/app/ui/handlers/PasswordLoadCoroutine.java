/*
 * Coroutine body, in SuspendLambda form, that reads the stored password through the activity's
 * PasswordViewModel and passes it to the activity's setPasswordInput. It never suspends:
 * invokeSuspend completes in one pass and returns Unit.
 */
package app.ui.handlers;

import com.privenex.notesApp.ui.activity.InputPasswordActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.tasks.PasswordViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PasswordLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InputPasswordActivity activity;

    public PasswordLoadCoroutine(InputPasswordActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same activity and the supplied
        // continuation.
        return new PasswordLoadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Continuation continuation = (Continuation) value2;
        PasswordLoadCoroutine continuation2 = (PasswordLoadCoroutine) create((CoroutineScope) value, continuation);
        Unit unit = Unit.INSTANCE;
        continuation2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value before any view model call is made.
        ResultKt.throwOnFailure(result);

        InputPasswordActivity activity = this.activity;

        PasswordViewModel viewModel = activity.getViewModel();
        // Runs on whatever dispatcher the launching scope uses, and setPasswordInput is called on
        // that same thread.
        String savedPassword = viewModel.fetchPassword();

        activity.setPasswordInput(savedPassword);

        return Unit.INSTANCE;
    }
}

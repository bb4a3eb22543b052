/*
 * Coroutine body that reads the digits typed into the password field and launches
 * SavePasswordCoroutine with them in the view model's own scope. The launch does not wait, so this
 * body returns Unit at once while the save continues under viewModelScope, which is cancelled when
 * the view model is cleared rather than when this coroutine ends.
 */
package app.ui.handlers;

import com.privenex.notesApp.ui.activity.InputPasswordActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.databinding.PasswordPadBindingBase;
import app.tasks.PasswordViewModel;
import app.tasks.SavePasswordCoroutine;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PasswordSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InputPasswordActivity activity;

    public PasswordSubmitCoroutine(InputPasswordActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PasswordSubmitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Continuation continuation = (Continuation) value2;
        PasswordSubmitCoroutine continuation2 = (PasswordSubmitCoroutine) create((CoroutineScope) value, continuation);
        Unit unit = Unit.INSTANCE;
        continuation2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        InputPasswordActivity activity = this.activity;
        PasswordPadBindingBase binding = activity.binding;

        PasswordViewModel viewModel = activity.getViewModel();

        // The binding was read before getViewModel but is checked only here; a null binding throws
        // before the text is read or anything is launched.
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

        // The text is captured as a String now, so later edits to the field do not change what is
        // saved; a null Editable becomes the text "null".
        String passwordText = String.valueOf(binding.editPassword.getText());

        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // Default start schedules the save at once on the scope's dispatcher, adding no extra
        // context.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> new SavePasswordCoroutine(viewModel, passwordText).run(cont));

        return Unit.INSTANCE;
    }
}

package app.ui.handlers;

import com.privenex.notesApp.ui.activity.InputPasswordActivity;
import app.coroutines.ContinuationLambda;
import app.context.Continuation2;
import app.databinding.PasswordPadBindingBase;
import app.tasks.PasswordViewModel;
import app.tasks.SavePasswordCoroutine;
import app.util.BindingAdapters;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that reads the typed password and launches SavePasswordCoroutine in the view
 * model's scope.
 */
public final class PasswordSubmitCoroutine extends ContinuationLambda implements Function2 {
    public final InputPasswordActivity activity;

    public PasswordSubmitCoroutine(InputPasswordActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new PasswordSubmitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Continuation2 continuation = (Continuation2) value2;
        // Builds a fresh instance bound to the given continuation and runs its body directly. Unit
        // is always returned.
        PasswordSubmitCoroutine continuation2 = (PasswordSubmitCoroutine) create((CoroutineScope) value, continuation);
        Unit unit = Unit.INSTANCE;
        continuation2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        InputPasswordActivity activity = this.activity;
        PasswordPadBindingBase binding = activity.binding;

        // The view model is resolved before the binding check, so it is obtained even when the
        // binding then throws.
        PasswordViewModel viewModel = (PasswordViewModel) activity.viewModel.getValue();

        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

        // A null field text becomes the string "null".
        String passwordText = String.valueOf(binding.passwordField.getText());

        CoroutineScope scope = BindingAdapters.viewModelScope(viewModel);
        BindingAdapters.launch(scope, null, new SavePasswordCoroutine(viewModel, passwordText, null), 3);

        return Unit.INSTANCE;
    }
}

package app.tasks

import android.app.Application
import app.billing.BillingManager

/**
 * Registers a [ViewModelCallback] for the view model and hands its application on.
 */
class InitApplicationJob(
    private val viewModel: LoginViewModel
) {
    suspend fun execute() {
        // The callback is assigned first so it is already set when T receives the application.
        BillingManager.callback = ViewModelCallback(viewModel)
        BillingManager.connect(viewModel.getApplication<Application>())
    }
}

package app.tasks

import android.app.Application
import androidx.appcompat.app.i0_2

/**
 * Registers a [ViewModelCallback] for the view model and hands its application on.
 */
class InitApplicationJob(
    private val viewModel: LoginViewModel
) {
    suspend fun execute() {
        // The callback is assigned first so it is already set when T receives the application.
        i0_2.n = ViewModelCallback(viewModel)
        i0_2.T(viewModel.getApplication<Application>())
    }
}

/*
 * Serves as a factory callback: each invoke builds or fetches one activity component chosen by
 * kind. The choices are a saved-state view-model factory, a fully-drawn report, a listener given
 * the report executor and a kind-1 instance of this class, or a back handler. Past kind 3, the
 * listed even kinds give the default factory and every other kind the view-model store.
 */
package app.core

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

// Lazily created activity components; [kind] selects which one is built.
class ComponentInitLambda(val activity: ComponentActivity, val kind: Int) : () -> Any? {

    fun providerFactory(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

    fun viewModelStore(): ViewModelStore = activity.viewModelStore

    override operator fun invoke(): Any? = when (kind) {
        0 -> SavedStateViewModelFactory(activity.application, activity, activity.intent?.extras)
        1 -> activity.reportFullyDrawn()
        2 -> AlarmToggleListener(activity.reportFullyDrawnExecutor, ComponentInitLambda(activity, 1))
        3 -> {
            val handler = BackInvokeHandler(DeleteConfirmDialog(activity, 1))
            // The observer has to be registered on the main thread.
            if (Build.VERSION.SDK_INT >= 33)
                // Below API 33 nothing is registered. Off the main thread, the handler is returned
                // before the posted registration has run.
                if (Looper.myLooper() != Looper.getMainLooper())
                    Handler(Looper.getMainLooper()).post(TaskRunnable(0, activity, handler))
                else activity.addObserverForBackInvoker(handler)
            handler
        }

        4, 6, 8, 12, 14, 16, 18, 20, 22, 24, 26 -> {
            providerFactory()
        }

        5, 7, 9, 13, 15, 17, 19, 21, 23, 25, 27 -> {
            viewModelStore()
        }

        else -> viewModelStore()
    }
}

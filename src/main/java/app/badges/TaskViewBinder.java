/*
 * Binds a task view model to a row container and a label at a given position, and starts an
 * asynchronous load for a given number. refreshTask launches a coroutine that runs
 * activityLoadCoroutine with this binder and that number, so the routine can reach the view model,
 * container, label and index stored here.
 */
package app.badges;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.tasks.TaskViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TaskViewBinder {
    public final LinearLayoutCompat container;
    public final int index;
    public final TextView label;
    public final TaskViewModel viewModel;
    public static final ArrayList recycled = new ArrayList();

    public TaskViewBinder(TaskViewModel taskViewModel, LinearLayoutCompat linearLayoutCompat, AppCompatTextView textView, int i) {
        // Throws at once if the view model is null; the container, label and index are not
        // checked.
        Intrinsics.checkNotNullParameter(taskViewModel, "taskViewModel");
        this.viewModel = taskViewModel;
        this.container = linearLayoutCompat;
        this.label = textView;
        this.index = i;
    }

    // Starts the load coroutine in a new scope on the shared dispatcher.
    public final void refreshTask(long j) {
        // The main dispatcher runs the coroutine on the Android main thread, where it may touch
        // views; a new scope is created per call and not kept, and each call starts another
        // coroutine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ActivityLoadCoroutineKt.activityLoadCoroutine(this, j, cont));
    }
}

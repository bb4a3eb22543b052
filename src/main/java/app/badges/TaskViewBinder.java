package app.badges;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;

import app.coroutines.BindingAdapters;
import app.coroutines.CoroutineDispatchers;
import app.coroutines.CoroutineScopes;
import app.tasks.TaskViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TaskViewBinder {
    public final LinearLayoutCompat container;
    public final int index;
    public final TextView label;
    public final TaskViewModel viewModel;
    /**
     * Static, so every binder shares this one list.
     */
    public static final ArrayList recycled = new ArrayList();

    /**
     * Only taskViewModel is null-checked, so the container and label may be null.
     */
    public TaskViewBinder(TaskViewModel taskViewModel, LinearLayoutCompat linearLayoutCompat, AppCompatTextView textView, int i) {
        Intrinsics.checkNotNullParameter(taskViewModel, "taskViewModel");
        this.viewModel = taskViewModel;
        this.container = linearLayoutCompat;
        this.label = textView;
        this.index = i;
    }

    // Starts the load coroutine in a new scope on the shared dispatcher.
    public final void refreshTask(long j) {
        // Passes this binder and the given value to ActivityLoadCoroutine. Each call starts a
        // separate launch.
        BindingAdapters.launch(CoroutineScopes.scopeFor(CoroutineDispatchers.main), null, new ActivityLoadCoroutine(this, j, null), 3);
    }
}

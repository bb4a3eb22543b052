/*
 * Resumption frame for TaskViewModel.getTaskColorPosition. invokeSuspend stores the value it was
 * resumed with, flags the frame and calls getTaskColorPosition again, passing itself as the last
 * argument so that method can continue from this frame.
 */
package app.tasks;

import app.coroutines.ContinuationFrame;
import app.context.Continuation2;

public final class ReloadCoroutine extends ContinuationFrame {
    public int label;

    public Object result;

    public final TaskViewModel owner;

    public ReloadCoroutine(TaskViewModel taskViewModel, Continuation2 continuation) {
        super(continuation);
        this.owner = taskViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this frame as being resumed, while the lower bits are kept
        // intact.
        this.label |= Integer.MIN_VALUE;
        return TaskViewModel.getTaskColorPosition(owner, null, this);
    }
}

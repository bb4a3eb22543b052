/*
 * Holds the label and result of a suspended getNoteStyleAsync call on the stored AppHelper. As a
 * Kotlin ContinuationImpl, its resumeWith calls invokeSuspend with the awaited outcome, and
 * invokeSuspend re-enters the method with this object.
 */
package app.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.notes.ui2.AppHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteStyleContinuation extends ContinuationImpl {
    /**
     * A label of 1 becomes 0x80000001 after the OR, and the step number in the low bits is kept.
     */
    public int label;
    public final AppHelper helper;
    public Object result;
    public NoteStyleContinuation(AppHelper helper,
                                 Continuation completion) {
        super(completion);
        this.helper = helper;
    }
    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return helper.getNoteStyleAsync(null, this);
    }
}

/*
 * Holds the state of a suspended AppHelper.shouldShowRatingAsync call as a Kotlin
 * ContinuationImpl. Its resumeWith calls invokeSuspend with the awaited outcome, and invokeSuspend
 * passes this object back into that method.
 */
package app.settings;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.notes.ui2.AppHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContextContinuation extends ContinuationImpl {
    public Context context;
    /**
     * OR-ing in the top bit keeps the low bits, so a label of 1 becomes 0x80000001.
     */
    public int label;
    /**
     * The AppHelper whose shouldShowRatingAsync is re-entered; it is set once at construction.
     */
    public final AppHelper owner;
    public Object result;
    public SuspendContextContinuation(AppHelper appWidget,
                                      Continuation completion) {
        super(completion);
        this.owner = appWidget;
    }
    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return owner.shouldShowRatingAsync(null, this);
    }
}

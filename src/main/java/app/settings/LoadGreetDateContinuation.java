/*
 * Keeps the state of a suspended AppHelper.loadGreetDate call for the given helper, and re-enters
 * that static method with itself whenever invokeSuspend runs.
 */
package app.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.notes.ui2.AppHelper;
import app.context.d_2;
import app.coroutines.c_2;

public final class LoadGreetDateContinuation extends c_2 {
    /**
     * Only the top bit is added on resumption, so a step of 2 is stored as 0x80000002 and the low
     * bits still read 2.
     */
    public int label;
    public final AppHelper helper;
    public Object result;
    public LoadGreetDateContinuation(AppHelper appWidget,
                                     d_2 completion) {
        super(completion);
        this.helper = appWidget;
    }
    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return AppHelper.loadGreetDate(helper, null, this);
    }
}

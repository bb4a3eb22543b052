/*
 * Saves the step label and last result of a suspended AppHelper.checkOnBoardingAsync call, and
 * invokeSuspend passes this object back into that method so the call can continue.
 */
package app.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.notes.ui2.AppHelper;
import app.context.d_2;
import app.coroutines.c_2;

public final class CheckOnBoardingContinuation extends c_2 {
    /**
     * OR-ing in the high bit keeps the low bits, so a label of 1 becomes 0x80000001.
     */
    public int label;
    public final AppHelper helper;
    public Object result;
    public CheckOnBoardingContinuation(AppHelper helper,
                                       d_2 completion) {
        super(completion);
        this.helper = helper;
    }
    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return helper.checkOnBoardingAsync(null, this);
    }
}

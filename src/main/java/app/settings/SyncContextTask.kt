package app.settings

import android.content.Context
import app.coroutines.ContinuationLambda
import app.notes.ui2.TimelineRepository

class SyncContextTask(val context: Context, completion: v3.d_2<Any?>?) :
    ContinuationLambda(2, completion), e4.p_2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: v3.d_2<Any?>): v3.d_2<Any?> = SyncContextTask(context, completion)

    /**
     * create gives a new task per invoke, so label is 0 at the start of every run.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as n4.z_2, p2 as v3.d_2<Any?>) as SyncContextTask).invokeSuspend(s3.j_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = w3.a_2.COROUTINE_SUSPENDED
        val state = label
        // State 0 starts the call, state 1 resumes with its result
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            androidx.appcompat.app.i0_2.r0(outcome)
        } else {
            androidx.appcompat.app.i0_2.r0(outcome)
            val repository = TimelineRepository.instance
            // Setting label first matters: a suspended loadReminders resumes this method in state
            // 1, which hands back the delivered result without calling it twice.
            label = 1
            outcome = TimelineRepository.loadReminders(repository, context, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}

package app.settings

import android.content.Context
import app.coroutines.ContinuationLambda
import app.notes.ui2.TimelineRepository

/**
 * Two-state suspendable task that calls TimelineRepository.loadBadges for the held context and
 * returns its result, whether it arrives directly or after one suspension.
 */
class StartupContextTask(val context: Context, completion: v3.d_2<Any?>?) :
    ContinuationLambda(2, completion), e4.p_2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * value is ignored; a fresh task is built on the given completion so its label starts at 0.
     */
    override fun create(value: Any?, completion: v3.d_2<Any?>): v3.d_2<Any?> = StartupContextTask(context, completion)

    /**
     * p1 is cast to n4.z_2 and otherwise unused; the new task starts immediately with s3.j_2.a.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as n4.z_2, p2 as v3.d_2<Any?>) as StartupContextTask).invokeSuspend(s3.j_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = w3.a_2.COROUTINE_SUSPENDED
        val state = label
        // State 0 starts the call, state 1 resumes with its result
        if (state != 0) {
            if (state != 1) {
                // Any label besides 0 and 1 means the task was resumed without being started.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            androidx.appcompat.app.i0_2.r0(outcome)
        } else {
            androidx.appcompat.app.i0_2.r0(outcome)
            val repository = TimelineRepository.instance
            // label moves to 1 before the call, so when the task is resumed it does not repeat
            // loadBadges and instead returns the resumed value.
            label = 1
            outcome = TimelineRepository.loadBadges(repository, context, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}

package app.settings

import android.content.Context
import app.coroutines.ContinuationLambda
import app.notes.ui2.TimelineRepository

/**
 * Two-state suspendable task that calls TimelineRepository.loadTasks for the held context and
 * hands back its result, either at once or after a single resumption.
 */
class ServiceContextTask(val context: Context, completion: v3.d_2<Any?>?) :
    ContinuationLambda(2, completion), e4.p_2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * create drops value and makes a fresh task on the completion, so each run starts with label
     * 0.
     */
    override fun create(value: Any?, completion: v3.d_2<Any?>): v3.d_2<Any?> = ServiceContextTask(context, completion)

    /**
     * p1 is only cast to n4.z_2, never used; the created task is started immediately with
     * s3.j_2.a.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as n4.z_2, p2 as v3.d_2<Any?>) as ServiceContextTask).invokeSuspend(s3.j_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = w3.a_2.COROUTINE_SUSPENDED
        val state = label
        // State 0 starts the call, state 1 resumes with its result
        if (state != 0) {
            if (state != 1) {
                // Labels other than 0 and 1 cannot occur in normal use, so they throw.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            androidx.appcompat.app.i0_2.r0(outcome)
        } else {
            androidx.appcompat.app.i0_2.r0(outcome)
            val repository = TimelineRepository.instance
            // Setting label to 1 first means that a resume after suspension lands in the state-1
            // branch and returns the resumed value as the result.
            label = 1
            outcome = TimelineRepository.loadTasks(repository, context, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}

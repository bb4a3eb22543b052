/*
 * Writes the integer in valueRef into the object passed as the first argument, under
 * TimelineRepository.intValueKey, in one step with no suspension.
 */
package app.settings

import app.coroutines.ContinuationLambda
import app.notes.ui2.TimelineRepository
import kotlin.jvm.internal.Ref

class IntegerResultTask(val valueRef: Ref.IntRef, completion: v3.d_2<Any?>?) :
    ContinuationLambda(2, completion), e4.p_2<Any?, Any?, Any?> {
    var store: Any? = null

    /**
     * The argument is kept in store for invokeSuspend; each invoke works on a new instance.
     */
    override fun create(value: Any?, completion: v3.d_2<Any?>): v3.d_2<Any?> {
        val task = IntegerResultTask(valueRef, completion)
        task.store = value
        return task
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = create(p1 as i1.a_2, p2 as v3.d_2<Any?>) as IntegerResultTask
        val unit = s3.j_2.a
        task.invokeSuspend(unit)
        // The result of invokeSuspend is discarded, and invoke always returns s3.j_2.a.
        return unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        androidx.appcompat.app.i0_2.r0(result)
        val preferences = store as i1.a_2
        val key: i1.e_2 = TimelineRepository.intValueKey
        // valueRef.element is read when the task runs, not when it is built, so writes to the
        // IntRef made before invoke are seen.
        val value: Int = valueRef.element
        preferences.d(key, value)
        return s3.j_2.a
    }
}

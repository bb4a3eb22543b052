/*
 * Stores valueRef.element under TimelineRepository.valueKey through d on the first argument,
 * completing in one step without suspending.
 */
package app.settings

import app.coroutines.ContinuationLambda
import app.notes.ui2.TimelineRepository
import kotlin.jvm.internal.Ref

class ResultReportTask(val valueRef: Ref.ObjectRef<Any?>, completion: v3.d_2<Any?>?) :
    ContinuationLambda(2, completion), e4.p_2<Any?, Any?, Any?> {
    var store: Any? = null

    /**
     * The argument is saved in store for invokeSuspend, and each invoke gets a new task.
     */
    override fun create(value: Any?, completion: v3.d_2<Any?>): v3.d_2<Any?> {
        val task = ResultReportTask(valueRef, completion)
        task.store = value
        return task
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = create(p1 as i1.a_2, p2 as v3.d_2<Any?>) as ResultReportTask
        val unit = s3.j_2.a
        // invoke ignores what invokeSuspend returns and always yields s3.j_2.a.
        task.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        androidx.appcompat.app.i0_2.r0(result)
        (store as i1.a_2).d(TimelineRepository.valueKey, valueRef.element)
        return s3.j_2.a
    }
}

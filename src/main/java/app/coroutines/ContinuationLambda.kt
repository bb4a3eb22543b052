// SuspendLambda is the compiler's base of suspend lambdas: internal to Kotlin, public to Java,
// whose hand-written state machines (app/tasks) extend this class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Subclasses pass the arity; every task here passes 2, matching invoke(p1, p2).
 */
abstract class ContinuationLambda(
    arity: Int,
    completion: Continuation<Any?>?
) :
    SuspendLambda(arity, completion) {

    override fun toString(): String =
        if (completion == null) {
            Reflection.renderLambdaToString(this)
        } else {
            super.toString()
        }

}

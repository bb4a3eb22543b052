package app.coroutines

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Subclasses pass the arity; every task here passes 2, matching invoke(p1, p2).
 */
abstract class ContinuationLambda(
    override val arity: Int,
    completion: v3.d_2<Any?>?
) :
    x3.c_2(completion), FunctionBase<Any> {

    override fun toString(): String =
        if (completion == null) {
            Reflection.renderLambdaToString(this)
        } else {
            super.toString()
        }

}

/*
 * Base for two-argument coroutine lambdas built on x3.f_2. Its arity is fixed at 2, and toString
 * renders the lambda only when there is no completion.
 */
package app.coroutines

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class ArityTwoLambda(completion: v3.d_2<Any?>?) :
    x3.f_2(completion), FunctionBase<Any> {
    final override val arity: Int = 2
    final override fun toString(): String =
        if (completion == null) {
            Reflection.renderLambdaToString(this)
        } else {
            super.toString()
        }
}

/*
 * Joins CallableMember with Kotlin's Function interface and adds no members.
 */
package app.reflect;

import kotlin.Function;

public interface FunctionMember extends CallableMember, Function {
}

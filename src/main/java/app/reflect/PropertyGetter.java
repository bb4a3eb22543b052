/*
 * Combines RepeatingTasksListener with a one-argument Kotlin Function1 and adds no members.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface PropertyGetter extends RepeatingTasksListener, Function1 {
}

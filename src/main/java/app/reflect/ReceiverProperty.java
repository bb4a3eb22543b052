/*
 * Property read against a receiver object, exposing get, a delegate lookup and its getter.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface ReceiverProperty extends TaskListHolderOwner, Function1 {
    Object get(Object obj);

    Object getDelegate(Object obj);

    PropertyGetter getGetter();
}

/*
 * Declares a member that can be invoked with a positional array or with a map of arguments, and
 * that reports its parameters, return type, type parameters, visibility and modifiers.
 */
package app.reflect;

import java.util.List;
import java.util.Map;

public interface CallableMember extends Annotated {
    Object call(Object... objArr);

    Object callBy(Map map);

    List getParameters();

    ItemClickListener getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}

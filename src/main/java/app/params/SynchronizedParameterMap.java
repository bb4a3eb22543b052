/*
 * ParameterMap whose put, get and clone all lock on the instance, so on one map these calls run
 * one at a time.
 */
package app.params;

public final class SynchronizedParameterMap extends ParameterMap {
    @Override
    public final synchronized Parameters put(Object obj, String str) {
        super.put(obj, str);
        return this;
    }

    @Override
    public final synchronized Object get(String str) {
        return super.get(str);
    }

    @Override
    public final synchronized Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

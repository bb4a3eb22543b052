/*
 * Typed getters on Parameters.get: a missing key gives the default, and a stored value of another
 * type throws ClassCastException.
 */
package app.params;

public abstract class AbstractParameters implements Parameters {
    public final boolean getBoolean(String str, boolean z) {
        Object obj = get(str);
        return obj == null ? z : ((Boolean) obj).booleanValue();
    }

    /**
     * The default comes first and the key second here, the reverse of getBoolean.
     */
    public final int getInt(int i, String str) {
        Object obj = get(str);
        return obj == null ? i : ((Integer) obj).intValue();
    }
}

/*
 * Minimal key-value contract: put takes the value first and the key second, and returns the store.
 */
package app.params;

public interface Parameters {
    Parameters put(Object obj, String str);

    Object get(String str);
}

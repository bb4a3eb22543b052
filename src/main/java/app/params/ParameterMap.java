/*
 * String-keyed parameter store backed by a ConcurrentHashMap. put with a null value removes the
 * key, put with a null key is ignored, and both return this. clone gives the copy its own map
 * holding the same values, so later puts on one map are not seen by the other.
 */
package app.params;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ParameterMap extends AbstractParameters implements Serializable, Cloneable {
    public ConcurrentHashMap map = new ConcurrentHashMap();

    @Override
    public Parameters put(Object obj, String str) {
        // ConcurrentHashMap rejects null keys and values, so nulls are handled here instead.
        if (str == null) {
            return this;
        }
        ConcurrentHashMap concurrentHashMap = this.map;
        if (obj != null) {
            concurrentHashMap.put(str, obj);
        } else {
            concurrentHashMap.remove(str);
        }
        return this;
    }

    @Override
    public Object get(String str) {
        return this.map.get(str);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies the map reference as well, so that reference is replaced next.
        Parameters parameterMap = (ParameterMap) super.clone();
        ((ParameterMap) parameterMap).map = new ConcurrentHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            String str = (String) entry.getKey();
            // Values themselves are shared between the two maps; only the map is new.
            parameterMap.put(entry.getValue(), str);
        }
        return parameterMap;
    }

    @Override
    public final String toString() {
        return "[parameters=" + this.map + "]";
    }
}

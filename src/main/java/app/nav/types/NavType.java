/*
 * Defines how a navigation argument type reads and writes values in a Bundle and parses them from
 * strings, and offers a set of shared built-in instances. Subclasses supply get, put, parseValue
 * and getName, and nullable is fixed at construction.
 */
package app.nav.types;

import android.os.Bundle;

public abstract class NavType {
    public static final BuiltInType BoolArrayType = new BuiltInType(5, 0);
    public static final BuiltInType BoolType = new BuiltInType(8, 0);
    public static final BuiltInType FloatArrayType = new BuiltInType(4);
    public static final BuiltInType FloatType = new BuiltInType(7, 0);
    public static final BuiltInType IntArrayType = new BuiltInType(6);
    public static final BuiltInType IntType = new BuiltInType(3, 0);
    public static final BuiltInType LongArrayType = new BuiltInType(2);
    public static final BuiltInType LongType = new BuiltInType(1, 0);
    public static final BuiltInType ReferenceType = new BuiltInType(0);
    public static final BuiltInType StringArrayType = new BuiltInType(10);
    public static final BuiltInType StringType = new BuiltInType(9);
    public final boolean nullable;

    public NavType(boolean nullable) {
        this.nullable = nullable;
    }

    public abstract Object get(Bundle bundle, String str);

    public abstract String getName();

    public abstract Object parseValue(String str);

    /**
     * By default the previous value is ignored and the string is parsed afresh; the method is not
     * final, so subclasses may combine the two.
     */
    public Object parseUpdatedValue(String str, Object obj) {
        return parseValue(str);
    }

    public abstract void put(Bundle bundle, String str, Object obj);

    @Override
    public final String toString() {
        // The string form of any type is just its name.
        return getName();
    }
}

/*
 * NavType for arrays whose element class implements Serializable, storing them in a Bundle with
 * putSerializable. The constructor turns the element class into its array class, and put, getName,
 * equals and hashCode all work on that array class. Default values from strings are rejected.
 */
package app.nav.types;

import android.os.Bundle;

import java.io.Serializable;

import runtime.Intrinsics;

public final class SerializableArrayType extends NavType {
    public final Class arrayType;

    public SerializableArrayType(Class type) {
        super(true);
        if (!Serializable.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException(type + " does not implement Serializable.");
        }
        // Resolve the array class whose elements are of the given type
        try {
            // This builds the binary name of the array class: for example, java.lang.String
            // becomes [Ljava.lang.String; which resolves to String[].
            arrayType = Class.forName("[L" + type.getName() + ";");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(str, "key");
        // Throws ClassCastException if the stored value is non-null and not an array of
        // references.
        return (Serializable[]) bundle.get(str);
    }

    @Override
    public final String getName() {
        return arrayType.getName();
    }

    @Override
    public final Object parseValue(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        // The first cast rejects values that are not reference arrays; arrayType.cast then checks
        // the element type, and null passes both.
        Serializable[] serializableArr = (Serializable[]) obj;
        Intrinsics.checkNotNullParameter(str, "key");
        arrayType.cast(serializableArr);
        bundle.putSerializable(str, serializableArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !Intrinsics.areEqual(SerializableArrayType.class, obj.getClass())) {
            return false;
        }
        return Intrinsics.areEqual(arrayType, ((SerializableArrayType) obj).arrayType);
    }

    @Override
    public final int hashCode() {
        return arrayType.hashCode();
    }
}

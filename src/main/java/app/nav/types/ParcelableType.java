/*
 * NavType for a class that implements Parcelable or Serializable, storing values in a Bundle as
 * one or the other. The constructor checks the class. get returns whatever the Bundle holds under
 * the key, and put checks the value against the class before storing it. Default values from
 * strings are always rejected.
 */
package app.nav.types;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import runtime.Intrinsics;

public final class ParcelableType extends NavType {
    public final Class type;

    public ParcelableType(Class type) {
        // Passing true marks this type as nullable.
        super(true);
        if (!(Parcelable.class.isAssignableFrom(type)
            || Serializable.class.isAssignableFrom(type))) {
            throw new IllegalArgumentException(type + " does not implement Parcelable or Serializable.");
        }
        this.type = type;
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(str, "key");
        return bundle.get(str);
    }

    @Override
    public final String getName() {
        return type.getName();
    }

    @Override
    public final Object parseValue(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        Intrinsics.checkNotNullParameter(str, "key");
        // Throws ClassCastException if a non-null value is not an instance of type; null passes
        // the cast.
        type.cast(obj);
        // Null and Parcelable values go through putParcelable, so a class implementing both
        // interfaces is stored as Parcelable; other Serializable values use putSerializable.
        if (obj == null || (obj instanceof Parcelable)) {
            bundle.putParcelable(str, (Parcelable) obj);
        } else if (obj instanceof Serializable) {
            bundle.putSerializable(str, (Serializable) obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !Intrinsics.areEqual(ParcelableType.class, obj.getClass())) {
            return false;
        }
        return Intrinsics.areEqual(type, ((ParcelableType) obj).type);
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }
}

/*
 * Immutable pair of a nullable id and a password string that can be passed through a Parcel and
 * compared by value. writeToParcel writes the id behind a presence flag, then the string.
 */
package app.spans;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ModelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordModel implements Parcelable {
    public final Long id;
    public final String password;


    /**
     * Takes the password first and the id second, the reverse of the field order, so positional
     * callers must keep to that order.
     */
    public PasswordModel(String password, Long id) {
        this.id = id;
        this.password = password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // A null id writes only 0; otherwise it writes 1 and the long, before the password string.
        if (id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(id);
        }
        dest.writeString(password);
    }

    public static final Creator<PasswordModel> CREATOR = new ModelCreator(12);

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PasswordModel))
            return false;
        PasswordModel password = (PasswordModel) other;
        if (!Intrinsics.areEqual(id, password.id))
            return false;
        return Intrinsics.areEqual(this.password, password.password);
    }

    @Override
    public final int hashCode() {
        int result = id == null ? 0 : id.hashCode();
        result = result * 31 + (password == null ? 0 : password.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PasswordModel(id=" + id + ", password=" + password + ')';
    }
}

/*
 * Immutable pair of a required string id and an int background colour id. It can travel through a
 * Parcel, written as the string then the int, and compares by value.
 */
package app.spans;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ModelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class TaskColorModel implements Parcelable {
    public final String id;
    public final int backgroundColorId;


    public TaskColorModel(String id, int backgroundColorId) {
        // Rejects a null id by throwing before any field is set. hashCode relies on this by
        // calling id.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.backgroundColorId = backgroundColorId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(id);
        dest.writeInt(backgroundColorId);
    }

    /**
     * Built with ModelCreator number 14, distinct from the other models in this package.
     */
    public static final Creator<TaskColorModel> CREATOR = new ModelCreator(14);

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TaskColorModel))
            return false;
        TaskColorModel model = (TaskColorModel) other;
        if (!Intrinsics.areEqual(id, model.id))
            return false;
        return backgroundColorId == model.backgroundColorId;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode();
        result = result * 31 + Integer.hashCode(backgroundColorId);
        return result;
    }

    @Override
    public String toString() {
        return "TaskColorModel(id=" + id + ", backgroundColorId=" + backgroundColorId + ')';
    }
}

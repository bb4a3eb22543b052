/*
 * Mutable pair of a list position and a cursor position. It can travel through a Parcel as two
 * ints, listPosition first, and compares by value.
 */
package app.spans;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ModelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class TaskSelectionModel implements Parcelable {
    public int listPosition;
    public int cursorPosition;
    public TaskSelectionModel(int listPosition, int cursorPosition) {
        this.listPosition = listPosition;
        this.cursorPosition = cursorPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(listPosition);
        dest.writeInt(cursorPosition);
    }

    /**
     * Built with ModelCreator number 16; Android reads this static field to recreate the object.
     */
    public static final Creator<TaskSelectionModel> CREATOR = new ModelCreator(16);

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TaskSelectionModel))
            return false;
        TaskSelectionModel model = (TaskSelectionModel) other;
        if (listPosition != model.listPosition)
            return false;
        return cursorPosition == model.cursorPosition;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so listPosition 2 and cursorPosition 5 hash
        // to 2 * 31 + 5 = 67. Swapping them gives 5 * 31 + 2 = 157, so order matters.
        int result = Integer.hashCode(listPosition);
        result = result * 31 + Integer.hashCode(cursorPosition);
        return result;
    }

    @Override
    public String toString() {
        return "TaskSelectionModel(listPosition=" + listPosition + ", cursorPosition=" + cursorPosition + ')';
    }
}

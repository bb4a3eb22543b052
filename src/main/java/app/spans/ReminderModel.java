/*
 * Immutable record of three nullable Longs (an id, a reminder time and a task id) that can travel
 * through a Parcel and compares by value. equals and hashCode treat two nulls in the same field as
 * equal.
 */
package app.spans;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ModelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderModel implements Parcelable {
    public final Long id;
    public final Long reminderTime;
    public final Long taskId;

    public ReminderModel(Long id, Long reminderTime, Long taskId) {
        this.id = id;
        this.reminderTime = reminderTime;
        this.taskId = taskId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Each field is written as a presence int, then the long only when present. Example: id 5,
        // reminderTime null and taskId 7 write 1, 5, 0, 1, 7, so the parcel length depends on
        // which fields are null.
        if (id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(id);
        }

        if (reminderTime == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(reminderTime);
        }

        if (taskId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(taskId);
        }
    }

    /**
     * ModelCreator is built with 13 here; Android reads this static field when it rebuilds the
     * object.
     */
    public static final Creator<ReminderModel> CREATOR = new ModelCreator(13);

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ReminderModel))
            return false;
        ReminderModel reminderModel = (ReminderModel) other;
        if (!Intrinsics.areEqual(id, reminderModel.id))
            return false;
        if (!Intrinsics.areEqual(reminderTime, reminderModel.reminderTime))
            return false;
        return Intrinsics.areEqual(taskId, reminderModel.taskId);
    }

    @Override
    public final int hashCode() {
        // Null counts as 0, so a reminder with all three fields null hashes to 0.
        int result = id == null ? 0 : id.hashCode();
        result = result * 31 + (reminderTime == null ? 0 : reminderTime.hashCode());
        result = result * 31 + (taskId == null ? 0 : taskId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ReminderModel(id=" + id + ", reminderTime=" + reminderTime + ", taskId=" + taskId + ')';
    }
}

/*
 * Holds one task line: nullable id, owning noteId and dates, required task text, int checked and
 * index, required date and time strings, int type and badge, and a required repeatingId. The main
 * constructor and the setters guard the string fields against null, which lets hashCode call their
 * hashCode directly. A second constructor fills defaults chosen by a bit mask and always starts
 * with empty text. writeToParcel flattens everything in a fixed order.
 */
package app.spans;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ModelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class TaskModel implements Parcelable {
    public Long id;
    /**
     * Unlike id and the dates, this is fixed once constructed.
     */
    public final Long noteId;
    public Long createdDate;
    public Long modifiedDate;
    public String task;
    public int checked;
    public int index;
    public String stringDate;
    public String stringTime;
    public String stringFullDate;
    public int taskType;
    public int badgeId;
    public String repeatingId;

    /**
     * Each setter throws on null; the "<set-?>" text is the parameter name reported in that error.
     */
    public final void setTask(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        task = string;
    }

    public final void setStringDate(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        stringDate = string;
    }

    public final void setStringTime(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        stringTime = string;
    }

    public final void setStringFullDate(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        stringFullDate = string;
    }

    public TaskModel(Long id, Long noteId, Long createdDate,
                     Long modifiedDate, String task, int checked, int index,
                     String stringDate, String stringTime, String stringFullDate,
                     int taskType, int badgeId, String repeatingId) {
        // These five strings must be non-null or construction throws before any field is assigned.
        // The Long fields may be null.
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(stringDate, "stringDate");
        Intrinsics.checkNotNullParameter(stringTime, "stringTime");
        Intrinsics.checkNotNullParameter(stringFullDate, "stringFullDate");
        Intrinsics.checkNotNullParameter(repeatingId, "repeatingId");
        this.id = id;
        this.noteId = noteId;
        this.createdDate = createdDate;
        this.modifiedDate = modifiedDate;
        this.task = task;
        this.checked = checked;
        this.index = index;
        this.stringDate = stringDate;
        this.stringTime = stringTime;
        this.stringFullDate = stringFullDate;
        this.taskType = taskType;
        this.badgeId = badgeId;
        this.repeatingId = repeatingId;
    }

    /**
     * Each set bit in defaultConstructorMarker replaces an argument with a default. Bits 1, 2, 4
     * and 8 null the id, noteId and dates; 128, 256, 512 and 4096 blank the strings; 1024 and 2048
     * set taskType and badgeId to 1. task is always "" and checked always 0, and index is -1 when
     * bit 64 is set, else 0. Example: mask 8143 sets all those bits, giving nulls, empty strings,
     * index -1, and type and badge 1. With a bit clear, a null string argument still makes the
     * main constructor throw.
     */
    public TaskModel(Long id, Long noteId, Long createdDate, Long modifiedDate,
                     String stringDate, String stringTime, String stringFullDate,
                     int taskType, int badgeId, String repeatingId, int defaultConstructorMarker) {
        this((defaultConstructorMarker & 1) != 0 ? null : id, (defaultConstructorMarker & 2) != 0 ? null : noteId,
                (defaultConstructorMarker & 4) != 0 ? null : createdDate, (defaultConstructorMarker & 8) != 0 ? null : modifiedDate,
                "", 0, (defaultConstructorMarker & 64) != 0 ? -1 : 0,
                (defaultConstructorMarker & 128) != 0 ? "" : stringDate, (defaultConstructorMarker & 256) != 0 ? "" : stringTime,
                (defaultConstructorMarker & 512) != 0 ? "" : stringFullDate, (defaultConstructorMarker & 1024) != 0 ? 1 : taskType,
                (defaultConstructorMarker & 2048) != 0 ? 1 : badgeId, (defaultConstructorMarker & 4096) != 0 ? "" : repeatingId);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Four nullable Longs follow, each as a presence int plus the long only when present. For
        // instance, noteId 3 writes 1 then 3, while a null id writes 0 alone.
        if (id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(id);
        }

        if (noteId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(noteId);
        }
        if (createdDate == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(createdDate);
        }
        if (modifiedDate == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(modifiedDate);
        }
        // Strings and ints follow in field order; any reader of this parcel must consume them in
        // exactly this sequence.
        dest.writeString(task);
        dest.writeInt(checked);
        dest.writeInt(index);
        dest.writeString(stringDate);
        dest.writeString(stringTime);
        dest.writeString(stringFullDate);
        dest.writeInt(taskType);
        dest.writeInt(badgeId);
        dest.writeString(repeatingId);
    }

    /**
     * ModelCreator is built with 15 for tasks; Android finds it through this static field name.
     */
    public static final Creator<TaskModel> CREATOR = new ModelCreator(15);

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TaskModel))
            return false;
        TaskModel taskModel = (TaskModel) other;
        // Compares all thirteen fields, using Kotlin's null-safe areEqual for references, so a
        // task that differs only in index or checked is not equal.
        if (!Intrinsics.areEqual(id, taskModel.id))
            return false;
        if (!Intrinsics.areEqual(noteId, taskModel.noteId))
            return false;
        if (!Intrinsics.areEqual(createdDate, taskModel.createdDate))
            return false;
        if (!Intrinsics.areEqual(modifiedDate, taskModel.modifiedDate))
            return false;
        if (!Intrinsics.areEqual(task, taskModel.task))
            return false;
        if (checked != taskModel.checked)
            return false;
        if (index != taskModel.index)
            return false;
        if (!Intrinsics.areEqual(stringDate, taskModel.stringDate))
            return false;
        if (!Intrinsics.areEqual(stringTime, taskModel.stringTime))
            return false;
        if (!Intrinsics.areEqual(stringFullDate, taskModel.stringFullDate))
            return false;
        if (taskType != taskModel.taskType)
            return false;
        if (badgeId != taskModel.badgeId)
            return false;
        return Intrinsics.areEqual(repeatingId, taskModel.repeatingId);
    }

    @Override
    public final int hashCode() {
        int result = id == null ? 0 : id.hashCode();
        result = result * 31 + (noteId == null ? 0 : noteId.hashCode());
        result = result * 31 + (createdDate == null ? 0 : createdDate.hashCode());
        result = result * 31 + (modifiedDate == null ? 0 : modifiedDate.hashCode());
        // The Longs above fold in as 0 when null, but the strings are hashed directly, which
        // depends on them staying non-null.
        result = result * 31 + task.hashCode();
        result = result * 31 + Integer.hashCode(checked);
        result = result * 31 + Integer.hashCode(index);
        result = result * 31 + stringDate.hashCode();
        result = result * 31 + stringTime.hashCode();
        result = result * 31 + stringFullDate.hashCode();
        result = result * 31 + Integer.hashCode(taskType);
        result = result * 31 + Integer.hashCode(badgeId);
        result = result * 31 + repeatingId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TaskModel(id=" + id + ", noteId=" + noteId + ", createdDate=" + createdDate + ", modifiedDate=" + modifiedDate + ", task=" + task + ", checked=" + checked + ", index=" + index + ", stringDate=" + stringDate + ", stringTime=" + stringTime + ", stringFullDate=" + stringFullDate + ", taskType=" + taskType + ", badgeId=" + badgeId + ", repeatingId=" + repeatingId + ')';
    }
}

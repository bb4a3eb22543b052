/*
 * Rebuilds model objects from a Parcel, one creator per model kind. Reads are positional with no
 * field tags, so each branch must consume values in exactly the order and types the model wrote
 * them; one extra or missing read shifts every later value. Optional numbers are read through the
 * presence-flag helpers, and a note's span list is read through SpanModel.CREATOR with a count
 * prefix.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.spans.BadgeModel;
import app.spans.NoteModel;
import app.spans.PasswordModel;
import app.spans.ReminderModel;
import app.spans.SpanModel;
import app.spans.TaskColorModel;
import app.spans.TaskModel;
import app.spans.TaskSelectionModel;

/**
 * Parcel creator shared by the models; the kind picks the model: 9 BadgeModel, 10 SpanModel, 11 NoteModel,
 * 12 PasswordModel, 13 ReminderModel, 14 TaskColorModel, 15 TaskModel, 16 TaskSelectionModel.
 * Each reads the values in the order the model's writeToParcel wrote them.
 */
public final class ModelCreator implements Parcelable.Creator {
    /**
     * Set once per creator; both createFromParcel and newArray switch on it.
     */
    public final int kind;

    public ModelCreator(int kind) {
        this.kind = kind;
    }

    // A nullable Long is written as a 0/1 presence int followed by the value when present.
    private static Long readNullableLong(Parcel parcel) {
        // A flag 0 yields null and nothing more is read; flag 1 followed by 42 yields 42,
        // consuming an int and a long.
        return parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
    }

    private static Integer readNullableInt(Parcel parcel) {
        return parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Java evaluates constructor arguments left to right, so the inline reads in each branch
        // follow the parcel order as written.
        switch (this.kind) {
            case 9:
                return new BadgeModel(parcel.readInt(), readNullableInt(parcel), readNullableInt(parcel), parcel.readString(),
                        parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString());
            case 10:
                return new SpanModel(readNullableInt(parcel), readNullableInt(parcel), readNullableInt(parcel), parcel.readInt(), parcel.readInt());
            case 11: {
                Long id = readNullableLong(parcel);
                Long createdDate = readNullableLong(parcel);
                Long modifiedDate = readNullableLong(parcel);
                String title = parcel.readString();
                String content = parcel.readString();
                int pinned = parcel.readInt();
                int archived = parcel.readInt();
                int badgeId = parcel.readInt();
                ArrayList<String> images = parcel.createStringArrayList();
                ArrayList<String> smallImages = parcel.createStringArrayList();
                // Stored as an int: any nonzero value is true.
                boolean isNewNote = parcel.readInt() != 0;
                // Count prefix, then that many spans: with 2, two SpanModels are read, each three
                // flagged ints and two plain ints.
                int spanCount = parcel.readInt();
                ArrayList<SpanModel> spanList = new ArrayList<>(spanCount);
                for (int i = 0; i < spanCount; i++) {
                    spanList.add(SpanModel.CREATOR.createFromParcel(parcel));
                }
                // Seven further values follow the span list and are read inline in argument order.
                return new NoteModel(id, createdDate, modifiedDate, title, content, pinned, archived, badgeId, images, smallImages,
                        isNewNote, spanList, parcel.readInt(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(),
                        parcel.readInt(), parcel.readInt(), parcel.readInt());
            }
            case 12: {
                // The id precedes the string in the parcel, but the constructor takes the string
                // first, so the id is read into a local beforehand.
                Long id = readNullableLong(parcel);
                return new PasswordModel(parcel.readString(), id);
            }
            case 13:
                return new ReminderModel(readNullableLong(parcel), readNullableLong(parcel), readNullableLong(parcel));
            case 14:
                return new TaskColorModel(parcel.readString(), parcel.readInt());
            case 15:
                return new TaskModel(readNullableLong(parcel), readNullableLong(parcel), readNullableLong(parcel),
                        readNullableLong(parcel), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString());
            // Any kind other than 9 to 15 falls through to TaskSelectionModel.
            default:
                return new TaskSelectionModel(parcel.readInt(), parcel.readInt());
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Returns an array typed for the model, defaulting to TaskSelectionModel[] like
        // createFromParcel.
        switch (this.kind) {
            case 9:
                return new BadgeModel[size];
            case 10:
                return new SpanModel[size];
            case 11:
                return new NoteModel[size];
            case 12:
                return new PasswordModel[size];
            case 13:
                return new ReminderModel[size];
            case 14:
                return new TaskColorModel[size];
            case 15:
                return new TaskModel[size];
            default:
                return new TaskSelectionModel[size];
        }
    }
}

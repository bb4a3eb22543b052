package app.spans

import android.os.Parcel
import android.os.Parcelable
import parcel.ModelCreator

/**
 * One formatting span of a note or task description, stored as JSON in spanList: type 1 bold,
 * 2 italic, 3 underline, 4 and 7 text size ([size]), 5 text colour and 6 background ([color]),
 * over the characters [start] until [end].
 */
data class SpanModel(
    @JvmField var type: Int?,
    @JvmField var color: Int?,
    @JvmField var size: Int?,
    @JvmField var start: Int,
    @JvmField var end: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Each nullable Int is preceded by a 0/1 presence int, as ModelCreator reads it back. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (value in arrayOf(type, color, size)) {
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(value)
            }
        }
        dest.writeInt(start)
        dest.writeInt(end)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpanModel> = ModelCreator(10) as Parcelable.Creator<SpanModel>
    }
}

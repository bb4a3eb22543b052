package app.spans

import android.os.Parcel
import android.os.Parcelable
import parcel.ModelCreator

/**
 * A row of the Badges table. badgeType 0 shows the drawable [icon]; 1 is a custom badge drawn from
 * the drawable named [iconCustom] tinted with [color]. isPremium 1 marks a premium-only badge.
 * Parcelable: the badge editor receives the badge to edit as an intent extra.
 */
data class BadgeModel @JvmOverloads constructor(
    @JvmField var id: Int = 0,
    @JvmField var icon: Int? = null,
    @JvmField var smallIcon: Int? = null,
    @JvmField var name: String? = "",
    @JvmField var isPremium: Int = 0,
    @JvmField var badgeType: Int = 0,
    @JvmField var color: String? = "",
    @JvmField var iconCustom: String? = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    /** A nullable Int is preceded by a 0/1 presence int, as ModelCreator reads it back. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        for (value in arrayOf(icon, smallIcon)) {
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(value)
            }
        }
        dest.writeString(name)
        dest.writeInt(isPremium)
        dest.writeInt(badgeType)
        dest.writeString(color)
        dest.writeString(iconCustom)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeModel> = ModelCreator(9) as Parcelable.Creator<BadgeModel>
    }
}

package app.badges

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.privenex.notesApp.base.BaseApplication

/**
 * The colour palettes of notes, time slots and custom badges. The lists hold colour resource ids
 * (the colour adapters resolve them), badgeColors holds "#RRGGBB" strings (Badges.color). A note's
 * colorId and a span's colour are colour values; an id below the palette size picks that entry.
 */
object BadgeDefaults {
    @JvmField
    val colors: ArrayList<Int> = arrayListOf(
        android.R.color.holo_orange_light,
        android.R.color.holo_red_light,
        android.R.color.holo_green_light,
        android.R.color.holo_blue_light,
        android.R.color.holo_purple,
        android.R.color.holo_blue_bright,
        android.R.color.holo_orange_dark,
        android.R.color.holo_red_dark,
        android.R.color.holo_green_dark,
        android.R.color.holo_blue_dark,
        android.R.color.darker_gray,
        android.R.color.black,
    )

    @JvmField
    val noteColors: ArrayList<Int> = colors

    @JvmField
    val badges: ArrayList<Int> = colors

    @JvmField
    val defaultBadges: ArrayList<Int> = colors

    @JvmField
    val badgeColors: ArrayList<String> = arrayListOf(
        "#FFBB33", "#FF4444", "#99CC00", "#33B5E5", "#AA66CC", "#00DDFF",
        "#FF8800", "#CC0000", "#669900", "#0099CC", "#AAAAAA", "#000000",
    )

    private fun resolve(resId: Int): Int = ContextCompat.getColor(BaseApplication.instance, resId)

    /** The colour value of a note colour id or span colour. */
    @JvmStatic
    fun colorFor(id: Int): Int = if (id in colors.indices) resolve(colors[id]) else id

    /** The colour value stored for a picked colour. */
    @JvmStatic
    fun getColorId(color: Int): Int = color

    @JvmStatic
    fun getColorCode(color: Int): Int = colorFor(color)

    /** The colour of palette entry [position]; a colour value (what the colour tap sends) stays as it is. */
    @JvmStatic
    fun colorIdAt(position: Int): Int = colorFor(position)

    /** A colour with its alpha dropped, for comparing a selection with a palette entry. */
    @JvmStatic
    fun colorKey(color: Int): Int = color or Color.BLACK

    @JvmStatic
    fun toBadgeKey(color: Int): Int = colorKey(color)

    /** The light tint a time slot of [color] gets. */
    @JvmStatic
    fun backgroundFor(color: Int): Int = ColorUtils.blendARGB(color, Color.WHITE, 0.7f)
}

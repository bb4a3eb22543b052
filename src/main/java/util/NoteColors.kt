package util

import android.content.Context
import androidx.core.content.ContextCompat
import app.badges.BadgeDefaults
import com.privenex.notesApp.R

/** The note colour palette of the editor. */
object NoteColors {
    /** The colour resources a note can take, in picker order (a new list on each read). */
    val palette: ArrayList<Int>
        get() = ArrayList(BadgeDefaults.noteColors)

    /** The colour value of a note's colour (a palette index, or already a colour). */
    fun colorOf(color: Int): Int = BadgeDefaults.colorFor(color)

    /** The palette resource showing [color], or the default background. */
    fun resourceOf(color: Int, context: Context): Int =
        BadgeDefaults.noteColors.firstOrNull { ContextCompat.getColor(context, it) == color } ?: R.color.background_color
}

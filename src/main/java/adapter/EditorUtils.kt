package adapter

import android.content.Context
import app.badges.DateFormats
import app.badges.PresetRanges
import app.notes.ui2.AppHelper
import com.privenex.notesApp.ui.activity.MainActivity

/** Helpers of the note editor (NoteEditorActivity). */
object EditorUtils {

    /**
     * An existing note is about to be saved or deleted: the notes list reloads when home shows
     * again.
     */
    fun prepareNoteChange(noteId: Long) {
        MainActivity.instance?.homeFragment?.let { home ->
            if (home.isAdded) home.notesFragment.needsRefresh = true
        }
    }

    /**
     * The size a size span takes for a body of [baseSize] (18 normal font, 20 bold font): each
     * preset size pair holds the normal and the bold value, so a span keeps its step when the font
     * changes.
     */
    fun scaleTextSize(size: Int, baseSize: Int): Int {
        for (range in PresetRanges.ranges) {
            val pair = range as Pair<*, *>
            if (size == pair.first || size == pair.second) {
                return (if (baseSize == 18) pair.first else pair.second) as Int
            }
        }
        return size
    }

    /** [scaleTextSize] under the name the note editor's text view uses. */
    fun mapHourValue(size: Int, baseSize: Int): Int = scaleTextSize(size, baseSize)

    /** The created / updated time shown under the note title. */
    fun formatDate(time: Long, created: Boolean): String = DateFormats.dateTime12.format(time)

    /** 1 shows the note's badge in the header, 2 its background colour (the badge setting off). */
    fun getThemeMode(context: Context): Int = if (AppHelper.isEnabled(context)) 1 else 2
}

package app.ui.handlers

import app.badges.BadgeCatalog
import app.spans.BadgeModel
import com.privenex.notesApp.ui.activity.NoteEditorActivity
import kotlin.jvm.internal.Ref

/**
 * Always assigns currentBadge.element, so the caller can read it after this returns.
 */
suspend fun noteEditorFetchCoroutine(
    activity: NoteEditorActivity,
    currentBadge: Ref.ObjectRef<BadgeModel?>
) {
    // A missing note or a badge id of -1 falls back to the default badge.
    activity.note?.let { note ->
        currentBadge.element =  if (note.badgeId == -1) {
            BadgeCatalog.getWorkBadge()
        } else {
            // Any other id is looked up directly, and its result is stored as returned.
            BadgeCatalog.getBadgeById(note.badgeId)
        }
    } ?: run {
        currentBadge.element = BadgeCatalog.getWorkBadge()
    }
}

package runnable

import com.privenex.notesApp.ui.activity.PersonalizationActivity

/**
 * Posted by PersonalizationActivity once the preview list has its new layout: the preview fades and
 * scales back in (the reverse of animateListOut). [kind] is the post's code (10).
 */
class ActivityRunnable(private val activity: PersonalizationActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.binding.recPreview.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(100L)
    }
}

package app.progress

import app.notes.ui.TimelineFragment
import kotlin.jvm.internal.Ref

/**
 * Runs on the UI thread after the timeline's tasks were refreshed: kind 2 redraws the timeline's
 * progress summary and shows it in the banner. [progress] and [max] hold the bar's values from
 * when the refresh arrived, [tasks] the refreshed data.
 */
class ProgressRunnable(
    @JvmField val fragment: TimelineFragment,
    @JvmField val max: Ref.IntRef,
    @JvmField val progress: Ref.IntRef,
    @JvmField val tasks: Ref.ObjectRef<Any?>,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        // A fragment whose view is gone has no progress bar to update.
        if (fragment.view == null) return
        fragment.binding.linearProgress.max = max.element
        fragment.updateTimeline(celebrate = kind == 2)
    }
}

/*
 * Sets the linearProgress bar's width to each animated value, so the bar grows frame by frame.
 * When the value equals targetRef's element and isAnimating is still set, it finishes once. In
 * complete mode it posts TaskDetailsRunnable; otherwise it sets the mark-as-complete text.
 */
package app.ui.handlers

import android.animation.ValueAnimator
import android.widget.RelativeLayout
import app.extensions.updateText
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.activity.TaskDetailsActivity
import kotlin.jvm.internal.Ref

class TaskProgressAnimator(
    private val activity: TaskDetailsActivity,
    private val targetRef: Ref.IntRef,
    private val completeMode: Boolean
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        with(activity) {
            val lp = binding.linearProgress.layoutParams as RelativeLayout.LayoutParams
            lp.width = value
            binding.linearProgress.layoutParams = lp

            if (value == targetRef.element && isAnimating) {
                if (completeMode) {
                    binding.textComplete.postDelayed(TaskDetailsRunnable(activity, 2), 0L)
                } else {
                    binding.textComplete.updateText(
                        getString(R.string.mark_as_complete),
                    )
                }
                // Clearing the flag stops later frames that land on the same target value from
                // running the finishing step again.
                isAnimating = false
            }
        }
    }
}

/*
 * Handles the end of a MainActivity animation. The first time, while pendingCount is still zero,
 * it stores the card view's measured height. It then detaches from the shared animation and posts
 * hideBannerTask to run two seconds later.
 */
package app.ui.handlers

import android.view.animation.Animation
import com.privenex.notesApp.ui.activity.MainActivity
import kotlin.jvm.internal.Ref

class MainAnimationListener(
    private val activity: MainActivity,
    private val ref: Ref.ObjectRef<Animation>
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        with(activity) {
            if (pendingCount == 0) {
                pendingCount = binding.contentBinding.cardView.measuredHeight
            }
            ref.element.setAnimationListener(null)
            binding.contentBinding.cardView.postDelayed(hideBannerTask, 2000L)
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}

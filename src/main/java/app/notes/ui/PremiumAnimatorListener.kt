/*
 * Runs a two-stage card animation. When a shrink ends, a kind 1 listener bounces the card to 110%
 * and hands over to a kind 0 listener with the same reveal flag. When that first pass ends without
 * reveal, the kind 0 listener centres the card, rounds it, hides the images, and queues both a
 * reveal shrink and insertImages 1200 ms later. When a pass ends with reveal, or the view is not
 * the card, it settles the view back to full size.
 */
package app.notes.ui

import android.animation.Animator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import app.notes.ui.PremiumFragment.Companion.animateRadius
import app.notes.ui.PremiumFragment.Companion.hideImage
import app.ui.handlers.AnimatorCallbacks

class PremiumAnimatorListener: Animator.AnimatorListener {

    // 0: settles the view back to full size; 1: bounces the shrunk card before settling
    private val kind: Int
    private val reveal: Boolean
    private val view: View
    val owner: PremiumFragment

    constructor(reveal: Boolean, owner: PremiumFragment, view: View){
        this.kind = 0
        this.view = view
        this.reveal = reveal
        this.owner = owner
    }
    constructor(view: CardView, reveal: Boolean, owner: PremiumFragment){
        this.kind = 1
        this.view = view
        this.reveal = reveal
        this.owner = owner
    }

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
         when(kind){
             0->{
                 // Only the first pass changes the layout, so the queued reveal pass does not
                 // repeat it.
                 if(!reveal) {
                     owner.binding.descp7tool.alpha =0f
                     val params= owner.binding.cdImage.layoutParams as RelativeLayout.LayoutParams
                     params.removeRule(RelativeLayout.ABOVE )
                     params.addRule(RelativeLayout.CENTER_IN_PARENT )
                     owner.binding.cdImage.layoutParams=params
                     // Integer division runs first: an imageSize of 301 gives a radius of 150f,
                     // and 0 gives a radius of 0.
                     val radius=(owner.imageSize/2).toFloat()
                     animateRadius(radius, 200L, owner.binding.cdImage)
                     owner.animateLayoutChange(OvershootInterpolator())
                     owner.animateCard(1200L, owner.binding.cdImage, true)
                     // This uses the current thread's looper, and !! throws if the thread has
                     // none. The 1200 ms matches animateCard's start delay, so the images and the
                     // reveal shrink start together.
                     Handler(Looper.myLooper()!!).postDelayed(owner::insertImages, 1200L)
                     hideImage(owner.binding.img3)
                     hideImage(owner.binding.img2)
                     hideImage(owner.binding.img1)
                     hideImage(owner.binding.img6)
                     hideImage(owner.binding.img5)
                 }
                 // On the card's first pass this step is skipped, so the card stays at the 1.1
                 // bounce scale until the queued shrink runs.
                 if(reveal || view !== owner.binding.cdImage) {
                     view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(150)
                         .setListener(AnimatorCallbacks(view, 4))
                 }
             }
             else -> {
                 this.view.animate().alpha(1f).scaleY(1.1f).scaleX(1.1f).setStartDelay(0).setDuration(150L).setListener(
                     PremiumAnimatorListener(this.reveal, this.owner, this.view)
                 )
             }
         }
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}

/*
 * Builds the listener for the greeting title's entrance animation. When that animation ends, the
 * listener runs the settings edit chosen by modeRef. It then detaches itself and hides the title
 * behind an exit animation.
 */
package app.ui.handlers

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.AnticipateOvershootInterpolator
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.activity.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking

fun mainTitleAnimationListener(
	animationRef: Ref.ObjectRef<Animation>,
	activity: MainActivity,
	modeRef: Ref.IntRef
): Animation.AnimationListener = object : Animation.AnimationListener {
	override fun onAnimationStart(animation: Animation) {}
	override fun onAnimationEnd(animation: Animation) {
		// runBlocking holds the calling thread until the DataStore edit finishes, so the exit
		// animation is set up only after the write.
		runBlocking(block = mainStateCoroutine(modeRef, activity))
		// animationRef must hold the animation by now or this throws. Clearing the listener stops
		// this handler from running again for that animation.
		animationRef.element!!.setAnimationListener(null)
		val anim = AnimationUtils.loadAnimation(activity, R.anim.exit_top_title)
		// The exit animation waits 2000 ms and then runs for 500 ms with an overshooting ease.
		anim.startOffset = 2000
		anim.duration = 500
		anim.interpolator = AnticipateOvershootInterpolator()
		// The view is set to GONE before the animation is attached.
		activity.binding.header.topTitle.setVisibility(View.GONE)
		activity.binding.header.topTitle.setAnimation(anim)
	}

	override fun onAnimationRepeat(animation: Animation) {}
}

/** The greeting card that MainActivity.showGreeting animates in. */
private val app.databinding.MainNavBindingBase.header get() = navDrawerBinding
private val app.databinding.AbstractGreetingCardBinding.topTitle get() = greetingCard

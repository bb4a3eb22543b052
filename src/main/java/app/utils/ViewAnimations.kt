package app.utils

import android.view.View
import android.view.animation.AnimationUtils
import com.privenex.notesApp.R

/** Plays the fade-and-scale entrance on a view that has just been made visible. */
fun View.animateIn() {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.enter_fade_scale))
}

/** Plays the fade-and-scale exit on a view that is being hidden. */
fun View.animateOut() {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.exit_fade_scale))
}

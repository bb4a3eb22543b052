@file:JvmName("TextAnimations")

package app.extensions

import android.widget.TextView

/**
 * Changes the text with a short fade: out over the first half of [duration], the new text, back in
 * over the second half. A duration of 0 sets the text at once.
 */
@JvmOverloads
fun TextView.updateText(text: CharSequence?, duration: Long = 300L) {
    animate().cancel()
    if (duration <= 0L) {
        this.text = text
        alpha = 1f
        return
    }
    animate().alpha(0f).setDuration(duration / 2).withEndAction {
        this.text = text
        animate().alpha(1f).setDuration(duration / 2)
    }
}

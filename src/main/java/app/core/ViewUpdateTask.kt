/*
 * Runs one of two deferred UI updates, chosen by kind. Kind 4 sets a calendar card's badge row
 * from a task list and a count. Any other kind fills a rate-app dialog's letter row and animates
 * the letters in. Each secondary constructor fixes the kind, 4 for the card and 5 for the dialog,
 * and maps its arguments onto target, index and payload. All inputs come through the constructor,
 * so the task can be posted and run later.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.databinding.CalendarCardBaseBinding
import app.dialogs.RateAppDialog
import app.databinding.SettingsBaseBinding
import android.widget.ImageView
import app.spans.TaskModel
import app.notes.ui2.bindRepeatBadge

// Deferred work item; [kind] selects which action runs on [target] with [index] and [payload].
class ViewUpdateTask(
    val target: Any?,
    val index: Int,
    val payload: Any?,
    val kind: Int,
) : Runnable {
    constructor(index: Int, binding: CalendarCardBaseBinding, messages: ArrayList<*>?) :
            this(binding, index, messages, 4)

    constructor(dialog: RateAppDialog, letters: String, index: Int) :
            this(dialog, index, letters, 5)

    override fun run() {
        when (kind) {
            4 -> {
                val binding = target as CalendarCardBaseBinding
                val messages = payload as List<TaskModel>?

                if (index == 0) {
                    val badgeBinding = binding.badgesBinding
                    badgeBinding.cardBadge1.visibility = View.GONE
                    badgeBinding.cardBadge2.visibility = View.GONE
                    badgeBinding.textCount.visibility = View.GONE
                } else {
                    // A null list leaves the badges untouched, and an empty list with a nonzero
                    // index does too, through the final else.
                    if (messages == null) return
                    if (messages.size == 1) {
                        val badgeBinding = binding.badgesBinding
                        badgeBinding.cardBadge1.visibility = View.VISIBLE
                        BindingAdapters.bindBadge(badgeBinding.badge1, badgeBinding.badge1Custom, messages[0])
                        badgeBinding.cardBadge2.visibility = View.GONE
                        // Tasks beyond those shown appear as a plus count; for example, index 4
                        // with one message gives "+3". When index equals the list size, the count
                        // is hidden.
                        if (messages.size != index) {
                            badgeBinding.textCount.visibility = View.VISIBLE
                            val number = "+" + (index - messages.size)
                            badgeBinding.textCount.text = number
                        } else {
                            badgeBinding.textCount.visibility = View.GONE
                        }
                    } else if (messages.size == 2) {
                        val badgeBinding = binding.badgesBinding
                        badgeBinding.cardBadge1.visibility = View.VISIBLE
                        badgeBinding.cardBadge2.visibility = View.VISIBLE
                        BindingAdapters.bindBadge(badgeBinding.badge1, badgeBinding.badge1Custom, messages[0])
                        BindingAdapters.bindBadge(badgeBinding.badge2, badgeBinding.badge2Custom, messages[1])
                        if (messages.size != index) {
                            badgeBinding.textCount.visibility = View.VISIBLE
                            val number = "+" + (index - messages.size)
                            badgeBinding.textCount.text = number
                        } else {
                            badgeBinding.textCount.visibility = View.GONE
                        }
                    } else if (messages.size > 2) {
                        val badgeBinding = binding.badgesBinding
                        badgeBinding.cardBadge1.visibility = View.VISIBLE
                        badgeBinding.cardBadge2.visibility = View.VISIBLE
                        BindingAdapters.bindBadge(badgeBinding.badge1, badgeBinding.badge1Custom, messages[0])
                        BindingAdapters.bindBadge(badgeBinding.badge2, badgeBinding.badge2Custom, messages[1])
                        badgeBinding.textCount.visibility = View.VISIBLE
                        badgeBinding.textCount.text = "+" + (index - 2)
                    } else {
                        return
                    }
                }
            }

            else -> {
                val dialog = target as RateAppDialog
                val letters = payload as String
                // Milliseconds added to the start delay for each successive letter.
                val delay = 30L

                // Returns early when the dialog is detached or has no context, so its views are
                // not touched after it leaves its host.
                if (dialog.isDetached || dialog.context == null)
                    return

                // Any exception while binding or animating is caught and dropped, so the task ends
                // without effect on the caller.
                try {
                    val binding = dialog.binding
                    binding.helloText.let {
                        // fillLetters receives the letters, the index and the row before the loops
                        // below walk the row's children.
                        dialog.fillLetters(letters, index, it)
                    }
                    binding.secondText.visibility = View.GONE
                    binding.helloText.visibility = View.VISIBLE

                    // Hide every letter view and shift it right before the animation starts.
                    var i = 0
                    // i walks the characters and j the child views in step, so the n-th letter
                    // maps to the n-th child. A missing child yields null from getChildAt and is
                    // skipped.
                    var j = 0
                    while (i < letters.length) {
                        letters[i++]
                        try {
                            val viewChild = dialog.binding.helloText.getChildAt(j++)
                            viewChild?.translationX = 40f
                            viewChild?.visibility = View.VISIBLE
                            viewChild?.alpha = 0f
                        } catch (e: Exception) {
                        }
                    }

                    // Fade and slide the letters in one after another.
                    i = 0
                    j = 0
                    // startDelay grows by 30 ms before each letter, so the first letter waits 30
                    // ms and the fifth 150 ms. Each fade lasts 500 ms, so neighbouring letters
                    // overlap.
                    var startDelay = 0L
                    while (i < letters.length) {
                        letters[i++]
                        startDelay += delay
                        try {
                            val viewChild = dialog.binding.helloText.getChildAt(j++)?.animate()
                            viewChild?.alpha(1f)?.translationX(0f)?.startDelay = startDelay
                            viewChild?.duration = 500
                            viewChild?.interpolator = DecelerateInterpolator()
                        } catch (e: Exception) {
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}

// The card badges are bound the way the task rows bind theirs.
private object BindingAdapters {
    /**
     * Passes the badge view, its custom variant and the task straight to bindRepeatBadge.
     */
    fun bindBadge(badge: ImageView, badgeCustom: ImageView, task: TaskModel) = bindRepeatBadge(badge, badgeCustom, task)
}

// fragment_rate_app_small's helloText row.
private val SettingsBaseBinding.helloText get() = layoutSwitchMain

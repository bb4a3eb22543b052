/*
 * Runs one of three deferred actions on a task row, chosen by type: 0 moves the cursor to the end
 * of the task text, 1 shows a tooltip about changing the task time, and any other value shows a
 * tooltip about task details. Both tooltip paths tell the MainActivity a tooltip is shown, inflate
 * the same card layout into a focusable wrap-content PopupWindow, wire its button to
 * PopupClickListener with a mode number, run a blocking coroutine step with the adapter and log an
 * analytics event.
 */
package app.notes.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.runBlocking
import app.databinding.TipDialogBinding
import app.navigation.ActivityNavigator
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.activity.MainActivity

class TooltipRunnable : Runnable {

    val type: Int
    val holder: TaskGestureHolder
    val adapter: TodoAdapter

    /**
     * Fixes type 1, the time tooltip.
     */
    constructor(holder: TaskGestureHolder, adapter: TodoAdapter) {
        this.type = 1
        this.holder = holder
        this.adapter = adapter
    }

    constructor(adapter: TodoAdapter, holder: TaskGestureHolder, type: Int) {
        this.type = type
        this.adapter = adapter
        this.holder = holder
    }

    override fun run() {
        var dialog: PopupWindow

        when (type) {
            0 -> {
                val content = holder.binding.taskContent
                adapter.focusAtEnd(content)
            }
            1 -> {
                // The time tooltip shows only when anchorView is visible and timeLayout is visible
                // or invisible; otherwise run does nothing.
                if (holder.binding.anchorView.visibility == View.VISIBLE
                    && holder.binding.timeLayout.visibility != View.GONE
                ) {
                    // adapter.activity must be a MainActivity or this cast throws; onTooltipShown
                    // is called before the popup is built.
                    val context = adapter.activity as MainActivity
                    context.onTooltipShown()
                    val binding = DataBindingUtil.inflate<TipDialogBinding>(
                        LayoutInflater.from(context),
                        R.layout.tooltip_card,
                        null,
                        false,
                        null
                    ) as TipDialogBinding

                    // The last argument makes the popup focusable.
                    dialog = PopupWindow(binding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
                    val s = context.getString(R.string.try_it)
                    binding.optionYes.text = s
                    val s2 = context.getString(R.string.change_time)
                    binding.tipTitle.text = s2
                    val s3 = context.getString(R.string.to_change_the_task_time_tap_on_the_time_displayed)
                    binding.tipMessage.text = s3

                    // The button gets the popup and the row binding, with 0 as the mode for this
                    // tooltip.
                    binding.optionYes.setOnClickListener(
                        PopupClickListener(
                            dialog,
                            holder.binding,
                            0
                        )
                    )
                    // Placed below anchorView with a 10-pixel downward offset.
                    dialog.showAsDropDown(holder.binding.anchorView, 0, 10)
                    dialog.setOnDismissListener {}
                    // runBlocking holds the calling thread until ViewContextCoroutine3 finishes
                    // with the adapter.
                    runBlocking { ViewContextCoroutine3(adapter) }

                    try {
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                        val bundle = Bundle()
                        bundle.putString("dialog_shown_todo_time_tooltip", "")
                        firebaseAnalytics.logEvent("dialog_shown_todo_time_tooltip", bundle)
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
            else -> {
                val binding = holder.binding
                val context = adapter.activity as MainActivity
                context.onTooltipShown()
                val binding2 = DataBindingUtil.inflate<TipDialogBinding>(
                    LayoutInflater.from(context),
                    R.layout.tooltip_card,
                    null,
                    false,
                    null
                ) as TipDialogBinding

                // Built the same way as the time tooltip, but with details text, and without any
                // visibility check.
                dialog = PopupWindow(binding2.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
                val s = context.getString(R.string.show_details)
                binding2.optionYes.text = s
                val s2 = context.getString(R.string.details)
                binding2.tipTitle.text = s2
                val s3 = context.getString(R.string.in_non_edit_mode_tap_a_task_to_view_more)
                binding2.tipMessage.text = s3

                // Mode 1 tells PopupClickListener this is the details tooltip.
                binding2.optionYes.setOnClickListener(
                    PopupClickListener(
                        dialog,
                        binding,
                        1
                    )
                )

                // The offsets are 30 and 5 dp converted to pixels, so the card sits right of and
                // below detailsAnchor by the same physical distance at any screen density.
                val offsetX = ActivityNavigator.dpToPx(30)
                val offsetY = ActivityNavigator.dpToPx(5)
                dialog.showAsDropDown(binding.detailsAnchor, offsetX, offsetY)

                dialog.setOnDismissListener {}
                // runBlocking holds the calling thread until ViewContextCoroutine4 finishes with
                // the adapter.
                runBlocking { ViewContextCoroutine4(adapter) }

                try {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    val bundle = Bundle()
                    bundle.putString("dialog_shown_todo_detail_tooltip", "")
                    firebaseAnalytics.logEvent("dialog_shown_todo_detail_tooltip", bundle)
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }
}

package app.emoji

import android.view.View
import android.widget.TableRow
import android.widget.TextView
import app.billing.BillingManager
import androidx.recyclerview.widget.RecyclerView
import app.badges.DateFormats
import com.android.billingclient.api.ProductDetails as AdDisplayer
import com.android.billingclient.api.BillingResult
import app.notes.ui.NotifyAdapterRunnable
import app.notes.ui.TodoFragment
import app.notes.ui.WeekFragment
import app.notes.ui2.DateHeaderAdapter
import app.spans.TaskModel
import app.databinding.WeekBaseBinding as LayoutWeekItemBinding

// Shared runnable; action selects which piece of work runs with the given arguments.
class TaskRunnable(
    val first: Any,
    val action: Int,
    val second: Any,
    val third: Any
) : Runnable {

    override fun run() {
        // Any action other than 4, 5 or 6 falls to the week-header branch, so an unknown code
        // still casts its arguments as that branch expects.
        when (action) {
            4 -> {
                val recyclerView = first as RecyclerView
                // The list is read from the ObjectRef's element only when run() executes, so a
                // value set after construction is what the adapter receives.
                val data = second as kotlin.jvm.internal.Ref.ObjectRef<ArrayList<java.util.Calendar?>>
                recyclerView.setAdapter(DateHeaderAdapter(recyclerView.getContext(), data.element))
            }

            5 -> {
                val productId = first as String
                val productDetails = second as List<AdDisplayer>
                // third is cast before the id is matched, so it must be a BillingResult even for
                // ids that no branch handles; unmatched ids change nothing.
                val billingResult = third as BillingResult
                when (productId) {
                    "lifetime_discount" -> {
                        // Only the first detail is kept. An empty list clears the cached product
                        // and reports the response code as text. A null callback only updates the
                        // cache.
                        if (productDetails.isNotEmpty()) {
                            val product = productDetails[0]
                            BillingManager.lifetimeProduct = product
                            BillingManager.callback?.onLifetimeLoaded(product)
                        } else {
                            BillingManager.lifetimeProduct = null
                            BillingManager.callback?.onLifetimeError(
                                billingResult.responseCode.toString()
                            )
                        }
                    }

                    "premium_notes_monthly" -> {
                        // Same rule as the lifetime case, applied to the monthly product and its
                        // callbacks.
                        if (productDetails.isNotEmpty()) {
                            val product = productDetails[0]
                            BillingManager.monthlyProduct = product
                            BillingManager.callback?.onMonthlyLoaded(product)
                        } else {
                            BillingManager.monthlyProduct = null
                            BillingManager.callback?.onMonthlyError(
                                billingResult.responseCode.toString()
                            )
                        }
                    }

                    "premium_notes" -> {
                        if (productDetails.isNotEmpty()) {
                            val product = productDetails[0]
                            BillingManager.premiumProduct = product
                            BillingManager.callback?.onPremiumLoaded(product)
                        } else {
                            BillingManager.premiumProduct = null
                            BillingManager.callback?.onPremiumError(
                                billingResult.responseCode.toString()
                            )
                        }
                    }

                    "premium_notes_yearly" -> {
                        if (productDetails.isNotEmpty()) {
                            val product = productDetails[0]
                            BillingManager.yearlyProduct = product
                            BillingManager.callback?.onYearlyLoaded(product)
                        } else {
                            BillingManager.yearlyProduct = null
                            BillingManager.callback?.onYearlyError(
                                billingResult.responseCode.toString()
                            )
                        }
                    }
                }
            }

            6 -> {
                val todoFragment = first as TodoFragment
                val lastIndex = second as kotlin.jvm.internal.Ref.IntRef
                val taskClicked = third as kotlin.jvm.internal.Ref.ObjectRef<TaskModel>
                // With no selection (-1) the list is left alone and only the selection reset at
                // the end runs.
                if (todoFragment.viewModel.selectedPosition != -1) {
                    val todoAdapter = todoFragment.todoAdapter
                    val adapterList = todoAdapter.tasks
                    // lastIndex must be a valid index into tasks. Equal stringDate values mean the
                    // clicked task replaces the old entry in the same slot; otherwise the old
                    // entry is removed.
                    if (adapterList[lastIndex.element].stringDate == taskClicked.element.stringDate) {
                        adapterList[lastIndex.element] = taskClicked.element
                        todoAdapter.notifyItemChanged(lastIndex.element)
                        todoFragment.markDateUpdated()
                    } else {
                        val formatter =
                            DateFormats.isoDate
                        // Both dates are formatted before removeAt, because the old entry is gone
                        // from the list afterwards.
                        val lastDateStr =
                            formatter.format(adapterList[lastIndex.element].createdDate)
                        val newDateStr = formatter.format(taskClicked.element.createdDate)
                        adapterList.removeAt(lastIndex.element)
                        todoAdapter.notifyItemRemoved(lastIndex.element)
                        // The range starts at the removed position and uses the full list size as
                        // its count, which covers every row that shifted up.
                        todoAdapter.notifyItemRangeChanged(lastIndex.element, adapterList.size)
                        todoFragment.markDateUpdated(
                            taskClicked.element.createdDate
                        )
                        todoFragment.scrollToDate(lastDateStr)
                        // The new date is scrolled to last, after the old one.
                        todoFragment.scrollToDate(newDateStr)
                    }
                    todoFragment.updateTaskState()
                    // A NotifyAdapterRunnable for the adapter is posted on secondList to run 500
                    // ms later, after the immediate notifications above.
                    todoFragment.binding.secondList.postDelayed(
                        NotifyAdapterRunnable(todoAdapter, 1), 500L
                    )
                }
                // This runs whether or not a task was selected, so the selection is cleared on
                // every run of this action.
                todoFragment.viewModel.resetSelection()
            }

            else -> {
                val tempBinding =
                    first as kotlin.jvm.internal.Ref.ObjectRef<LayoutWeekItemBinding>
                val headerView = second as kotlin.jvm.internal.Ref.ObjectRef<View>
                val weekFragment = third as WeekFragment
                // weekRoot must already be measured. Before measurement measuredHeight is 0, and
                // the header would get height 0.
                val measured = tempBinding.element.weekRoot.measuredHeight
                val headerLayoutParams =
                    headerView.element.getLayoutParams() as TableRow.LayoutParams
                headerLayoutParams.height = measured
                // Assigning layoutParams back requests a relayout with the new height; changing
                // the params object alone would not.
                headerView.element.layoutParams = headerLayoutParams
                // The header text is the key, so headers with the same text share one entry and
                // the later measurement overwrites the earlier one.
                weekFragment.weekViewModel.textHeights.put(
                    (headerView.element as TextView).text.toString(), measured
                )
            }
        }
    }
}

// Header text -> measured row height of the week table (the view model's cachedEvents map).
private val app.tasks.CalendarViewModel.textHeights get() = cachedEvents

package app.emoji

import android.graphics.Rect
import android.view.View
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.app.i0_2
import androidx.fragment.app.a2_2
import androidx.fragment.app.h_2
import androidx.fragment.app.m_2
import androidx.fragment.app.u1_2
import androidx.recyclerview.widget.RecyclerView
import app.badges.DateFormats
import app.billing.AdDisplayer
import app.billing.BillingResult
import app.fontconfig.EmojiFontConfig
import app.fonts.FontProviderHelper
import app.loading.LoadCallback
import app.notes.ui.NotifyAdapterRunnable
import app.notes.ui.TodoFragment
import app.notes.ui.WeekFragment
import app.notes.ui2.DateHeaderAdapter
import app.spans.TaskModel
import app.databinding.LayoutWeekItemBinding
import java.util.concurrent.ThreadPoolExecutor

// Shared runnable; action selects which piece of work runs with the given arguments.
class TaskRunnable(
    val first: Any,
    val action: Int,
    val second: Any,
    val third: Any
) : Runnable {

    /**
     * Each action casts first, second and third to fixed types, and a mismatch throws
     * ClassCastException.
     */
    override fun run() {
        when (action) {
            0 -> {
                val fontCaller = first as EmojiFontConfig
                val callBack = second as LoadCallback
                val executor = third as ThreadPoolExecutor
                try {
                    // A missing provider throws into the catch below, so callers learn of it
                    // through onError.
                    val emojiFont =
                        FontProviderHelper.getProvider(fontCaller.request)
                            ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val blockingLoader = emojiFont.listener as AlarmToggleListener
                    // The executor is set under the loader's lock so other threads taking that
                    // lock see it.
                    synchronized(blockingLoader.lock) {
                        blockingLoader.executor = executor
                    }
                    emojiFont.listener.load(ProviderCallback(callBack, executor))
                } catch (throwable: Throwable) {
                    callBack.onError(throwable)
                    // On failure the executor is shut down here, because no ProviderCallback was
                    // created to receive it.
                    executor.shutdown()
                }
            }

            1 -> {
                val animations = first as MutableList<a2_2>
                val anim = second as a2_2
                val container = third as m_2
                // The entry is removed and m_2.a called only if the entry is still present, so
                // running this twice acts once.
                if (animations.contains(anim)) {
                    animations.remove(anim)
                    m_2.a(anim)
                }
            }

            2 -> {
                val backStackRecord = first as u1_2
                val view = second as View
                val rect = third as Rect
                u1_2.g(rect, view)
            }

            3 -> {
                val fragmentManager = first as m_2
                val fragmentView = second as View
                val animInfo = third as h_2
                fragmentManager.a.endViewTransition(fragmentView)
                animInfo.a()
            }

            4 -> {
                val recyclerView = first as RecyclerView
                val data = second as kotlin.jvm.internal.Ref.ObjectRef<ArrayList<Any?>>
                // data.element is read when this runs, so the adapter gets the latest list stored
                // in the holder.
                recyclerView.setAdapter(DateHeaderAdapter(recyclerView.getContext(), data.element))
            }

            5 -> {
                val productId = first as String
                val productDetails = second as List<AdDisplayer>
                val billingResult = third as BillingResult
                // Product ids that match no branch are ignored.
                when (productId) {
                    "lifetime_discount" -> {
                        // Only the first detail is kept. An empty list clears the cached product
                        // and reports the response code as text. A null i0_2.n only updates the
                        // cache.
                        if (productDetails.isNotEmpty()) {
                            val product = productDetails[0]
                            i0_2.j = product
                            i0_2.n?.onLifetimeLoaded(product)
                        } else {
                            i0_2.j = null
                            i0_2.n?.onLifetimeError(
                                billingResult.responseCode.toString()
                            )
                        }
                    }

                    "premium_notes_monthly" -> {
                        if (productDetails.isNotEmpty()) {
                            val product = productDetails[0]
                            i0_2.g = product
                            i0_2.n?.onMonthlyLoaded(product)
                        } else {
                            i0_2.g = null
                            i0_2.n?.onMonthlyError(
                                billingResult.responseCode.toString()
                            )
                        }
                    }

                    "premium_notes" -> {
                        if (productDetails.isNotEmpty()) {
                            val product = productDetails[0]
                            i0_2.i = product
                            i0_2.n?.onPremiumLoaded(product)
                        } else {
                            i0_2.i = null
                            i0_2.n?.onPremiumError(
                                billingResult.responseCode.toString()
                            )
                        }
                    }

                    "premium_notes_yearly" -> {
                        if (productDetails.isNotEmpty()) {
                            val product = productDetails[0]
                            i0_2.h = product
                            i0_2.n?.onYearlyLoaded(product)
                        } else {
                            i0_2.h = null
                            i0_2.n?.onYearlyError(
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
                // -1 means nothing is selected, and resetSelection below still runs in that case.
                if (todoFragment.getViewModel().selectedPosition != -1) {
                    val todoAdapter = todoFragment.todoAdapter
                    val adapterList = todoAdapter.tasks
                    // A task on the same date is replaced in place. Otherwise it leaves its old
                    // row and both dates are scrolled to.
                    if (adapterList[lastIndex.element].stringDate == taskClicked.element.stringDate) {
                        adapterList[lastIndex.element] = taskClicked.element
                        todoAdapter.notifyItemChanged(lastIndex.element)
                        todoFragment.refreshDateSelection()
                    } else {
                        val formatter =
                            DateFormats.isoDate
                        val lastDateStr =
                            formatter.format(adapterList[lastIndex.element].createdDate)
                        val newDateStr = formatter.format(taskClicked.element.createdDate)
                        // lastIndex.element must be a valid index into adapterList.
                        adapterList.removeAt(lastIndex.element)
                        todoAdapter.notifyItemRemoved(lastIndex.element)
                        // Rows from lastIndex onward shift up by one, so they are rebound.
                        todoAdapter.notifyItemRangeChanged(lastIndex.element, adapterList.size)
                        todoFragment.refreshDateSelection(
                            taskClicked.element.createdDate
                        )
                        // The old date is scrolled to first so that the new date is the one left
                        // in view.
                        todoFragment.scrollToDate(lastDateStr)
                        todoFragment.scrollToDate(newDateStr)
                    }
                    todoFragment.updateCounts()
                    todoFragment.binding.secondList.postDelayed(
                        NotifyAdapterRunnable(todoAdapter, 1), 500L
                    )
                }
                todoFragment.getViewModel().resetSelection()
            }

            else -> {
                val tempBinding =
                    first as kotlin.jvm.internal.Ref.ObjectRef<LayoutWeekItemBinding>
                val headerView = second as kotlin.jvm.internal.Ref.ObjectRef<View>
                val weekFragment = third as WeekFragment
                // This reads zero unless content has already been measured.
                val measured = tempBinding.element.content.measuredHeight
                val headerLayoutParams =
                    headerView.element.getLayoutParams() as TableRow.LayoutParams
                headerLayoutParams.height = measured
                headerView.element.layoutParams = headerLayoutParams
                // Heights are keyed by the header text, so a repeated text overwrites the earlier
                // height.
                weekFragment.getWeekViewModel().heights.put(
                    (headerView.element as TextView).text.toString(), measured
                )
            }
        }
    }
}

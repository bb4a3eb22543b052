/*
 * Applies task-loading events to a TimelineFragment's list, with type fixed at construction
 * choosing the branch. Type 0 groups loaded tasks by their time string and sorts the groups by
 * parsed time. While a one-time animation flag is set, it also merges in the groups the adapter
 * already shows, then loads the result into timelineAdapter. Type 1 swaps already-grouped pairs
 * into the adapter and posts CalendarRunnable stage 3. Other types pass a snapshot of the progress
 * bar and the result to ProgressRunnable on the UI thread. The static flags on TimelineFragment
 * are shared state, and type 0 clears them after one use.
 */
package app.notes.ui

import android.view.View
import app.notes.ui2.AppHelper
import app.progress.ProgressRunnable
import app.spans.ErrorEvent
import app.spans.NotesEvent
import app.spans.NotesLoadedEvent
import app.spans.TaskModel
import kotlin.jvm.internal.Ref

class TaskListObserver(
    @JvmField val type: Int,
    @JvmField val fragment: TimelineFragment,
) : (NotesEvent<*>) -> Unit {
    override fun invoke(it: NotesEvent<*>) {
        when (type) {
            0 -> {
                when (it) {
                    is ErrorEvent -> {
                        // On error only the spinner is hidden; the list keeps its visibility.
                        fragment.binding.circularProgress.visibility = View.GONE
                    }

                    is NotesLoadedEvent -> {
                        fragment.binding.recTasks.visibility = View.VISIBLE
                        fragment.binding.circularProgress.visibility = View.GONE

                        val newList = it.result as ArrayList<TaskModel>
                        val dayGroups = ArrayList<Pair<String, ArrayList<TaskModel>>>()
                        // groupBy keeps the order in which each time string first appears, and it
                        // keeps task order within each group.
                        val groupedList = newList.groupBy { task -> task.stringTime }.toList()
                        if (groupedList.isNotEmpty()) {
                            groupedList.forEachIndexed { _, entry ->
                                val day = entry.first
                                val tasks = entry.second as ArrayList<TaskModel>
                                dayGroups.add(Pair(day, tasks))
                            }
                        }

                        // This string sort is kept as the tie-break, because the stable sort below
                        // leaves groups with equal parsed times in this order.
                        dayGroups.sortBy { group -> group.first }

                        // On a pending one-time animation, merge the adapter's current groups into the new ones
                        if (TimelineFragment.progressAnimPending || TimelineFragment.initialAnimPending) {
                            // Both flags are cleared before merging, so one pending animation
                            // merges only once.
                            TimelineFragment.progressAnimPending = false
                            TimelineFragment.initialAnimPending = false
                            val existingAdapter = fragment.timelineAdapter
                            if (existingAdapter != null) {
                                val baseAdapter = existingAdapter.groups
                                if (!baseAdapter.isNullOrEmpty()) {
                                    // An old group with no matching time string is appended. A
                                    // matching group gets the old tasks after the new ones. For
                                    // example, new 9:00 [a] with old 9:00 [b] and 10:00 [c] gives
                                    // 9:00 [a, b] and 10:00 [c].
                                    baseAdapter.forEachIndexed { _, baseGroup ->
                                        val matchingModelGroup =
                                            dayGroups.find { modelGroup -> modelGroup.first == baseGroup.first }
                                        if (matchingModelGroup == null) {
                                            dayGroups.add(baseGroup)
                                        } else {
                                            val index =
                                                dayGroups.indexOf(matchingModelGroup)
                                            if (index != -1) {
                                                // The new group's task list changes in place, and
                                                // the assignment below writes the same pair back at
                                                // the index where find located it.
                                                matchingModelGroup.second.addAll(
                                                    baseGroup.second
                                                )
                                                dayGroups[index] = matchingModelGroup
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // The final order comes from parsed times, so the appended old groups take
                        // their place in time order.
                        dayGroups.sortBy { group -> AppHelper.parseTimeToMillis(group.first) }

                        // Without a selected date the adapter is left as it was, but
                        // updateTimeline still runs.
                        val date = TimelineFragment.selectedDate
                        if (date != null) {
                            // The collapse state is read from the button's tag, and only the
                            // string "1" counts as collapsed.
                            val isCollapsed = fragment.binding.fabCollapse.tag == "1"
                            val bAdapter = fragment.timelineAdapter
                            if (isCollapsed) {
                                if (bAdapter != null) {
                                    bAdapter.calendar = date
                                    // The merge copied references to the old pairs before this
                                    // clear, so the old tasks survive it.
                                    bAdapter.groups.clear()
                                    bAdapter.groups.addAll(dayGroups)
                                    bAdapter.notifyDataSetChanged()
                                }
                            } else {
                                if (bAdapter != null) {
                                    bAdapter.calendar = date
                                    bAdapter.groups.clear()
                                    bAdapter.groups.addAll(dayGroups)
                                    bAdapter.collapseEmptyGroups()
                                }
                            }
                        }

                        fragment.updateTimeline(true)
                        // dateLocked is one-shot: clearing it means only the first load after it
                        // is set schedules CalendarRunnable stage 2, 500 ms later.
                        if (TimelineFragment.dateLocked) {
                            TimelineFragment.dateLocked = false
                            fragment.binding.recTasks.postDelayed(
                                CalendarRunnable(
                                    fragment,
                                    2
                                ), 500
                            )
                        }
                    }

                    else -> {}
                }
            }

            1 -> {
                when (it) {
                    is ErrorEvent -> {
                        fragment.binding.circularProgress.visibility = View.GONE
                    }

                    is NotesLoadedEvent -> {
                        // This result is already grouped, so no grouping or sorting happens on
                        // this path.
                        val uiItems = it.result as ArrayList<Pair<String, ArrayList<TaskModel>>>
                        TimelineFragment.selectedDate?.let { date ->
                            val cAdapter = fragment.timelineAdapter
                            if (cAdapter != null) {
                                cAdapter.calendar = date
                                cAdapter.groups.clear()
                                // The last day's hidden empty hours go with its rows (the date picker reloads without clearExpanded).
                                cAdapter.expandedItems.clear()
                                cAdapter.groups.addAll(uiItems)
                            }
                        }

                        // This is posted even when no date is selected and the adapter was not
                        // touched.
                        fragment.binding.recTasks.postDelayed(
                            CalendarRunnable(
                                fragment,
                                3
                            ), 0
                        )
                    }

                    else -> {}
                }
            }

            else -> {
                when (it) {
                    is NotesLoadedEvent -> {
                        // The progress value and maximum are read now and handed over in holders
                        // together with the result.
                        val progressRef = Ref.IntRef()
                        progressRef.element = fragment.binding.linearProgress.progress
                        val maxRef = Ref.IntRef()
                        maxRef.element = fragment.binding.linearProgress.max
                        val tasksRef = Ref.ObjectRef<Any?>()
                        tasksRef.element = it.result
                        fragment.requireActivity().runOnUiThread(
                            ProgressRunnable(fragment, maxRef, progressRef, tasksRef, 2)
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}

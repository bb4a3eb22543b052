/*
 * Reacts to results returned by launched activities and also supplies tab text for a tab layout
 * mediator. One instance is built per use with a fragment and a type code. onActivityResult
 * branches on that code to decide what to refresh in the fragment's notes list, to-do list and
 * shared flags. onConfigureTab only sets tab text. The callback keeps no state of its own beyond
 * its two constructor values, so one fragment can hold several instances with different codes.
 */
package app.notes.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.badges.ArchiveMode
import app.badges.PendingAction
import app.settings.DeviceContextTask
import app.settings.retryCounterJob
import app.tasks.CalendarViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.activity.MainActivity
import com.privenex.notesApp.ui.fragment.HomeFragment
import kotlinx.coroutines.runBlocking

class HomeCallback(fragment: HomeFragment, type: Int) : ActivityResultCallback<ActivityResult?>, TabLayoutMediator.TabConfigurationStrategy {
    val fragment: HomeFragment = fragment
    /**
     * Selects the branch in onActivityResult. Codes 0, 1, 2 and 3 each have their own handling,
     * and every other value falls through to updating the empty view.
     */
    val type = type

    /**
     * A null result, or any result code other than -1 (Activity.RESULT_OK), leaves everything
     * untouched in every branch.
     */
    override fun onActivityResult(result: ActivityResult?) {
        val activityResult = result
        val homeFragment = this.fragment

        val type = this.type
        if (type == 0) {
            activityResult?.let { result ->
                if (result.resultCode == -1) {
                    val notesFragment = homeFragment.notesFragment
                    val nf = notesFragment
                    // Titles animate before the reload only while search is visible; loadNotes
                    // runs either way.
                    if (nf.isSearchVisible()) {
                        nf.animateTitles()
                    }
                    nf.loadNotes()

                    val todoFragment = homeFragment.todoFragment
                    todoFragment.refreshDates()

                    // These static flags are set here for other screens to read, and nothing in
                    // this callback resets them.
                    TimelineFragment.pendingRefresh = true
                    CalendarViewModel.initialized = true
                }
            }
        } else if (type == 1) {
            activityResult?.let { result ->
                if (result.resultCode == -1 && PendingAction.action === ArchiveMode.GET_DATA) {
                    val notesFragment = homeFragment.notesFragment
                    val nf = notesFragment
                    if (nf.isSearchVisible()) {
                        nf.animateTitles()
                    }
                    nf.loadNotes()
                }
            }
        } else if (type == 2) {
            activityResult?.let { result ->
                if (result.resultCode == -1 && PendingAction.action === ArchiveMode.GET_DATA) {
                    val notesFragment = homeFragment.notesFragment
                    val nf = notesFragment
                    if (nf.isSearchVisible()) {
                        nf.animateTitles()
                    }
                    nf.loadNotes()
                }
            }
        } else if (type == 3) {
            activityResult?.let { result ->
                if (result.resultCode == -1) {
                    val data = result.data
                    data?.let { intent ->
                        val statusMessage = intent.getStringExtra("EXTRA_NOTE_STATUS")
                        statusMessage?.let { message ->
                            val updatedStr = homeFragment.getString(R.string.note_updated)
                            // The note-updated text is matched exactly, so that message is never
                            // shown, though the notes still reload below.
                            if (message != updatedStr) {
                                val activity = homeFragment.requireActivity() as MainActivity
                                activity.showDelayedMessage(500L, message)

                                val savedStr = homeFragment.getString(R.string.note_saved)
                                if (message == savedStr) {
                                    val context = homeFragment.requireContext()
                                    // Both calls block the calling thread until their suspend work
                                    // finishes, so the second runs only after the first returns.
                                    runBlocking { retryCounterJob(context) }

                                    val context1 = homeFragment.requireContext()
                                    // Only a result equal to 2 posts HomeDelayedTask with code 3
                                    // on the fragment's root view, one second after this point and
                                    // after the 500 ms message was scheduled.
                                    if (runBlocking(block = DeviceContextTask(context1, null)) == 2) {
                                        val rateDialog = HomeDelayedTask(homeFragment, 3)
                                        homeFragment.binding.root.postDelayed(rateDialog, 1000L)
                                    }
                                }
                            }

                            val notesFragment = homeFragment.notesFragment
                            val nf = notesFragment
                            if (nf.isSearchVisible()) {
                                nf.animateTitles()
                            }
                            nf.loadNotes()
                        }
                    }
                }
            }
        } else {
            // Covers any type outside 0 to 3, including negative codes.
            activityResult?.let {
                if (it.resultCode == -1) {
                    homeFragment.updateEmptyView()
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, index: Int) {
        // Index 1 gets tab_2, and every other index, 0 included, gets tab_1.
        val firstTab = if (index != 0) {
            if (index != 1) R.string.tab_1 else R.string.tab_2
        } else {
            R.string.tab_1
        }
        tab.text = this.fragment.getString(firstTab)
        // Reading the array at this index throws if the tabs array has fewer entries than there
        // are tabs.
        val icon = this.fragment.resources.getStringArray(R.array.tabs)[index]
    }
}

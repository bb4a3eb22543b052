/*
 * Shows badges in a three-column vertical grid, with a back button and a create button in place of
 * the toolbar action. Clicks go to BadgesClickListener, adapter events go to ActionHandler with
 * index 2, and the two result launchers report to BadgesResultHandler with indices 0 and 1. The
 * adapter and launchers are public so that those handler classes can reach them through this
 * activity.
 */
package com.privenex.notesApp.ui.activity

import app.notes.ui2.BadgeAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.activity.addCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.support.BaseActivity
import com.privenex.notesApp.R
import app.databinding.HomeBinding
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.handlers.ActionHandler
import app.ui.handlers.BadgesClickListener
import app.ui.handlers.BadgesResultHandler
import app.tasks.SettingsViewModel

class BadgesActivity : BaseActivity() {
    @JvmField
    var isLoading = false

    companion object {
        const val DEFAULT_INT = 0
    }

    lateinit var binding: HomeBinding
    private val settingsViewModel: SettingsViewModel by viewModels()

    @JvmField
    var adapter: BadgeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_badges)
        // Back presses are routed to closeScreen instead of the default finish.
        onBackPressedDispatcher.addCallback(this) { closeScreen() }

        // Setting up toolbar
        binding.toolbarLayout.title.text = getString(R.string.badges)
        binding.toolbarLayout.backButton.isVisible = true
        // The action button is made INVISIBLE rather than GONE, so it keeps its space and the
        // toolbar layout does not shift.
        binding.toolbarLayout.actionButton.isInvisible = true
        // Index 0 handles the back button and index 1 handles the create button.
        binding.toolbarLayout.backButton.setOnClickListener(BadgesClickListener(this, 0))
        binding.buttonCreate.setOnClickListener(BadgesClickListener(this, 1))

        adapter = BadgeAdapter(this@BadgesActivity, true, false)
            .apply { callback = ActionHandler(this@BadgesActivity, 2) }
        binding.recyclerBadges.setHasFixedSize(true)
        // Three columns, scrolling vertically, not reversed.
        binding.recyclerBadges.layoutManager = GridLayoutManager(
            this@BadgesActivity, 3,
            RecyclerView.VERTICAL, false
        )
        binding.recyclerBadges.adapter = adapter
    }

    /**
     * Both launchers are created in property initializers at construction time, before the
     * activity starts, as the result API requires.
     */
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            BadgesResultHandler(this, 0)
        )

    @JvmField
    val secondResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            BadgesResultHandler(this, 1)
        )

    /** CreateBadgeActivity was just launched: it opens with the screen transition. */
    fun afterLaunch() = animateOpen()

    /**
     * Only calls super; the screen does no extra work on resume.
     */
    override fun onResume() {
        super.onResume()
    }

}

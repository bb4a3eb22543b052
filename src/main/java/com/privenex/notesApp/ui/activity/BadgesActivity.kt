package com.privenex.notesApp.ui.activity

import app.notes.ui2.BadgeAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.s0_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.support.BaseActivity
import com.privenex.notesApp.R
import app.databinding.HomeBinding
import e.c_2
import app.ui.handlers.ActionHandler
import app.ui.handlers.BadgesClickListener
import app.ui.handlers.BadgesResultHandler
import app.tasks.SettingsViewModel

class BadgesActivity : BaseActivity() {
    private var isLoading = false

    companion object {
        const val DEFAULT_INT = 0
    }

    private lateinit var binding: HomeBinding
    private val settingsViewModel: SettingsViewModel by viewModels()

    private var adapter: BadgeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_badges)
        onBackPressedDispatcher.addCallback(s0_2(this, 3))

        // Setting up toolbar
        binding.toolbarLayout.title.text = getString(R.string.badges)
        binding.toolbarLayout.backButton.isVisible = true
        // isInvisible hides the button but keeps its space in the toolbar, unlike isVisible =
        // false.
        binding.toolbarLayout.actionButton.isInvisible = true
        binding.toolbarLayout.backButton.setOnClickListener(BadgesClickListener(this, 0))
        binding.buttonCreate.setOnClickListener(BadgesClickListener(this, 1))

        adapter = BadgeAdapter(this@BadgesActivity, true, false)
            .apply { callback = ActionHandler(this@BadgesActivity, 2) }
        // The badge list does not resize with its contents, so the RecyclerView skips relayout of
        // its parent.
        binding.recyclerBadges.setHasFixedSize(true)
        // Three badges per row, scrolling vertically.
        binding.recyclerBadges.layoutManager = GridLayoutManager(
            this@BadgesActivity, 3,
            RecyclerView.VERTICAL, false
        )
        binding.recyclerBadges.adapter = adapter
    }

    /**
     * Registered at construction, as registerForActivityResult requires before the activity is
     * STARTED.
     */
    private val resultLauncher =
        registerForActivityResult(
            c_2(),
            BadgesResultHandler(this, 0)
        )

    private val secondResultLauncher =
        registerForActivityResult(
            c_2(),
            BadgesResultHandler(this, 1)
        )

    override fun onResume() {
        super.onResume()
    }

}

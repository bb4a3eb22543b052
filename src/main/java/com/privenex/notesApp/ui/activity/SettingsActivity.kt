package com.privenex.notesApp.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.protobuf.g_2
import androidx.fragment.app.s0_2
import androidx.lifecycle.ViewModelLazy
import binder.DataBinderMapper
import com.privenex.notesApp.R
import app.notes.ui2.AppHelper
import coroutines.BindingAdapters
import app.databinding.SettingsBinding
import app.badges.DateFormats
import e.c_2
import app.ui.handlers.ActivityViewModelSupplier
import app.ui.handlers.ClickNoOpListener
import app.ui.handlers.DefaultExtrasProvider
import app.ui.handlers.SettingsClickListener
import app.ui.handlers.SettingsLoadCoroutine
import app.ui.handlers.SettingsResultListener
import app.ui.handlers.SettingsValueTask
import app.ui.support.BaseActivity
import app.tasks.PasswordViewModel
import java.util.concurrent.TimeUnit

class SettingsActivity : BaseActivity() {

    lateinit var binding: SettingsBinding
    var animateBackupText: Boolean = false

    val viewModel: PasswordViewModel by ViewModelLazy(
        PasswordViewModel::class,
        ActivityViewModelSupplier(this, 9),
        ActivityViewModelSupplier(this, 8),
        DefaultExtrasProvider(this, 17)
    )
    /**
     * A value of 2 means cards in the summary; any other value means list.
     */
    var notesViewMode: Int = 2

    var noteStyle: Int = 1

    var badgeVisible: Boolean = true
    val exportLauncher = registerForActivityResult(c_2(), SettingsResultListener(this, 0))
    val importLauncher = registerForActivityResult(c_2(), SettingsResultListener(this, 1))

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Every configuration change rebuilds the whole screen.
        this.recreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBinderMapper.setContentView(this, R.layout.activity_settings)
        onBackPressedDispatcher.addCallback(s0_2(this, 15))
        binding.toolbar.titleView.setText(this.getString(R.string.settings))
        // 0 is VISIBLE and 4 is INVISIBLE, so the action button keeps its space but is not shown.
        binding.toolbar.backButton.visibility = 0
        binding.toolbar.actionButton.visibility = 4
        binding.toolbar.backButton.setOnClickListener(SettingsClickListener(this, 0))
        binding.rowOne.setOnClickListener(SettingsClickListener(this, 1))
        binding.rowTwo.setOnClickListener(SettingsClickListener(this, 2))
        binding.rowThree.setOnClickListener(SettingsClickListener(this, 3))
        binding.rowFour.setOnClickListener(SettingsClickListener(this, 4))
        binding.rowFive.setOnClickListener(SettingsClickListener(this, 5))
        binding.rowSix.setOnClickListener(SettingsClickListener(this, 6))
        binding.rowSeven.setOnClickListener(SettingsClickListener(this, 7))
        binding.rowEight.setOnClickListener(ClickNoOpListener(1))
        binding.versionText.setText("v3.9.3")
    }

    override fun onResume() {
        super.onResume()
        // This is reset to 2 before each load, so if the load leaves it unchanged the summary
        // shows cards.
        this.notesViewMode = 2
        // runBlocking holds the main thread until the load finishes, so the summary below reads
        // the loaded values.
        BindingAdapters.runBlocking(SettingsLoadCoroutine(this, null))
        this.noteStyle = AppHelper.getSomeIntSetting(this)
        this.badgeVisible = AppHelper.isEnabled(this)
        // Summary of the note display settings
        val summary = StringBuilder()
            .append(this.getString(if (this.notesViewMode == 2) R.string.cards else R.string.list))
            .append(" ")
            .append(this.getString(R.string.bullet))
        var styleText: String
        // Only style 1 is a badge note, and the hidden badge part is added only for that style.
        // Badge style with the badge hidden gives cards, bullet, badge note, bullet, hidden badge.
        if (this.noteStyle == 1) {
            styleText = " " + this.getString(R.string.badge_note)
            if (!this.badgeVisible) {
                styleText = styleText + " " + this.getString(R.string.bullet) + " " + this.getString(R.string.hidden_badge)
            }
        } else {
            styleText = " " + this.getString(R.string.standard_note)
        }
        summary.append(styleText)
        binding.summaryText.setText(summary.toString())
    }

    // Shows either the syncing state or the time of the last sync
    fun updateSyncStatus(syncing: Boolean) {
        if (syncing) {
            binding.textBackup.setText(getString(R.string.syncing))
            // While syncing, the text uses the primary text colour; otherwise it is reset to the
            // normal text colour below.
            binding.textBackup.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryText))
            return
        }
        binding.textBackup.setTextColor(ContextCompat.getColor(this, R.color.textColor))
        // The last sync time is read synchronously in milliseconds. A value of 0 means no sync has
        // happened.
        val lastSync = (BindingAdapters.runBlocking(SettingsValueTask(this, null)) as Number).toLong()
        val statusText: String
        if (lastSync == 0L) {
            statusText = getString(R.string.not_synced)
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - lastSync
            g_2.d().getString(R.string.just_now)
            val elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(elapsed)
            val lastSyncText: String
            // toMinutes truncates, so anything under two minutes counts as just now. For example,
            // 119 s gives 1 and shows just now.
            if (elapsedMinutes <= 1L) {
                lastSyncText = g_2.d().getString(R.string.just_now)
            } else {
                // Whole elapsed days, truncated. A value of 0 means under 24 h, where compareDates
                // decides between the same calendar day and the day before.
                val elapsedDays = elapsed / TimeUnit.DAYS.toMillis(1L)
                if (elapsedDays == 0L) {
                    val dayGroup = AppHelper.compareDates(currentTimeMillis, lastSync)
                    // If first is true, only the time is shown. If second is 1, yesterday is shown
                    // with the time. Any other value shows the date.
                    if (dayGroup.first as Boolean) {
                        lastSyncText = DateFormats.timeFormat.format(lastSync)
                    } else if ((dayGroup.second as Number).toInt() != 1) {
                        lastSyncText = DateFormats.dateFormat.format(lastSync)
                    } else {
                        val yesterday = g_2.d().getString(R.string.yesterday)
                        val time = DateFormats.timeFormat.format(lastSync)
                        lastSyncText = StringBuilder().append(yesterday).append(" ").append(time).toString()
                    }
                } else if (elapsedDays != 1L) {
                    lastSyncText = DateFormats.dateFormat.format(lastSync)
                } else {
                    val yesterday = g_2.d().getString(R.string.yesterday)
                    val time = DateFormats.timeFormat.format(lastSync)
                    lastSyncText = StringBuilder().append(yesterday).append(" ").append(time).toString()
                }
            }
            statusText = getString(R.string.last_sync_, lastSyncText)
        }
        // When animateBackupText is set, the new text is animated in over 150 ms instead of being
        // replaced at once.
        if (animateBackupText) {
            AppHelper.animateText(binding.textBackup, statusText, 150L, true)
        } else {
            binding.textBackup.setText(statusText)
        }
    }
}

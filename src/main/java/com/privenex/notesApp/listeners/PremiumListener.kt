package com.privenex.notesApp.listeners

/**
 * Shows the premium upsell dialog for a locked feature.
 */
interface PremiumListener {
    fun showPremiumDialog(feature: Int)
}

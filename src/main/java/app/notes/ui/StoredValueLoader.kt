package app.notes.ui

import app.notes.ui2.AppHelper

/**
 * requireContext throws IllegalStateException if the fragment is detached.
 */
suspend fun TodoFragment.loadStoredValue() =
        AppHelper.getStoredValue(requireContext())

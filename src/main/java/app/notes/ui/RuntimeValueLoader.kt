/*
 * Returns AppHelper's stored value, read with the fragment's context.
 */
package app.notes.ui

import app.notes.ui2.AppHelper

suspend fun CalendarFragment.loadRuntimeValue() =
        AppHelper.getStoredValue(requireContext())

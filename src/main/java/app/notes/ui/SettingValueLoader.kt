/*
 * Returns AppHelper's stored value, read with this calendar fragment's context.
 */
package app.notes.ui

import app.notes.ui2.AppHelper

suspend fun CalendarFragment.loadSettingValue() =
        AppHelper.getStoredValue(requireContext())

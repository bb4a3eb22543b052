package com.privenex.notesApp.extensions

import android.content.Context
import android.widget.Toast

/**
 * Shows the name of a tapped badge.
 */
fun showBadgeName(context: Context, name: String?) {
    Toast.makeText(context, name, Toast.LENGTH_SHORT).show()
}

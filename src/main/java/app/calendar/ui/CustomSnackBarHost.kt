/*
 * Material transient bar that shows a CustomSnackBarView as both its content and its animation
 * callback. At construction it is restyled with its own background, no padding and the companion's
 * gravity.
 */
package app.calendar.ui

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.custom.CustomSnackBarView

class CustomSnackBarHost(
    parent: ViewGroup,
    content: CustomSnackBarView
) : BaseTransientBottomBar<CustomSnackBarHost>(parent, content, content) {

    init {
        val contentView = getView()

        contentView.setBackgroundResource(R.drawable.bottom_back)
        contentView.setPadding(0, 0, 0, 0)
        // The cast throws unless the root's params are FrameLayout.LayoutParams. Gravity is read
        // only here, so changing the companion's gravity affects only hosts built afterwards.
        val params = contentView.layoutParams as FrameLayout.LayoutParams
        params.gravity = gravity
        contentView.layoutParams = params
    }

    companion object {
        @JvmField
        var instance: CustomSnackBarHost? = null
        var gravity = Gravity.TOP
    }
}

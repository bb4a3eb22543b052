package app.views

import androidx.recyclerview.widget.RecyclerView

/** Rebinds every row of the list. */
fun RecyclerView.refreshLayout() {
    adapter?.notifyDataSetChanged()
}

fun RecyclerView.scrollToTop() {
    scrollToPosition(0)
}

package app.util

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import util.snapPosition

/** Adapter position of the item the helper snaps to in [recyclerView] (see util.snapPosition). */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int = snapPosition(recyclerView)

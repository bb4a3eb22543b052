package app.ui.handlers

/**
 * What the home screen offers its pages (implemented by HomeFragment; TodoFragment and the home
 * click handlers call it).
 */
interface HomeListener {
    fun addBackCallback()

    /** Shows the page's action buttons for [position] (0 hides them) and the edit state. */
    fun updateTabVisibility(position: Int, isViewed: Boolean)

    fun updateTaskCount(count: Int, editMode: Boolean)

    fun setSwipeEnabled(enable: Boolean)

    fun setCurrentTab(pos: Int)

    fun updateEmptyView()

    fun showOption(show: Boolean)
}

package app.badges

/**
 * Position of the note the current list action works on (the swiped or long-pressed row). It is
 * the same slot as [PendingAction.selectedId], which the options sheet and the list fill.
 */
object SwipeState {
    @JvmStatic
    var position: Int
        get() = PendingAction.selectedId
        set(value) {
            PendingAction.selectedId = value
        }

    @JvmStatic
    fun updatePosition(position: Int) {
        this.position = position
    }
}

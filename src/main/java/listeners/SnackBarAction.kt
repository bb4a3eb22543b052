package listeners

/** Action of a CustomSnackBarView: its button was pressed, or the bar's time ran out. */
fun interface SnackBarAction {
    fun action()
}

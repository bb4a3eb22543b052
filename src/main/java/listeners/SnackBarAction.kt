package listeners

/** Action of a CustomSnackBarView: its button was pressed. */
fun interface SnackBarAction {
    fun action()
}

package utils

/** Items kept in memory across screens of one session; MainActivity clears them when it rebuilds. */
object SharedCache {
    @JvmField
    val items = ArrayList<Any>()
}

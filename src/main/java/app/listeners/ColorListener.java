package app.listeners;

/**
 * Told when a colour cell is tapped: the colour (resource id or value), the resolved colour, and the
 * adapter's mode.
 */
public interface ColorListener {
    void onColorSelected(int color, int position, int badge);

    /** The colour adapters' name for the same event. */
    default void onItemClick(int color, int position, int badge) {
        onColorSelected(color, position, badge);
    }
}

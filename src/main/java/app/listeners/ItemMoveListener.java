package app.listeners;

/**
 * An adapter whose rows can be dragged to a new place.
 */
public interface ItemMoveListener {
    void moveItem(int from, int to);
}

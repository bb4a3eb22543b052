package app.listeners;

/**
 * Moves a time wheel: to a reported position, or a nudge of the wheel toward a tapped position.
 */
public interface WheelPositionListener {
    void smoothScrollTo(int position);

    /** The wheel adapter's name for a reported position. */
    default void onPositionSelected(int position) {
        smoothScrollTo(position);
    }

    default void nudgeScroll(int position) {
        adjustToSnap(position);
    }

    default void adjustToSnap(int position) {
    }
}

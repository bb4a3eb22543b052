package listeners;

/**
 * Marks the owner of a badge icon grid (the badge editor); the grid's click handler reaches the
 * owner's activity through it.
 */
public interface BadgeIconListener {
}

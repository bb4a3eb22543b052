package app.data.dao;

/**
 * The mode selects one fixed SQL text. The callers bind the placeholders.
 */
public final class TaskSharedStatement extends androidx.appcompat.view.menu.d_2 {
    public final int mode;

    public TaskSharedStatement(final a2.v_2 roomDatabase, final int n) {
        this.mode = n;
        super(roomDatabase);
    }

    @Override
    public final String n() {
        switch (this.mode) {
            case 0: {
                // Only reminders at that time with taskId -1 are removed. Reminders tied to a task
                // are kept.
                return "DELETE FROM Reminders WHERE reminderTime = ? AND taskId = -1";
            }
            case 1: {
                return "DELETE FROM Reminders WHERE taskId = ?";
            }
            case 2: {
                return "DELETE FROM Tasks WHERE id = ?";
            }
            case 3: {
                return "DELETE FROM Tasks";
            }
            case 4: {
                return "DELETE FROM Tasks WHERE noteId = ?";
            }
            // Mode 5 and any unlisted mode reassign badges: the first ? is the new badgeId, the
            // second the old.
            default: {
                return "UPDATE Tasks SET badgeId = ? WHERE badgeId = ?";
            }
        }
    }
}

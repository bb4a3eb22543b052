/*
 * Supplies the shared Room statements for bulk deletes of tasks and reminders and for moving tasks
 * between badges. Mode 0 removes the reminders at a given reminderTime whose taskId is -1. Modes 1
 * to 4 delete by taskId, by id, all tasks, or by noteId. Any other mode moves tasks from the
 * badgeId in the second argument to the one in the first.
 */
package app.data.dao;

public final class TaskSharedStatement extends androidx.room.SharedSQLiteStatement {
    public final int mode;

    public TaskSharedStatement(final androidx.room.RoomDatabase roomDatabase, final int n) {
        super(roomDatabase);
        this.mode = n;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0: {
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
            default: {
                return "UPDATE Tasks SET badgeId = ? WHERE badgeId = ?";
            }
        }
    }
}

/*
 * Supplies two shared Room statements for bulk note maintenance. Mode 0 clears every row of Notes.
 * Any other mode moves notes from one badgeId to another, taking the new id as the first argument
 * and the old id as the second.
 */
package app.data.dao;

public final class NoteMaintenanceStatement extends androidx.room.SharedSQLiteStatement {
    public final int mode;

    public NoteMaintenanceStatement(final androidx.room.RoomDatabase roomDatabase, final int n) {
        super(roomDatabase);
        this.mode = n;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0: {
                return "DELETE FROM Notes";
            }
            default: {
                return "UPDATE Notes SET badgeId = ? WHERE badgeId = ?";
            }
        }
    }
}

package app.data.dao;

/**
 * Mode 0 clears every row of Notes. Any other mode moves notes from one badgeId to another: the
 * first ? is the new value, the second the old.
 */
public final class NoteMaintenanceStatement extends androidx.appcompat.view.menu.d_2 {
    public final int mode;

    public NoteMaintenanceStatement(final a2.v_2 roomDatabase, final int n) {
        this.mode = n;
        super(roomDatabase);
    }

    @Override
    public final String n() {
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

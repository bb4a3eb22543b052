package app.badges;

// Holds the pending list action and the id of the item it applies to.
public final class PendingAction {
    public static ArchiveMode action;
    public static int selectedId;

    static {
        // The starting action is GET_DATA, while reset() sets NONE.
        selectedId = -1;
        action = ArchiveMode.GET_DATA;
    }

    public static void reset() {
        selectedId = -1;
        action = ArchiveMode.NONE;
    }

    public static void archive(Integer num) {
        // A null argument keeps the previously selected id but still changes the action.
        if (num != null) {
            selectedId = num.intValue();
        }
        action = ArchiveMode.ARCHIVE;
    }

    public static void delete(Integer num) {
        if (num != null) {
            selectedId = num.intValue();
        }
        action = ArchiveMode.DELETE;
    }
}

/*
 * Describes one Room schema step by mapping a type code to a start and an end version, which the
 * constructor passes to the Migration base class. migrate runs no SQL, so for each pair Room only
 * records the new version. The two lookups are static because an instance method cannot run before
 * super.
 */
package app.data.dao;

public final class DatabaseMigration extends androidx.room.migration.Migration {
    public final int type;

    public DatabaseMigration(final int type) {
        // Both helpers read the same code, so each code fixes one pair: type 3 gives 13 to 15, and
        // type 12 gives 7 to 8.
        super(migrationStart(type), migrationEnd(type));
        this.type = type;
    }

    /** The first commit gives no statements for these steps: the tables keep their form. */
    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
    }

    // Schema version this migration leads to
    private static int migrationEnd(final int n) {
        switch (n) {
            // Codes not listed here, including 0 and 14, end at 12.
            default: {
                return 12;
            }
            case 1: {
                return 13;
            }
            case 2: {
                return 14;
            }
            case 3:
            case 4: {
                return 15;
            }
            case 5: {
                return 16;
            }
            case 6: {
                // Codes 6 to 12 cover the low versions: type 6 is 1 to 2, and type 7 goes straight
                // from 1 to 3.
                return 2;
            }
            case 7:
            case 8: {
                return 3;
            }
            case 9: {
                return 4;
            }
            case 10:
            case 11: {
                return 5;
            }
            case 12: {
                return 8;
            }
            case 13:
            case 16: {
                return 10;
            }
            case 15: {
                return 9;
            }
        }
    }

    // Schema version this migration starts from
    private static int migrationStart(final int n) {
        switch (n) {
            // Unlisted codes start at 10, so type 0 is the step from 10 to 12; type 14 is listed
            // below with 8 but falls to the default end, giving 8 to 12.
            default: {
                return 10;
            }
            case 1: {
                return 12;
            }
            case 2:
            case 3: {
                return 13;
            }
            case 4: {
                return 14;
            }
            case 5: {
                return 15;
            }
            case 6:
            case 7: {
                return 1;
            }
            case 8: {
                return 2;
            }
            case 9:
            case 10: {
                return 3;
            }
            case 11: {
                return 4;
            }
            case 12: {
                return 7;
            }
            case 13:
            case 14:
            case 15: {
                return 8;
            }
            case 16: {
                return 9;
            }
        }
    }
}

/*
 * Supplies Room with the SQL and parameter binding to delete or update a Badges row by id. Kind 0
 * deletes, kind 1 updates with OR REPLACE, and any other kind updates with OR ABORT. bind hands
 * every kind to bindBadge, which binds only the id for a delete, and all eight columns plus the id
 * again for an update.
 */
package app.data.dao;

import app.spans.BadgeModel;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Fixed at construction. createQuery and bindBadge must agree on it, since each statement's
     * placeholder count (1 or 9) matches exactly one bind branch.
     */
    public final int kind;

    public DeleteUpdateAdapter(RoomDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `Badges` WHERE `id` = ?";
            case 1:
                // With OR REPLACE, SQLite removes rows whose unique constraints the new values
                // would break and then updates. OR ABORT, in the default branch, fails the
                // statement instead.
                return "UPDATE OR REPLACE `Badges` SET `id` = ?,`icon` = ?,`smallIcon` = ?,`name` = ?,`isPremium` = ?,`badgeType` = ?,`color` = ?,`iconCustom` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `Badges` SET `id` = ?,`icon` = ?,`smallIcon` = ?,`name` = ?,`isPremium` = ?,`badgeType` = ?,`color` = ?,`iconCustom` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // The three branches are the same; the kind split that matters is inside bindBadge.
        switch (this.kind) {
            case 0:
                bindBadge(sqlStatement, (BadgeModel) obj);
                return;
            case 1:
                bindBadge(sqlStatement, (BadgeModel) obj);
                return;
            default:
                bindBadge(sqlStatement, (BadgeModel) obj);
                return;
        }
    }

    public final void bindBadge(SupportSQLiteStatement sqlStatement, BadgeModel badge) {
        switch (this.kind) {
            case 0:
                // A delete binds only its single WHERE placeholder, and a badge whose id matches
                // no row deletes nothing.
                sqlStatement.bindLong(1, badge.id);
                break;
            case 1: {
                Integer iconValue;
                String textValue;
                sqlStatement.bindLong(1, badge.id);
                iconValue = badge.icon;
                // Nullable fields are bound as SQL NULL when absent, so a missing icon clears the
                // column rather than writing 0.
                if(iconValue == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindLong(2, (long) iconValue);
                }

                iconValue = badge.smallIcon;
                if(iconValue == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, (long) iconValue);
                }

                textValue = badge.name;
                if(textValue == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, textValue);
                }

                // isPremium and badgeType are primitives and are always bound as numbers.
                sqlStatement.bindLong(5, badge.isPremium);
                sqlStatement.bindLong(6, badge.badgeType);
                textValue = badge.color;
                if(textValue == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, textValue);
                }

                textValue = badge.iconCustom;
                if(textValue == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, textValue);
                }
                // The WHERE id takes the same value as the SET id, so the row is found and
                // rewritten under its own id. Badge 7 binds 7 to both 1 and 9, which means an
                // update cannot change a badge's id.
                sqlStatement.bindLong(9, badge.id);
                break;
            }

            // Binds exactly as case 1; only the conflict clause in createQuery differs.
            default: {
                Integer iconValue;
                String textValue;
                sqlStatement.bindLong(1, badge.id);
                iconValue = badge.icon;
                if(iconValue == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindLong(2, (long) iconValue);
                }

                iconValue = badge.smallIcon;
                if(iconValue == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, (long) iconValue);
                }

                textValue = badge.name;
                if(textValue == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, textValue);
                }

                sqlStatement.bindLong(5, badge.isPremium);
                sqlStatement.bindLong(6, badge.badgeType);
                textValue = badge.color;
                if(textValue == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, textValue);
                }

                textValue = badge.iconCustom;
                if(textValue == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, textValue);
                }
                sqlStatement.bindLong(9, badge.id);
                break;
            }
        }

    }

}

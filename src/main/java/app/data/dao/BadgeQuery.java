/*
 * Runs one prepared Room query on the database held by a BadgeDaoImpl and maps each result row, by
 * its badge columns, into a BadgeModel, returning them as a list. The query object is closed and
 * released when reading ends, so each task instance is meant to be called once.
 */
package app.data.dao;

import android.database.Cursor;
import app.spans.BadgeModel;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BadgeQuery implements Callable {

    /**
     * Released back to Room in queryBadges' finally block, so it must not be bound or run again
     * after call returns or throws.
     */
    public final RoomSQLiteQuery query;
    public final BadgeDaoImpl dao;
    /**
     * Selects a branch in call and in queryBadges, but every branch is identical, so the value
     * changes nothing about the result.
     */
    public final int queryKind;
    public BadgeQuery(BadgeDaoImpl dao, RoomSQLiteQuery sqlQuery, int kind) {
        super();
        this.queryKind = kind;
        this.dao = dao;
        this.query = sqlQuery;
    }

    @Override
    public final Object call() {
        switch (this.queryKind) {
            case 0:
                return queryBadges();
            case 1:
                return queryBadges();
            default:
                return queryBadges();
        }
    }

    /**
     * Reads the whole cursor eagerly and returns a fully built list, so nothing stays open after
     * the method returns.
     */
    public final ArrayList queryBadges() {
        int queryKind = this.queryKind;
        RoomSQLiteQuery query = this.query;
        BadgeDaoImpl dao = this.dao;
        ArrayList list;
        switch (queryKind) {
            case 0 : {
                // groupId must hold the RoomDatabase; anything else fails here with
                // ClassCastException before any query runs.
                RoomDatabase database = (RoomDatabase) dao.groupId;
                // false asks DBUtil not to copy the cursor into memory, and null gives no
                // cancellation signal, so rows are read straight from the live cursor.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Indexes are looked up by name once, before the loop. A result missing any of
                    // these eight columns throws here, and the finally block still closes the
                    // cursor and releases the query.
                    int idIdx = CursorUtil.getColumnIndexOrThrow(cursor,"id");
                    int iconIdx  = CursorUtil.getColumnIndexOrThrow(cursor,"icon");
                    int smallIcon = CursorUtil.getColumnIndexOrThrow(cursor,"smallIcon");
                    int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor,"name");
                    int isPremium = CursorUtil.getColumnIndexOrThrow(cursor,"isPremium");
                    int badgeIdx = CursorUtil.getColumnIndexOrThrow(cursor,"badgeType");
                    int colorIdx = CursorUtil.getColumnIndexOrThrow(cursor,"color");
                    int customIdx = CursorUtil.getColumnIndexOrThrow(cursor,"iconCustom");
                    // Capacity is the row count, so a 3-row result allocates 3 slots; an empty
                    // result yields an empty list, never null.
                    list = new ArrayList(cursor.getCount());
                    while(cursor.moveToNext()) {
                        int id = cursor.getInt(idIdx);
                        // Nullable columns are checked first, so an SQL NULL icon becomes a null
                        // Integer instead of 0.
                        Integer icon = cursor.isNull(iconIdx) ? null : cursor.getInt(iconIdx);
                        Integer smallIcons = cursor.isNull(smallIcon) ? null : cursor.getInt(smallIcon);
                        String name = cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx);
                        // id, isPremium and badgeType are read with no null check, since
                        // BadgeModel takes them as primitive ints.
                        int premium = cursor.getInt(isPremium);
                        int type = cursor.getInt(badgeIdx);
                        String colors = cursor.isNull(colorIdx) ? null :  cursor.getString(colorIdx);
                        String custom = cursor.isNull(customIdx) ? null : cursor.getString(customIdx);
                        // Argument order mirrors the column order above: a row (4, NULL, 12,
                        // 'Star', 1, 2, NULL, NULL) builds BadgeModel(4, null, 12, "Star", 1, 2,
                        // null, null).
                        BadgeModel badge = new BadgeModel(id,icon,smallIcons,name,premium,type,colors,custom);
                        list.add(badge);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                break;
            }
            // Same mapping as case 0.
            case 1: {
                RoomDatabase database = (RoomDatabase) dao.groupId;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIdx = CursorUtil.getColumnIndexOrThrow(cursor,"id");
                    int iconIdx  = CursorUtil.getColumnIndexOrThrow(cursor,"icon");
                    int smallIcon = CursorUtil.getColumnIndexOrThrow(cursor,"smallIcon");
                    int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor,"name");
                    int isPremium = CursorUtil.getColumnIndexOrThrow(cursor,"isPremium");
                    int badgeIdx = CursorUtil.getColumnIndexOrThrow(cursor,"badgeType");
                    int colorIdx = CursorUtil.getColumnIndexOrThrow(cursor,"color");
                    int customIdx = CursorUtil.getColumnIndexOrThrow(cursor,"iconCustom");
                    list = new ArrayList(cursor.getCount());
                    while(cursor.moveToNext()) {
                        int id = cursor.getInt(idIdx);
                        Integer icon = cursor.isNull(iconIdx) ? null : cursor.getInt(iconIdx);
                        Integer smallIcons = cursor.isNull(smallIcon) ? null : cursor.getInt(smallIcon);
                        String name = cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx);
                        int premium = cursor.getInt(isPremium);
                        int type = cursor.getInt(badgeIdx);
                        String colors = cursor.isNull(colorIdx) ? null :  cursor.getString(colorIdx);
                        String custom = cursor.isNull(customIdx) ? null : cursor.getString(customIdx);
                        BadgeModel badge = new BadgeModel(id,icon,smallIcons,name,premium,type,colors,custom);
                        list.add(badge);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                break;
            }
            // Also the same mapping, reached for any kind other than 0 or 1.
            default:{
                RoomDatabase database = (RoomDatabase) dao.groupId;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIdx = CursorUtil.getColumnIndexOrThrow(cursor,"id");
                    int iconIdx  = CursorUtil.getColumnIndexOrThrow(cursor,"icon");
                    int smallIcon = CursorUtil.getColumnIndexOrThrow(cursor,"smallIcon");
                    int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor,"name");
                    int isPremium = CursorUtil.getColumnIndexOrThrow(cursor,"isPremium");
                    int badgeIdx = CursorUtil.getColumnIndexOrThrow(cursor,"badgeType");
                    int colorIdx = CursorUtil.getColumnIndexOrThrow(cursor,"color");
                    int customIdx = CursorUtil.getColumnIndexOrThrow(cursor,"iconCustom");
                    list = new ArrayList(cursor.getCount());
                    while(cursor.moveToNext()) {
                        int id = cursor.getInt(idIdx);
                        Integer icon = cursor.isNull(iconIdx) ? null : cursor.getInt(iconIdx);
                        Integer smallIcons = cursor.isNull(smallIcon) ? null : cursor.getInt(smallIcon);
                        String name = cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx);
                        int premium = cursor.getInt(isPremium);
                        int type = cursor.getInt(badgeIdx);
                        String colors = cursor.isNull(colorIdx) ? null :  cursor.getString(colorIdx);
                        String custom = cursor.isNull(customIdx) ? null : cursor.getString(customIdx);
                        BadgeModel badge = new BadgeModel(id,icon,smallIcons,name,premium,type,colors,custom);
                        list.add(badge);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                break;
            }
        }
        // Every branch either assigns list or throws, so this never returns null.
        return list;
    }

}

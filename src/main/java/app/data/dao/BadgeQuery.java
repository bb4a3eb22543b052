package app.data.dao;

import android.database.Cursor;
import app.spans.BadgeModel;
import binding.BindingAdapters;
import navigation.ActivityNavigator;
import room.RoomDatabase;
import room.RoomSqlQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a badge SELECT on the RoomDatabase held in dao.groupId and maps every row to a BadgeModel.
 * The query is always released when reading ends, even on failure.
 */
public final class BadgeQuery implements Callable {

    public final RoomSqlQuery query;
    public final DeepLinkBuilder dao;
    public final int queryKind;
    public BadgeQuery(DeepLinkBuilder dao, RoomSqlQuery sqlQuery, int kind) {
        super();
        this.queryKind = kind;
        this.dao = dao;
        this.query = sqlQuery;
    }

    @Override
    public final Object call() {
        // Every kind ends in queryBadges. The kind only picks a branch there, and all branches map
        // the same columns the same way.
        switch (this.queryKind) {
            case 0:
                return queryBadges();
            case 1:
                return queryBadges();
            default:
                return queryBadges();
        }
    }

    public final ArrayList queryBadges() {
        int queryKind = this.queryKind;
        RoomSqlQuery query = this.query;
        DeepLinkBuilder dao = this.dao;
        ArrayList list;
        switch (queryKind) {
            case 0 : {
                RoomDatabase database = (RoomDatabase) dao.groupId;
                Cursor cursor = ActivityNavigator.query(database,query);
                try {
                    // Column indexes are resolved by name once, before the loop, so the column
                    // order in the SELECT does not matter. The names must still match the Badges
                    // columns that ReplaceInsertAdapter writes.
                    int idIdx = BindingAdapters.columnIndex(cursor,"id");
                    int iconIdx  = BindingAdapters.columnIndex(cursor,"icon");
                    int smallIcon = BindingAdapters.columnIndex(cursor,"smallIcon");
                    int nameIdx = BindingAdapters.columnIndex(cursor,"name");
                    int isPremium = BindingAdapters.columnIndex(cursor,"isPremium");
                    int badgeIdx = BindingAdapters.columnIndex(cursor,"badgeType");
                    int colorIdx = BindingAdapters.columnIndex(cursor,"color");
                    int customIdx = BindingAdapters.columnIndex(cursor,"iconCustom");
                    // The list is sized from the row count. An empty result gives an empty list,
                    // never null.
                    list = new ArrayList(cursor.getCount());
                    while(cursor.moveToNext()) {
                        int id = cursor.getInt(idIdx);
                        // icon, smallIcon, name, color and iconCustom are checked with isNull so
                        // SQL NULL stays null. id, isPremium and badgeType are read without a null
                        // check.
                        Integer icon = cursor.isNull(iconIdx) ? null : cursor.getInt(iconIdx);
                        Integer smallIcons = cursor.isNull(smallIcon) ? null : cursor.getInt(smallIcon);
                        String name = cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx);
                        int premium = cursor.getInt(isPremium);
                        int type = cursor.getInt(badgeIdx);
                        String colors = cursor.isNull(colorIdx) ? null :  cursor.getString(colorIdx);
                        String custom = cursor.isNull(customIdx) ? null : cursor.getString(customIdx);
                        // The arguments follow the constructor order: id, icon, smallIcon, name,
                        // isPremium, badgeType, color, iconCustom.
                        BadgeModel badge = new BadgeModel(id,icon,smallIcons,name,premium,type,colors,custom);
                        list.add(badge);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                break;
            }
            case 1: {
                RoomDatabase database = (RoomDatabase) dao.groupId;
                Cursor cursor = ActivityNavigator.query(database,query);
                try {
                    int idIdx = BindingAdapters.columnIndex(cursor,"id");
                    int iconIdx  = BindingAdapters.columnIndex(cursor,"icon");
                    int smallIcon = BindingAdapters.columnIndex(cursor,"smallIcon");
                    int nameIdx = BindingAdapters.columnIndex(cursor,"name");
                    int isPremium = BindingAdapters.columnIndex(cursor,"isPremium");
                    int badgeIdx = BindingAdapters.columnIndex(cursor,"badgeType");
                    int colorIdx = BindingAdapters.columnIndex(cursor,"color");
                    int customIdx = BindingAdapters.columnIndex(cursor,"iconCustom");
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
            default:{
                RoomDatabase database = (RoomDatabase) dao.groupId;
                Cursor cursor = ActivityNavigator.query(database,query);
                try {
                    int idIdx = BindingAdapters.columnIndex(cursor,"id");
                    int iconIdx  = BindingAdapters.columnIndex(cursor,"icon");
                    int smallIcon = BindingAdapters.columnIndex(cursor,"smallIcon");
                    int nameIdx = BindingAdapters.columnIndex(cursor,"name");
                    int isPremium = BindingAdapters.columnIndex(cursor,"isPremium");
                    int badgeIdx = BindingAdapters.columnIndex(cursor,"badgeType");
                    int colorIdx = BindingAdapters.columnIndex(cursor,"color");
                    int customIdx = BindingAdapters.columnIndex(cursor,"iconCustom");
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
        return list;
    }

}

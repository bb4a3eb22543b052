/*
 * Gives Room the INSERT OR REPLACE statement and parameter binding for one of three tables chosen
 * by kind: 0 for Badges, 1 for Notes and anything else for Password. bind reads the model's fields
 * in the column order of the statement. For notes it also turns list fields into strings through
 * Converters, fetched from the owning NoteDaoImpl.
 */
package app.data.dao;

import app.spans.BadgeModel;
import app.spans.NoteModel;
import app.spans.PasswordModel;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

public final class ReplaceInsertAdapter extends EntityInsertionAdapter {
    public final int kind;
    /**
     * Only kind 1 uses it, and then it must be a NoteDaoImpl; other kinds ignore it.
     */
    public final Object owner;

    public ReplaceInsertAdapter(Object owner, RoomDatabase database, int i) {
        super(database);
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch(this.kind) {
            case 0:
                // OR REPLACE removes any row that clashes on the primary key or another unique
                // constraint and writes the new one, so saving an existing badge overwrites it.
                return "INSERT OR REPLACE INTO `Badges` (`id`,`icon`,`smallIcon`,`name`,`isPremium`,`badgeType`,`color`,`iconCustom`) VALUES (?,?,?,?,?,?,?,?)";
            case 1:
                // Eighteen placeholders are filled 1 to 18 in exactly this column order by the
                // kind 1 branch of bind, so adding a column means changing both.
                return "INSERT OR REPLACE INTO `Notes` (`id`,`createdDate`,`modifiedDate`,`title`,`content`,`pinned`,`archived`,`badgeId`,`images`,`smallImages`,`isNewNote`,`spanList`,`recycled`,`noteStyle`,`colorId`,`backgroundType`,`backgroundColor`,`backgroundImage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `Password` (`id`,`password`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0:
                obj2 = obj;
                BadgeModel badgeModel = (BadgeModel) obj2;
                // Badges use 8 placeholders here, unlike the update in DeleteUpdateAdapter, which
                // adds a ninth for its WHERE clause.
                sqlStatement.bindLong(1, badgeModel.id);
                Integer icon = badgeModel.icon;
                if (icon == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindLong(2, icon.intValue());
                }
                Integer smallIcon = badgeModel.smallIcon;
                if (smallIcon == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, smallIcon.intValue());
                }
                String str = badgeModel.name;
                if (str == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, str);
                }
                sqlStatement.bindLong(5, badgeModel.isPremium);
                sqlStatement.bindLong(6, badgeModel.badgeType);
                String str1 = badgeModel.color;
                if (str1 == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, str1);
                }
                str1 = badgeModel.iconCustom;
                if (str1 == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, str1);
                }
                return;
            case 1:
                obj2 = obj;
                NoteModel noteModel = (NoteModel) obj2;
                Long l = noteModel.id;
                // A null note id is bound as SQL NULL rather than 0.
                if (l == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindLong(1, l.longValue());
                }
                l = noteModel.createdDate;
                if (l == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindLong(2, l.longValue());
                }
                l = noteModel.modifiedDate;
                if (l == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, l.longValue());
                }
                String str2 = noteModel.title;
                if (str2 == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, str2);
                }
                str2 = noteModel.content;
                if (str2 == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, str2);
                }
                // pinned, archived and badgeId are primitives and are bound directly.
                sqlStatement.bindLong(6, noteModel.pinned);
                sqlStatement.bindLong(7, noteModel.archived);
                sqlStatement.bindLong(8, noteModel.badgeId);
                // The cached converter is fetched again before each list column; a
                // ClassCastException here means owner is not a NoteDaoImpl.
                Converters converters = NoteDaoImpl.getConverters(((NoteDaoImpl) this.owner));
                ArrayList imageDraw = noteModel.images;
                // getClass() throws NullPointerException if no converter was obtained, before the
                // static imagesToString call runs.
                converters.getClass();
                sqlStatement.bindString(9, Converters.imagesToString(imageDraw));
                converters = NoteDaoImpl.getConverters(((NoteDaoImpl) this.owner));
                ArrayList smallImgDraw = noteModel.smallImages;
                converters.getClass();
                sqlStatement.bindString(10, Converters.imagesToString(smallImgDraw));
                // The boolean is stored as 1 for true and 0 for false, so a new note binds 1 to
                // placeholder 11.
                sqlStatement.bindLong(11, (long) (noteModel.isNewNote ? 1 : 0));
                converters = NoteDaoImpl.getConverters(((NoteDaoImpl) this.owner));
                ArrayList spanList = noteModel.spanList;
                converters.getClass();
                // spanList is turned into text with Converters.smallImagesToString.
                sqlStatement.bindString(12, Converters.smallImagesToString(spanList));
                // Columns 13 to 18 are primitives, bound with no null checks.
                sqlStatement.bindLong(13, noteModel.recycled);
                sqlStatement.bindLong(14, noteModel.noteStyle);
                sqlStatement.bindLong(15, noteModel.colorId);
                sqlStatement.bindLong(16, noteModel.backgroundType);
                sqlStatement.bindLong(17, noteModel.backgroundColor);
                sqlStatement.bindLong(18, noteModel.backgroundImage);
                return;
            default:
                // Any kind other than 0 or 1 lands here, so the object must be a PasswordModel or
                // the cast throws.
                PasswordModel passwordModel = (PasswordModel) obj;
                Long l2 = passwordModel.id;
                if (l2 == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindLong(1, l2.longValue());
                }
                String str3 = passwordModel.password;
                if (str3 == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, str3);
                }
        }
    }

}

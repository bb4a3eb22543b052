/*
 * Acts as Room's delete-or-update adapter for the Notes table, with mode choosing between a delete
 * by id and a full-row update. Room takes the SQL from createQuery and calls bind for each note it
 * handles. bind passes the note to bindNote, which fills the numbered placeholders. List fields
 * become text through the Converters instance obtained from the owning NoteDaoImpl.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.spans.NoteModel;

import java.util.ArrayList;

public final class NoteDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final NoteDaoImpl noteDao;
    // 0 deletes a note by id, any other value updates the whole row
    public final int mode;

    public NoteDeleteUpdateAdapter(final NoteDaoImpl noteDaoImpl, final RoomDatabase roomDatabase, final int n) {
        super(roomDatabase);
        this.mode = n;
        this.noteDao = noteDaoImpl;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0: {
                // The single placeholder is the note id. A null id binds SQL NULL, and id = NULL
                // is never true in SQL, so no row is deleted.
                return "DELETE FROM `Notes` WHERE `id` = ?";
            }
            default: {
                // UPDATE OR ABORT fails the statement on a constraint conflict. The 18 SET
                // placeholders come first, and the 19th, in WHERE, binds the id again to select
                // the row.
                return "UPDATE OR ABORT `Notes` SET `id` = ?,`createdDate` = ?,`modifiedDate` = ?,`title` = ?,`content` = ?,`pinned` = ?,`archived` = ?,`badgeId` = ?,`images` = ?,`smallImages` = ?,`isNewNote` = ?,`spanList` = ?,`recycled` = ?,`noteStyle` = ?,`colorId` = ?,`backgroundType` = ?,`backgroundColor` = ?,`backgroundImage` = ? WHERE `id` = ?";
            }
        }
    }

    @Override
    public final void bind(final SupportSQLiteStatement sqLiteStatement, final Object o) {
        switch (this.mode) {
            case 0: {
                this.bindNote(sqLiteStatement, (NoteModel)o);
                break;
            }
            default: {
                this.bindNote(sqLiteStatement, (NoteModel)o);
                break;
            }
        }
    }

    /**
     * Placeholder indexes must match createQuery for the same mode: mode 0 binds only index 1, and
     * every other mode binds 1 through 19 in column order.
     */
    public final void bindNote(final SupportSQLiteStatement sqLiteStatement, final NoteModel noteModel) {
        switch (this.mode) {
            case 0: {
                if (noteModel.id == null) {
                    sqLiteStatement.bindNull(1);
                    break;
                }
                sqLiteStatement.bindLong(1, noteModel.id);
                break;
            }
            default: {
                if (noteModel.id == null) {
                    sqLiteStatement.bindNull(1);
                }
                else {
                    sqLiteStatement.bindLong(1, noteModel.id);
                }
                // The id, dates, title and content bind NULL when absent. From index 6 on, every
                // field except the three list columns is bound without a null check.
                if (noteModel.createdDate == null) {
                    sqLiteStatement.bindNull(2);
                }
                else {
                    sqLiteStatement.bindLong(2, noteModel.createdDate);
                }
                if (noteModel.modifiedDate == null) {
                    sqLiteStatement.bindNull(3);
                }
                else {
                    sqLiteStatement.bindLong(3, noteModel.modifiedDate);
                }
                if (noteModel.title == null) {
                    sqLiteStatement.bindNull(4);
                }
                else {
                    sqLiteStatement.bindString(4, noteModel.title);
                }
                if (noteModel.content == null) {
                    sqLiteStatement.bindNull(5);
                }
                else {
                    sqLiteStatement.bindString(5, noteModel.content);
                }
                sqLiteStatement.bindLong(6, noteModel.pinned);
                sqLiteStatement.bindLong(7, noteModel.archived);
                sqLiteStatement.bindLong(8, noteModel.badgeId);
                // The three list columns are stored as strings. The converter is fetched from the
                // DAO each time, and getClass throws NullPointerException if that lookup returned
                // null. The conversion itself is a static call.
                final Converters imagesConverters = NoteDaoImpl.getConverters(this.noteDao);
                final ArrayList images = noteModel.images;
                imagesConverters.getClass();
                sqLiteStatement.bindString(9, Converters.imagesToString(images));
                final Converters smallImagesConverters = NoteDaoImpl.getConverters(this.noteDao);
                final ArrayList smallImages = noteModel.smallImages;
                smallImagesConverters.getClass();
                sqLiteStatement.bindString(10, Converters.imagesToString(smallImages));
                // SQLite has no boolean type, so isNewNote is stored as 1 for true and 0 for
                // false.
                sqLiteStatement.bindLong(11, (long)(noteModel.isNewNote ? 1 : 0));
                final Converters spanListConverters = NoteDaoImpl.getConverters(this.noteDao);
                final ArrayList spanList = noteModel.spanList;
                spanListConverters.getClass();
                // Column 12 holds the span list as the text produced by
                // Converters.smallImagesToString.
                sqLiteStatement.bindString(12, Converters.smallImagesToString(spanList));
                sqLiteStatement.bindLong(13, noteModel.recycled);
                sqLiteStatement.bindLong(14, noteModel.noteStyle);
                sqLiteStatement.bindLong(15, noteModel.colorId);
                sqLiteStatement.bindLong(16, noteModel.backgroundType);
                sqLiteStatement.bindLong(17, noteModel.backgroundColor);
                sqLiteStatement.bindLong(18, noteModel.backgroundImage);
                // The WHERE id repeats the first binding, so a note with a null id matches nothing
                // and no row changes.
                if (noteModel.id == null) {
                    sqLiteStatement.bindNull(19);
                    break;
                }
                sqLiteStatement.bindLong(19, noteModel.id);
                break;
            }
        }
    }
}

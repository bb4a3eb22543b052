package app.data.dao;

import app.spans.NoteModel;

import java.util.ArrayList;

/**
 * One adapter class serves both delete and update on Notes. The mode fixed at construction picks
 * the SQL in n() and the binding in bindNote.
 */
public final class NoteDeleteUpdateAdapter extends a2.f_2 {
    public final NoteDaoImpl noteDao;
    // 0 deletes a note by id, any other value updates the whole row
    public final int mode;

    public NoteDeleteUpdateAdapter(final NoteDaoImpl noteDaoImpl, final a2.v_2 roomDatabase, final int n) {
        this.mode = n;
        this.noteDao = noteDaoImpl;
        super(roomDatabase, 0);
    }

    @Override
    public final String n() {
        switch (this.mode) {
            case 0: {
                return "DELETE FROM `Notes` WHERE `id` = ?";
            }
            default: {
                // Binds 19 parameters: the 18 columns in this order, then the id again for the
                // WHERE clause. bindNote must fill them in the same order.
                return "UPDATE OR ABORT `Notes` SET `id` = ?,`createdDate` = ?,`modifiedDate` = ?,`title` = ?,`content` = ?,`pinned` = ?,`archived` = ?,`badgeId` = ?,`images` = ?,`smallImages` = ?,`isNewNote` = ?,`spanList` = ?,`recycled` = ?,`noteStyle` = ?,`colorId` = ?,`backgroundType` = ?,`backgroundColor` = ?,`backgroundImage` = ? WHERE `id` = ?";
            }
        }
    }

    @Override
    public final void t(final e2.h_2 sqLiteStatement, final Object o) {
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
     * Parameter positions must match the placeholders of the statement n() returns for the same
     * mode. Mode 0 binds only position 1.
     */
    public final void bindNote(final e2.h_2 sqLiteStatement, final NoteModel noteModel) {
        switch (this.mode) {
            case 0: {
                // A null id binds NULL. In SQL `id = NULL` is never true, so no row is deleted.
                if (noteModel.id == null) {
                    sqLiteStatement.n(1);
                    break;
                }
                sqLiteStatement.y(1, noteModel.id);
                break;
            }
            default: {
                if (noteModel.id == null) {
                    sqLiteStatement.n(1);
                }
                else {
                    sqLiteStatement.y(1, noteModel.id);
                }
                if (noteModel.createdDate == null) {
                    sqLiteStatement.n(2);
                }
                else {
                    sqLiteStatement.y(2, noteModel.createdDate);
                }
                if (noteModel.modifiedDate == null) {
                    sqLiteStatement.n(3);
                }
                else {
                    sqLiteStatement.y(3, noteModel.modifiedDate);
                }
                if (noteModel.title == null) {
                    sqLiteStatement.n(4);
                }
                else {
                    sqLiteStatement.i(4, noteModel.title);
                }
                if (noteModel.content == null) {
                    sqLiteStatement.n(5);
                }
                else {
                    sqLiteStatement.i(5, noteModel.content);
                }
                // Primitive columns are always bound and can never be NULL.
                sqLiteStatement.y(6, noteModel.pinned);
                sqLiteStatement.y(7, noteModel.archived);
                sqLiteStatement.y(8, noteModel.badgeId);
                final Converters imagesConverters = NoteDaoImpl.getConverters(this.noteDao);
                final ArrayList images = noteModel.images;
                imagesConverters.getClass();
                // Images are stored as the single string the converter produces, bound as text.
                sqLiteStatement.i(9, Converters.imagesToString(images));
                final Converters smallImagesConverters = NoteDaoImpl.getConverters(this.noteDao);
                final ArrayList smallImages = noteModel.smallImages;
                smallImagesConverters.getClass();
                sqLiteStatement.i(10, Converters.imagesToString(smallImages));
                // The boolean is stored as 1 or 0.
                sqLiteStatement.y(11, (long)(noteModel.isNewNote ? 1 : 0));
                final Converters spanListConverters = NoteDaoImpl.getConverters(this.noteDao);
                final ArrayList spanList = noteModel.spanList;
                spanListConverters.getClass();
                sqLiteStatement.i(12, Converters.smallImagesToString(spanList));
                sqLiteStatement.y(13, noteModel.recycled);
                sqLiteStatement.y(14, noteModel.noteStyle);
                sqLiteStatement.y(15, noteModel.colorId);
                sqLiteStatement.y(16, noteModel.backgroundType);
                sqLiteStatement.y(17, noteModel.backgroundColor);
                sqLiteStatement.y(18, noteModel.backgroundImage);
                // Position 19 is the WHERE key. It comes from the same id as position 1, so the
                // update never changes a row's id. A null id matches no row.
                if (noteModel.id == null) {
                    sqLiteStatement.n(19);
                    break;
                }
                sqLiteStatement.y(19, noteModel.id);
                break;
            }
        }
    }
}

/*
 * Runs a Room query for notes as a Callable and maps each result row to a NoteModel, returning
 * them in cursor order as an ArrayList. call() delegates to queryNotes, whose three kind branches
 * hold the same mapping code for the same eighteen columns. The JSON text columns for images,
 * small images and spans are decoded by the static Converters methods. The cursor is closed and
 * the query released in a finally block, so each task instance serves a single call.
 */
package app.data.dao;

import android.database.Cursor;

import app.spans.NoteModel;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class NoteQueryTask implements Callable {
    /**
     * Any value is accepted. 0, 1 and all other values lead to the same mapping.
     */
    public final int kind;
    public final NoteDaoImpl owner;
    /**
     * The query is released after the read, so it must not be reused by another task or call.
     */
    public final RoomSQLiteQuery query;

    public NoteQueryTask(NoteDaoImpl owner, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    /**
     * Maps the whole result set eagerly on the calling thread before returning.
     */
    public final ArrayList queryNotes() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        NoteDaoImpl dao = this.owner;

        switch (kind) {
            case 0: {
                // The query runs on the DAO's database with a null cancellation signal.
                Cursor cursor = DBUtil.query((RoomDatabase) dao.__db, query, false, null);
                ArrayList notes;

                try {
                    // Each index is looked up by name once, before the loop. A missing column
                    // throws IllegalArgumentException before any row is read, and the finally
                    // still closes the cursor.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
                    int modifiedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDate");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int pinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                    int archivedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archived");
                    int badgeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "badgeId");
                    int imagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "images");
                    int smallImagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "smallImages");
                    int isNewNoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNewNote");
                    int spanListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spanList");
                    int recycledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recycled");
                    int noteStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noteStyle");
                    int colorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorId");
                    int backgroundTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundType");
                    int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                    int backgroundImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage");
                    // The list is sized from the row count, so it does not grow while it fills.
                    notes = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        // A new NoteModel is made for each row, and each field below is then
                        // assigned from the cursor.
                        NoteModel note = new NoteModel(0);
                        // Nullable columns are checked with isNull first, so a NULL id or date
                        // becomes a null Long rather than a number.
                        note.id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        note.createdDate = cursor.isNull(createdDateIndex) ? null : Long.valueOf(cursor.getLong(createdDateIndex));
                        note.modifiedDate = cursor.isNull(modifiedDateIndex) ? null : Long.valueOf(cursor.getLong(modifiedDateIndex));
                        note.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        note.content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                        // The integer flag and id columns are read with getInt and no isNull
                        // check.
                        note.pinned = cursor.getInt(pinnedIndex);
                        note.archived = cursor.getInt(archivedIndex);
                        note.badgeId = cursor.getInt(badgeIdIndex);
                        String images = cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex);
                        // This only dereferences the converters object, which throws
                        // NullPointerException if the dao returns null. The static Converters call
                        // on the next line does the decoding.
                        NoteDaoImpl.getConverters(dao).getClass();
                        // A NULL images column reaches stringToArrayList as null and comes back as
                        // an empty list, never null.
                        note.images = Converters.stringToArrayList(images);
                        String smallImages = cursor.isNull(smallImagesIndex) ? null : cursor.getString(smallImagesIndex);
                        NoteDaoImpl.getConverters(dao).getClass();
                        note.smallImages = Converters.stringToArrayList(smallImages);
                        // Any nonzero stored value means true: 1 or 2 give true, and 0 gives
                        // false.
                        note.isNewNote = cursor.getInt(isNewNoteIndex) != 0;
                        String spanList = cursor.isNull(spanListIndex) ? null : cursor.getString(spanListIndex);
                        NoteDaoImpl.getConverters(dao).getClass();
                        // Spans go through stringToSpanArrayList, whose Type differs from the one
                        // used for the image lists.
                        note.spanList = Converters.stringToSpanArrayList(spanList);
                        note.recycled = cursor.getInt(recycledIndex);
                        note.noteStyle = cursor.getInt(noteStyleIndex);
                        note.colorId = cursor.getInt(colorIdIndex);
                        note.backgroundType = cursor.getInt(backgroundTypeIndex);
                        note.backgroundColor = cursor.getInt(backgroundColorIndex);
                        note.backgroundImage = cursor.getInt(backgroundImageIndex);
                        notes.add(note);
                    }
                } finally {
                    // Runs whether mapping succeeded or threw, so the cursor never stays open and
                    // the query is always released.
                    cursor.close();
                    query.release();
                }
                // An empty result gives an empty list, not null.
                return notes;
            }
            // Same column set and mapping as kind 0. A change to the note columns has to be made
            // in all three branches to keep them consistent.
            case 1: {
                Cursor cursor = DBUtil.query((RoomDatabase) dao.__db, query, false, null);
                ArrayList notes;

                try {
                    // As in kind 0, every column must exist in the result, so the query has to
                    // select all eighteen names.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
                    int modifiedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDate");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int pinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                    int archivedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archived");
                    int badgeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "badgeId");
                    int imagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "images");
                    int smallImagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "smallImages");
                    int isNewNoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNewNote");
                    int spanListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spanList");
                    int recycledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recycled");
                    int noteStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noteStyle");
                    int colorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorId");
                    int backgroundTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundType");
                    int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                    int backgroundImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage");
                    // This is only the initial capacity. Zero rows still produce an empty list.
                    notes = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        NoteModel note = new NoteModel(0);
                        // The id and the two dates stay null when the stored value is NULL, as in
                        // every branch.
                        note.id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        note.createdDate = cursor.isNull(createdDateIndex) ? null : Long.valueOf(cursor.getLong(createdDateIndex));
                        note.modifiedDate = cursor.isNull(modifiedDateIndex) ? null : Long.valueOf(cursor.getLong(modifiedDateIndex));
                        note.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        note.content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                        note.pinned = cursor.getInt(pinnedIndex);
                        note.archived = cursor.getInt(archivedIndex);
                        note.badgeId = cursor.getInt(badgeIdIndex);
                        String images = cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex);
                        NoteDaoImpl.getConverters(dao).getClass();
                        note.images = Converters.stringToArrayList(images);
                        String smallImages = cursor.isNull(smallImagesIndex) ? null : cursor.getString(smallImagesIndex);
                        NoteDaoImpl.getConverters(dao).getClass();
                        // smallImages uses the same converter as images, so both decode to the
                        // same element type.
                        note.smallImages = Converters.stringToArrayList(smallImages);
                        // isNewNote is true for any nonzero value.
                        note.isNewNote = cursor.getInt(isNewNoteIndex) != 0;
                        String spanList = cursor.isNull(spanListIndex) ? null : cursor.getString(spanListIndex);
                        NoteDaoImpl.getConverters(dao).getClass();
                        note.spanList = Converters.stringToSpanArrayList(spanList);
                        note.recycled = cursor.getInt(recycledIndex);
                        note.noteStyle = cursor.getInt(noteStyleIndex);
                        note.colorId = cursor.getInt(colorIdIndex);
                        note.backgroundType = cursor.getInt(backgroundTypeIndex);
                        note.backgroundColor = cursor.getInt(backgroundColorIndex);
                        note.backgroundImage = cursor.getInt(backgroundImageIndex);
                        notes.add(note);
                    }
                } finally {
                    // The cursor is closed before the query is released, in the same order as
                    // every branch.
                    cursor.close();
                    query.release();
                }
                return notes;
            }
            // Reached for every kind other than 0 and 1, with mapping identical to theirs.
            default: {
                Cursor cursor = DBUtil.query((RoomDatabase) dao.__db, query, false, null);
                ArrayList notes;

                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
                    int modifiedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDate");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int pinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                    int archivedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archived");
                    int badgeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "badgeId");
                    int imagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "images");
                    int smallImagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "smallImages");
                    int isNewNoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNewNote");
                    int spanListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spanList");
                    int recycledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recycled");
                    int noteStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noteStyle");
                    int colorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorId");
                    int backgroundTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundType");
                    int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                    int backgroundImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage");
                    // Rows are appended in cursor order, so the list keeps whatever order the
                    // query produced.
                    notes = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        NoteModel note = new NoteModel(0);
                        note.id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        note.createdDate = cursor.isNull(createdDateIndex) ? null : Long.valueOf(cursor.getLong(createdDateIndex));
                        note.modifiedDate = cursor.isNull(modifiedDateIndex) ? null : Long.valueOf(cursor.getLong(modifiedDateIndex));
                        note.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        note.content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                        note.pinned = cursor.getInt(pinnedIndex);
                        note.archived = cursor.getInt(archivedIndex);
                        note.badgeId = cursor.getInt(badgeIdIndex);
                        String images = cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex);
                        NoteDaoImpl.getConverters(dao).getClass();
                        note.images = Converters.stringToArrayList(images);
                        String smallImages = cursor.isNull(smallImagesIndex) ? null : cursor.getString(smallImagesIndex);
                        NoteDaoImpl.getConverters(dao).getClass();
                        note.smallImages = Converters.stringToArrayList(smallImages);
                        note.isNewNote = cursor.getInt(isNewNoteIndex) != 0;
                        String spanList = cursor.isNull(spanListIndex) ? null : cursor.getString(spanListIndex);
                        NoteDaoImpl.getConverters(dao).getClass();
                        // A NULL or empty span column decodes to an empty span list.
                        note.spanList = Converters.stringToSpanArrayList(spanList);
                        note.recycled = cursor.getInt(recycledIndex);
                        note.noteStyle = cursor.getInt(noteStyleIndex);
                        note.colorId = cursor.getInt(colorIdIndex);
                        note.backgroundType = cursor.getInt(backgroundTypeIndex);
                        note.backgroundColor = cursor.getInt(backgroundColorIndex);
                        // backgroundImage is stored as an int and read like the other style
                        // columns.
                        note.backgroundImage = cursor.getInt(backgroundImageIndex);
                        notes.add(note);
                    }
                } finally {
                    // Any exception from a converter or getter propagates out of call() after this
                    // cleanup.
                    cursor.close();
                    query.release();
                }
                return notes;
            }
        }
    }

    @Override
    public final Object call() {
        // All three cases call queryNotes, which does its own branching on kind.
        switch (this.kind) {
            case 0:
                return this.queryNotes();
            case 1:
                return this.queryNotes();
            default:
                return this.queryNotes();
        }
    }
}

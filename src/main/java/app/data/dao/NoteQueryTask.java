package app.data.dao;

import android.database.Cursor;

import app.spans.NoteModel;
import binding.BindingAdapters;
import database.RoomDatabase;
import database.RoomSqlQuery;
import navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one note query and maps every row to a NoteModel. All three kinds map rows the same way;
 * only the query handed to the task differs.
 */
public final class NoteQueryTask implements Callable {
    public final int kind;
    public final NoteDaoImpl owner;
    public final RoomSqlQuery query;

    public NoteQueryTask(NoteDaoImpl owner, RoomSqlQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    /**
     * Each run consumes the query. The cursor is closed and the query released in finally, whether
     * mapping succeeds or throws.
     */
    public final ArrayList queryNotes() {
        int kind = this.kind;
        RoomSqlQuery query = this.query;
        NoteDaoImpl dao = this.owner;

        switch (kind) {
            case 0: {
                Cursor cursor = ActivityNavigator.query((RoomDatabase) dao.database, query);
                ArrayList notes;

                try {
                    // Column positions are looked up once by name before the loop, so the mapping
                    // follows column names, not the order of columns in the query.
                    int idIndex = BindingAdapters.getColumnIndex(cursor, "id");
                    int createdDateIndex = BindingAdapters.getColumnIndex(cursor, "createdDate");
                    int modifiedDateIndex = BindingAdapters.getColumnIndex(cursor, "modifiedDate");
                    int titleIndex = BindingAdapters.getColumnIndex(cursor, "title");
                    int contentIndex = BindingAdapters.getColumnIndex(cursor, "content");
                    int pinnedIndex = BindingAdapters.getColumnIndex(cursor, "pinned");
                    int archivedIndex = BindingAdapters.getColumnIndex(cursor, "archived");
                    int badgeIdIndex = BindingAdapters.getColumnIndex(cursor, "badgeId");
                    int imagesIndex = BindingAdapters.getColumnIndex(cursor, "images");
                    int smallImagesIndex = BindingAdapters.getColumnIndex(cursor, "smallImages");
                    int isNewNoteIndex = BindingAdapters.getColumnIndex(cursor, "isNewNote");
                    int spanListIndex = BindingAdapters.getColumnIndex(cursor, "spanList");
                    int recycledIndex = BindingAdapters.getColumnIndex(cursor, "recycled");
                    int noteStyleIndex = BindingAdapters.getColumnIndex(cursor, "noteStyle");
                    int colorIdIndex = BindingAdapters.getColumnIndex(cursor, "colorId");
                    int backgroundTypeIndex = BindingAdapters.getColumnIndex(cursor, "backgroundType");
                    int backgroundColorIndex = BindingAdapters.getColumnIndex(cursor, "backgroundColor");
                    int backgroundImageIndex = BindingAdapters.getColumnIndex(cursor, "backgroundImage");
                    // The list is presized to the row count, so it does not grow while rows are
                    // read. An empty result returns an empty list, never null.
                    notes = new ArrayList(cursor.getCount());

                    // moveToNext starts before the first row, so the first row is mapped too.
                    while (cursor.moveToNext()) {
                        NoteModel note = new NoteModel(0);
                        // id, dates, title and content keep SQL NULL as null. The int columns
                        // below are read without a null check.
                        note.id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        note.createdDate = cursor.isNull(createdDateIndex) ? null : Long.valueOf(cursor.getLong(createdDateIndex));
                        note.modifiedDate = cursor.isNull(modifiedDateIndex) ? null : Long.valueOf(cursor.getLong(modifiedDateIndex));
                        note.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        note.content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                        note.pinned = cursor.getInt(pinnedIndex);
                        note.archived = cursor.getInt(archivedIndex);
                        note.badgeId = cursor.getInt(badgeIdIndex);
                        // A NULL images value reaches the converter as null and comes back as an
                        // empty list, so note.images is never null.
                        String images = cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex);
                        // If getConverters returns null, getClass throws NullPointerException
                        // before any conversion runs.
                        NoteDaoImpl.getConverters(dao).getClass();
                        note.images = Converters.stringToArrayList(images);
                        String smallImages = cursor.isNull(smallImagesIndex) ? null : cursor.getString(smallImagesIndex);
                        NoteDaoImpl.getConverters(dao).getClass();
                        // smallImages is read with the same list converter as images.
                        note.smallImages = Converters.stringToArrayList(smallImages);
                        // Any nonzero stored value counts as true; for example, 2 reads as true.
                        note.isNewNote = cursor.getInt(isNewNoteIndex) != 0;
                        String spanList = cursor.isNull(spanListIndex) ? null : cursor.getString(spanListIndex);
                        NoteDaoImpl.getConverters(dao).getClass();
                        // Span lists go through their own converter, which carries a different
                        // element type from the image lists.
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
                    // This also runs when a converter throws on malformed JSON, so the cursor is
                    // never left open.
                    cursor.close();
                    query.release();
                }
                return notes;
            }
            // Same mapping and cleanup as kind 0; the rows differ only through the query given to
            // the task.
            case 1: {
                Cursor cursor = ActivityNavigator.query((RoomDatabase) dao.database, query);
                ArrayList notes;

                try {
                    int idIndex = BindingAdapters.getColumnIndex(cursor, "id");
                    int createdDateIndex = BindingAdapters.getColumnIndex(cursor, "createdDate");
                    int modifiedDateIndex = BindingAdapters.getColumnIndex(cursor, "modifiedDate");
                    int titleIndex = BindingAdapters.getColumnIndex(cursor, "title");
                    int contentIndex = BindingAdapters.getColumnIndex(cursor, "content");
                    int pinnedIndex = BindingAdapters.getColumnIndex(cursor, "pinned");
                    int archivedIndex = BindingAdapters.getColumnIndex(cursor, "archived");
                    int badgeIdIndex = BindingAdapters.getColumnIndex(cursor, "badgeId");
                    int imagesIndex = BindingAdapters.getColumnIndex(cursor, "images");
                    int smallImagesIndex = BindingAdapters.getColumnIndex(cursor, "smallImages");
                    int isNewNoteIndex = BindingAdapters.getColumnIndex(cursor, "isNewNote");
                    int spanListIndex = BindingAdapters.getColumnIndex(cursor, "spanList");
                    int recycledIndex = BindingAdapters.getColumnIndex(cursor, "recycled");
                    int noteStyleIndex = BindingAdapters.getColumnIndex(cursor, "noteStyle");
                    int colorIdIndex = BindingAdapters.getColumnIndex(cursor, "colorId");
                    int backgroundTypeIndex = BindingAdapters.getColumnIndex(cursor, "backgroundType");
                    int backgroundColorIndex = BindingAdapters.getColumnIndex(cursor, "backgroundColor");
                    int backgroundImageIndex = BindingAdapters.getColumnIndex(cursor, "backgroundImage");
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
                    // As in kind 0, cleanup runs even if mapping throws part way through the rows.
                    cursor.close();
                    query.release();
                }
                return notes;
            }
            // Every kind other than 0 and 1 lands here and maps rows exactly like kind 0.
            default: {
                Cursor cursor = ActivityNavigator.query((RoomDatabase) dao.database, query);
                ArrayList notes;

                try {
                    int idIndex = BindingAdapters.getColumnIndex(cursor, "id");
                    int createdDateIndex = BindingAdapters.getColumnIndex(cursor, "createdDate");
                    int modifiedDateIndex = BindingAdapters.getColumnIndex(cursor, "modifiedDate");
                    int titleIndex = BindingAdapters.getColumnIndex(cursor, "title");
                    int contentIndex = BindingAdapters.getColumnIndex(cursor, "content");
                    int pinnedIndex = BindingAdapters.getColumnIndex(cursor, "pinned");
                    int archivedIndex = BindingAdapters.getColumnIndex(cursor, "archived");
                    int badgeIdIndex = BindingAdapters.getColumnIndex(cursor, "badgeId");
                    int imagesIndex = BindingAdapters.getColumnIndex(cursor, "images");
                    int smallImagesIndex = BindingAdapters.getColumnIndex(cursor, "smallImages");
                    int isNewNoteIndex = BindingAdapters.getColumnIndex(cursor, "isNewNote");
                    int spanListIndex = BindingAdapters.getColumnIndex(cursor, "spanList");
                    int recycledIndex = BindingAdapters.getColumnIndex(cursor, "recycled");
                    int noteStyleIndex = BindingAdapters.getColumnIndex(cursor, "noteStyle");
                    int colorIdIndex = BindingAdapters.getColumnIndex(cursor, "colorId");
                    int backgroundTypeIndex = BindingAdapters.getColumnIndex(cursor, "backgroundType");
                    int backgroundColorIndex = BindingAdapters.getColumnIndex(cursor, "backgroundColor");
                    int backgroundImageIndex = BindingAdapters.getColumnIndex(cursor, "backgroundImage");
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
                    cursor.close();
                    query.release();
                }
                return notes;
            }
        }
    }

    @Override
    public final Object call() {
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

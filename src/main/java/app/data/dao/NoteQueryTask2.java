/*
 * Runs a prepared Room query against the owner's database and turns the result rows into model
 * objects, with the row shape picked by the integer type fixed at construction. call() is the
 * entry point. For type 1 it reads one nullable integer itself; for every other value it hands off
 * to queryByType(), whose switch either maps rows inline or calls one of the private helpers. Each
 * path opens its own cursor, copies every row into a new ArrayList, and then closes the cursor and
 * releases the query in a finally block, so an instance carries out one query and is then spent.
 * The three fields are set once by the constructors and only read afterwards.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import app.spans.NoteContent;
import app.spans.ReminderModel;
import app.spans.TaskColorModel;
import app.spans.TaskModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one of the DAO's queries, chosen by type, and maps the cursor rows to models.
 */
public final class NoteQueryTask2 implements Callable<Object> {
    /**
     * Selects the result shape in both call() and queryByType(). Type 1 gives one Integer, 8 and 9
     * give ReminderModel lists, 10 gives an Integer list, 11 gives TaskColorModel, and 12 gives
     * NoteContent. Types 0 and 2 to 7, and any value not listed, give TaskModel lists. Nothing
     * checks this number against the SQL in query, so it has to match the columns that query
     * actually returns.
     */
    public final int type;
    /**
     * Every path reaches the database through owner.database, and the note-content mapping also
     * passes owner to AppDatabase.getConverters. Neither constructor checks for null, so a null
     * owner is stored and only fails with a NullPointerException once a query runs.
     */
    public final AppDatabase owner;
    /**
     * The statement executed by every path. This class binds no arguments, so any must be bound
     * before it runs. Each path calls release() on it in a finally block, which hands it back to
     * Room's shared query pool; from then on it may be reacquired for another statement, so it
     * must not be run or released again through this instance.
     */
    @NonNull
    public final RoomSQLiteQuery query;


    /**
     * Stores the three values exactly as given, with no checks. An unknown type is not rejected
     * here; it later selects the TaskModel mapping of the default branch.
     */
    public NoteQueryTask2(AppDatabase owner, @NonNull RoomSQLiteQuery query, int type) {
        this.type = type;
        this.owner = owner;
        this.query = query;
    }

    /** For callers holding the tasks DAO by its interface (TaskRepository.dao): it is the AppDatabase. */
    public NoteQueryTask2(TaskDao owner, @NonNull RoomSQLiteQuery query, int type) {
        // The cast succeeds only when the object really is an AppDatabase. Any other TaskDao
        // implementation throws ClassCastException here, at construction, before any query runs. A
        // null passes the cast and is stored as a null owner.
        this((AppDatabase) owner, query, type);
    }

    /**
     * Maps each row to a TaskModel from thirteen named columns and serves type 7 through
     * queryByType(). The lookup, loop and cleanup steps below are shared by every helper and
     * inline case in this class.
     */
    private @NonNull ArrayList<TaskModel> queryTasks() {
        // The false argument tells Room not to copy the cursor into memory first, so rows are read
        // from the live cursor. The null is the cancellation signal, so this query cannot be
        // cancelled from here. The cursor is opened before the try, so if opening throws, the
        // finally block is not reached.
        final Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            // Column positions are looked up once by result-column name, before the loop. If the
            // query does not return one of these names, the lookup throws IllegalArgumentException
            // before any row is read, and the finally block still closes the cursor and releases
            // the query.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(cursor, "noteId");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDate");
            final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(cursor, "task");
            final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(cursor, "checked");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            final int _cursorIndexOfStringDate = CursorUtil.getColumnIndexOrThrow(cursor, "stringDate");
            final int _cursorIndexOfStringTime = CursorUtil.getColumnIndexOrThrow(cursor, "stringTime");
            final int _cursorIndexOfStringFullDate = CursorUtil.getColumnIndexOrThrow(cursor, "stringFullDate");
            final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(cursor, "taskType");
            final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(cursor, "badgeId");
            final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(cursor, "repeatingId");
            // Presized to the row count. For an empty result the loop never runs, and an empty
            // list is returned, never null.
            final ArrayList<TaskModel> _result = new ArrayList<TaskModel>(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext() lands on row 0 and
            // the loop ends after the last row. Rows are added in cursor order, so any ORDER BY in
            // the SQL carries through to the list.
            while (cursor.moveToNext()) {
                final TaskModel _item;
                final Long _tmpId;
                // Nullable columns are tested with isNull before reading, so an SQL NULL becomes a
                // null Long or String instead of a number. For example, a row with id 3 and noteId
                // NULL yields _tmpId 3L and _tmpNoteId null.
                if (cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = cursor.getLong(_cursorIndexOfId);
                }
                final Long _tmpNoteId;
                if (cursor.isNull(_cursorIndexOfNoteId)) {
                    _tmpNoteId = null;
                } else {
                    _tmpNoteId = cursor.getLong(_cursorIndexOfNoteId);
                }
                // createdDate and modifiedDate are passed on as the raw stored longs. No date
                // conversion happens here, so whatever unit the table stores reaches TaskModel
                // unchanged.
                final Long _tmpCreatedDate;
                if (cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                } else {
                    _tmpCreatedDate = cursor.getLong(_cursorIndexOfCreatedDate);
                }
                final Long _tmpModifiedDate;
                if (cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = cursor.getLong(_cursorIndexOfModifiedDate);
                }
                // The task text is copied as stored, or null when the column is NULL.
                final String _tmpTask;
                if (cursor.isNull(_cursorIndexOfTask)) {
                    _tmpTask = null;
                } else {
                    _tmpTask = cursor.getString(_cursorIndexOfTask);
                }
                // checked and index are read as primitive ints with no isNull test, so an SQL NULL
                // in either is not kept as null. What reaches TaskModel is whatever the cursor
                // returns for a NULL read as int.
                final int _tmpChecked;
                _tmpChecked = cursor.getInt(_cursorIndexOfChecked);
                final int _tmpIndex;
                _tmpIndex = cursor.getInt(_cursorIndexOfIndex);
                // The three date and time strings are copied as stored, each nullable on its own.
                // There is no parsing and no check that they agree with createdDate.
                final String _tmpStringDate;
                if (cursor.isNull(_cursorIndexOfStringDate)) {
                    _tmpStringDate = null;
                } else {
                    _tmpStringDate = cursor.getString(_cursorIndexOfStringDate);
                }
                final String _tmpStringTime;
                if (cursor.isNull(_cursorIndexOfStringTime)) {
                    _tmpStringTime = null;
                } else {
                    _tmpStringTime = cursor.getString(_cursorIndexOfStringTime);
                }
                final String _tmpStringFullDate;
                if (cursor.isNull(_cursorIndexOfStringFullDate)) {
                    _tmpStringFullDate = null;
                } else {
                    _tmpStringFullDate = cursor.getString(_cursorIndexOfStringFullDate);
                }
                // taskType and badgeId follow the same rule as checked: primitive ints with no
                // null test.
                final int _tmpTaskType;
                _tmpTaskType = cursor.getInt(_cursorIndexOfTaskType);
                final int _tmpBadgeId;
                _tmpBadgeId = cursor.getInt(_cursorIndexOfBadgeId);
                // repeatingId is read as text, unlike the numeric ids earlier in the row; a NULL
                // stays null.
                final String _tmpRepeatingId;
                if (cursor.isNull(_cursorIndexOfRepeatingId)) {
                    _tmpRepeatingId = null;
                } else {
                    _tmpRepeatingId = cursor.getString(_cursorIndexOfRepeatingId);
                }
                // Arguments are positional, so their order must match the TaskModel constructor.
                // Swapping two values of the same type, such as createdDate and modifiedDate or
                // checked and index, would still compile and would store wrong data without any
                // error.
                _item = new TaskModel(_tmpId, _tmpNoteId, _tmpCreatedDate, _tmpModifiedDate, _tmpTask, _tmpChecked, _tmpIndex, _tmpStringDate, _tmpStringTime, _tmpStringFullDate, _tmpTaskType, _tmpBadgeId, _tmpRepeatingId);
                _result.add(_item);
            }
            // The return runs inside the try, so the finally block closes the cursor and releases
            // the query after the list is complete but before the caller receives it.
            return _result;
        } finally {
            // Closing is done only after every row has been copied into model objects, so nothing
            // returned depends on the cursor.
            cursor.close();
            // Release follows close on both the normal and the exception path. After this the
            // query object belongs to Room's pool again, which is why an instance can run only
            // once.
            query.release();
        }
    }
    /**
     * Maps rows to ReminderModel from id, reminderTime and taskId, all read as nullable longs;
     * this helper serves type 9. A row of (5, NULL, 12) becomes ReminderModel(5L, null, 12L).
     */
    private @NonNull ArrayList<ReminderModel> queryReminders() {
        final Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(cursor, "reminderTime");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
            // Presized from getCount(); zero rows give an empty list.
            final ArrayList<ReminderModel> _result = new ArrayList<ReminderModel>(cursor.getCount());
            while (cursor.moveToNext()) {
                final ReminderModel _item;
                final Long _tmpId;
                // A NULL id becomes a null Long rather than 0.
                if (cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = cursor.getLong(_cursorIndexOfId);
                }
                // reminderTime is passed on as the raw stored long, or null, with no unit
                // conversion.
                final Long _tmpReminderTime;
                if (cursor.isNull(_cursorIndexOfReminderTime)) {
                    _tmpReminderTime = null;
                } else {
                    _tmpReminderTime = cursor.getLong(_cursorIndexOfReminderTime);
                }
                final Long _tmpTaskId;
                if (cursor.isNull(_cursorIndexOfTaskId)) {
                    _tmpTaskId = null;
                } else {
                    _tmpTaskId = cursor.getLong(_cursorIndexOfTaskId);
                }
                // The order is id, reminderTime, taskId. All three are Long, so a swap here would
                // compile and go unnoticed.
                _item = new ReminderModel(_tmpId, _tmpReminderTime, _tmpTaskId);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Reads only the first column of each row, by position rather than by name. The SQL may call
     * that column anything, but the wanted value must come first; any extra columns are ignored.
     * This helper serves type 10.
     */
    private @NonNull ArrayList<Integer> queryTaskIds() {
        final Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            // Presized from getCount(). No lookup by column name is done, so no
            // IllegalArgumentException can come from a missing name here.
            final ArrayList<Integer> _result = new ArrayList<Integer>(cursor.getCount());
            while (cursor.moveToNext()) {
                final Integer _item;
                // A NULL becomes a null element, so the returned list may contain nulls. Rows 4,
                // NULL and 9 give [4, null, 9]; no rows give an empty list.
                if (cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Maps rows to TaskColorModel from id and backgroundColorId; this helper serves type 11. Here
     * id is read as a String, unlike the Long ids of the other models.
     */
    private @NonNull ArrayList<TaskColorModel> queryNoteColors() {
        final Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
            try {
                // Both names must be present in the result, or the lookup throws before any row is
                // read.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfBackgroundColorId = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColorId");
                final ArrayList<TaskColorModel> _result = new ArrayList<TaskColorModel>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final TaskColorModel _item;
                    // getString on a stored integer yields its text form, so a row with id 42 and
                    // backgroundColorId 3 gives TaskColorModel("42", 3).
                    final String _tmpId;
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = cursor.getString(_cursorIndexOfId);
                    }
                    final int _tmpBackgroundColorId;
                    // Read as a primitive int with no null test, unlike id, so a NULL colour is
                    // not kept as null.
                    _tmpBackgroundColorId = cursor.getInt(_cursorIndexOfBackgroundColorId);
                    _item = new TaskColorModel(_tmpId, _tmpBackgroundColorId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                cursor.close();
                query.release();
            }
    }

    /**
     * Maps rows to NoteContent; this helper serves type 12. id and content are plain nullable
     * reads, while spanList is stored as text and converted to a list for each row.
     */
    private @NonNull ArrayList<NoteContent> queryNoteContents() {
        final Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);

            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                final int _cursorIndexOfSpanList = CursorUtil.getColumnIndexOrThrow(cursor, "spanList");
                // Presized from getCount(). An empty result gives an empty list, and the converter
                // is never called.
                final ArrayList<NoteContent> _result = new ArrayList<NoteContent>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final NoteContent _item;
                    final Long _tmpId;
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = cursor.getLong(_cursorIndexOfId);
                    }
                    // content is copied as stored text, or null.
                    final String _tmpContent;
                    if (cursor.isNull(_cursorIndexOfContent)) {
                        _tmpContent = null;
                    } else {
                        _tmpContent = cursor.getString(_cursorIndexOfContent);
                    }
                    // The spanList text is read into _tmp first, keeping NULL as null, and only
                    // then converted. The converter therefore receives null for rows with no
                    // stored spans, and whatever it returns for null is what NoteContent gets.
                    final ArrayList _tmpSpanList;
                    final String _tmp;
                    if (cursor.isNull(_cursorIndexOfSpanList)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(_cursorIndexOfSpanList);
                    }
                    AppDatabase.getConverters(owner);
                    // The conversion is a static call on the raw column text. It returns a raw
                    // ArrayList, so the element type of the span list is not checked at this
                    // point.
                    _tmpSpanList = Converters.stringToSpanArrayList(_tmp);
                    // The order is id, content, span list.
                    _item = new NoteContent(_tmpId, _tmpContent, _tmpSpanList);
                    _result.add(_item);
                }
                return _result;
            } finally {
                cursor.close();
                query.release();
            }
    }

    /**
     * Maps rows to TaskModel with the same thirteen columns and the same null handling as
     * queryTasks(). It serves the default branch of queryByType(), which covers 1, negative
     * numbers and anything above 12.
     */
    private @NonNull ArrayList<TaskModel> queryTaskItems() {

        final Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);

            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(cursor, "noteId");
                final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
                final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDate");
                final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(cursor, "task");
                final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(cursor, "checked");
                final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
                final int _cursorIndexOfStringDate = CursorUtil.getColumnIndexOrThrow(cursor, "stringDate");
                final int _cursorIndexOfStringTime = CursorUtil.getColumnIndexOrThrow(cursor, "stringTime");
                final int _cursorIndexOfStringFullDate = CursorUtil.getColumnIndexOrThrow(cursor, "stringFullDate");
                final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(cursor, "taskType");
                final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(cursor, "badgeId");
                final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(cursor, "repeatingId");
                final ArrayList<TaskModel> _result = new ArrayList<TaskModel>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final TaskModel _item;
                    final Long _tmpId;
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = cursor.getLong(_cursorIndexOfId);
                    }
                    final Long _tmpNoteId;
                    if (cursor.isNull(_cursorIndexOfNoteId)) {
                        _tmpNoteId = null;
                    } else {
                        _tmpNoteId = cursor.getLong(_cursorIndexOfNoteId);
                    }
                    final Long _tmpCreatedDate;
                    if (cursor.isNull(_cursorIndexOfCreatedDate)) {
                        _tmpCreatedDate = null;
                    } else {
                        _tmpCreatedDate = cursor.getLong(_cursorIndexOfCreatedDate);
                    }
                    final Long _tmpModifiedDate;
                    if (cursor.isNull(_cursorIndexOfModifiedDate)) {
                        _tmpModifiedDate = null;
                    } else {
                        _tmpModifiedDate = cursor.getLong(_cursorIndexOfModifiedDate);
                    }
                    final String _tmpTask;
                    if (cursor.isNull(_cursorIndexOfTask)) {
                        _tmpTask = null;
                    } else {
                        _tmpTask = cursor.getString(_cursorIndexOfTask);
                    }
                    final int _tmpChecked;
                    _tmpChecked = cursor.getInt(_cursorIndexOfChecked);
                    final int _tmpIndex;
                    _tmpIndex = cursor.getInt(_cursorIndexOfIndex);
                    final String _tmpStringDate;
                    if (cursor.isNull(_cursorIndexOfStringDate)) {
                        _tmpStringDate = null;
                    } else {
                        _tmpStringDate = cursor.getString(_cursorIndexOfStringDate);
                    }
                    final String _tmpStringTime;
                    if (cursor.isNull(_cursorIndexOfStringTime)) {
                        _tmpStringTime = null;
                    } else {
                        _tmpStringTime = cursor.getString(_cursorIndexOfStringTime);
                    }
                    final String _tmpStringFullDate;
                    if (cursor.isNull(_cursorIndexOfStringFullDate)) {
                        _tmpStringFullDate = null;
                    } else {
                        _tmpStringFullDate = cursor.getString(_cursorIndexOfStringFullDate);
                    }
                    final int _tmpTaskType;
                    _tmpTaskType = cursor.getInt(_cursorIndexOfTaskType);
                    final int _tmpBadgeId;
                    _tmpBadgeId = cursor.getInt(_cursorIndexOfBadgeId);
                    final String _tmpRepeatingId;
                    if (cursor.isNull(_cursorIndexOfRepeatingId)) {
                        _tmpRepeatingId = null;
                    } else {
                        _tmpRepeatingId = cursor.getString(_cursorIndexOfRepeatingId);
                    }
                    // The argument order is the same as in queryTasks(). A change to the TaskModel
                    // constructor has to be made in all eight TaskModel constructions in this
                    // class.
                    _item = new TaskModel(_tmpId, _tmpNoteId, _tmpCreatedDate, _tmpModifiedDate, _tmpTask, _tmpChecked, _tmpIndex, _tmpStringDate, _tmpStringTime, _tmpStringFullDate, _tmpTaskType, _tmpBadgeId, _tmpRepeatingId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                cursor.close();
                query.release();
            }
    }

    /**
     * Dispatches on type and returns a new list of mapped rows. The raw ArrayList return type
     * means callers must cast to the element type that matches the type they passed. Each branch
     * returns from inside its own try, so every branch both closes its cursor and releases the
     * query. There is no case for 1, so type 1 here falls to default and is mapped as TaskModel
     * rows. call() handles 1 itself and never passes it here.
     */
    public final @NonNull ArrayList queryByType() {
        // Types 0, 2 to 6 and 8 map rows inline, each in its own block with its own cursor. Types
        // 7, 9, 10, 11, 12 and default call the private helpers. Types 0, 2 to 7 and default all
        // yield a TaskModel list, and 8 and 9 both yield a ReminderModel list. Within those groups
        // the number changes only which code runs, not the shape of the result.
        switch (this.type) {
            // The braces give each case its own scope, which lets every block reuse the names
            // cursor and _result without clashing with the other cases.
            case 0:{
        // Same call as in the helpers: no in-memory copy and no cancellation signal, and it is
        // opened before the try.
        final Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(cursor, "noteId");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDate");
            final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(cursor, "task");
            final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(cursor, "checked");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            final int _cursorIndexOfStringDate = CursorUtil.getColumnIndexOrThrow(cursor, "stringDate");
            final int _cursorIndexOfStringTime = CursorUtil.getColumnIndexOrThrow(cursor, "stringTime");
            final int _cursorIndexOfStringFullDate = CursorUtil.getColumnIndexOrThrow(cursor, "stringFullDate");
            final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(cursor, "taskType");
            final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(cursor, "badgeId");
            final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(cursor, "repeatingId");
            // Presized from getCount(); zero rows return an empty list.
            final ArrayList<TaskModel> _result = new ArrayList<TaskModel>(cursor.getCount());
            while (cursor.moveToNext()) {
                final TaskModel _item;
                final Long _tmpId;
                if (cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = cursor.getLong(_cursorIndexOfId);
                }
                final Long _tmpNoteId;
                if (cursor.isNull(_cursorIndexOfNoteId)) {
                    _tmpNoteId = null;
                } else {
                    _tmpNoteId = cursor.getLong(_cursorIndexOfNoteId);
                }
                final Long _tmpCreatedDate;
                if (cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                } else {
                    _tmpCreatedDate = cursor.getLong(_cursorIndexOfCreatedDate);
                }
                final Long _tmpModifiedDate;
                if (cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = cursor.getLong(_cursorIndexOfModifiedDate);
                }
                final String _tmpTask;
                if (cursor.isNull(_cursorIndexOfTask)) {
                    _tmpTask = null;
                } else {
                    _tmpTask = cursor.getString(_cursorIndexOfTask);
                }
                final int _tmpChecked;
                _tmpChecked = cursor.getInt(_cursorIndexOfChecked);
                final int _tmpIndex;
                _tmpIndex = cursor.getInt(_cursorIndexOfIndex);
                final String _tmpStringDate;
                if (cursor.isNull(_cursorIndexOfStringDate)) {
                    _tmpStringDate = null;
                } else {
                    _tmpStringDate = cursor.getString(_cursorIndexOfStringDate);
                }
                final String _tmpStringTime;
                if (cursor.isNull(_cursorIndexOfStringTime)) {
                    _tmpStringTime = null;
                } else {
                    _tmpStringTime = cursor.getString(_cursorIndexOfStringTime);
                }
                final String _tmpStringFullDate;
                if (cursor.isNull(_cursorIndexOfStringFullDate)) {
                    _tmpStringFullDate = null;
                } else {
                    _tmpStringFullDate = cursor.getString(_cursorIndexOfStringFullDate);
                }
                final int _tmpTaskType;
                _tmpTaskType = cursor.getInt(_cursorIndexOfTaskType);
                final int _tmpBadgeId;
                _tmpBadgeId = cursor.getInt(_cursorIndexOfBadgeId);
                final String _tmpRepeatingId;
                if (cursor.isNull(_cursorIndexOfRepeatingId)) {
                    _tmpRepeatingId = null;
                } else {
                    _tmpRepeatingId = cursor.getString(_cursorIndexOfRepeatingId);
                }
                // Same thirteen-argument order as in queryTasks(), with values from the same
                // columns under the same null rules.
                _item = new TaskModel(_tmpId, _tmpNoteId, _tmpCreatedDate, _tmpModifiedDate, _tmpTask, _tmpChecked, _tmpIndex, _tmpStringDate, _tmpStringTime, _tmpStringFullDate, _tmpTaskType, _tmpBadgeId, _tmpRepeatingId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing and releasing run after the return value is built, just as in the helpers.
            cursor.close();
            query.release();
        }
    }case 2:{
        // Type 2 has the same columns, mapping and cleanup as type 0. The two differ only in which
        // SQL the caller prepared.
        final Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(cursor, "noteId");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDate");
            final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(cursor, "task");
            final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(cursor, "checked");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            final int _cursorIndexOfStringDate = CursorUtil.getColumnIndexOrThrow(cursor, "stringDate");
            final int _cursorIndexOfStringTime = CursorUtil.getColumnIndexOrThrow(cursor, "stringTime");
            final int _cursorIndexOfStringFullDate = CursorUtil.getColumnIndexOrThrow(cursor, "stringFullDate");
            final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(cursor, "taskType");
            final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(cursor, "badgeId");
            final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(cursor, "repeatingId");
            final ArrayList<TaskModel> _result = new ArrayList<TaskModel>(cursor.getCount());
            while (cursor.moveToNext()) {
                final TaskModel _item;
                final Long _tmpId;
                if (cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = cursor.getLong(_cursorIndexOfId);
                }
                final Long _tmpNoteId;
                if (cursor.isNull(_cursorIndexOfNoteId)) {
                    _tmpNoteId = null;
                } else {
                    _tmpNoteId = cursor.getLong(_cursorIndexOfNoteId);
                }
                final Long _tmpCreatedDate;
                if (cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                } else {
                    _tmpCreatedDate = cursor.getLong(_cursorIndexOfCreatedDate);
                }
                final Long _tmpModifiedDate;
                if (cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = cursor.getLong(_cursorIndexOfModifiedDate);
                }
                final String _tmpTask;
                if (cursor.isNull(_cursorIndexOfTask)) {
                    _tmpTask = null;
                } else {
                    _tmpTask = cursor.getString(_cursorIndexOfTask);
                }
                final int _tmpChecked;
                _tmpChecked = cursor.getInt(_cursorIndexOfChecked);
                final int _tmpIndex;
                _tmpIndex = cursor.getInt(_cursorIndexOfIndex);
                final String _tmpStringDate;
                if (cursor.isNull(_cursorIndexOfStringDate)) {
                    _tmpStringDate = null;
                } else {
                    _tmpStringDate = cursor.getString(_cursorIndexOfStringDate);
                }
                final String _tmpStringTime;
                if (cursor.isNull(_cursorIndexOfStringTime)) {
                    _tmpStringTime = null;
                } else {
                    _tmpStringTime = cursor.getString(_cursorIndexOfStringTime);
                }
                final String _tmpStringFullDate;
                if (cursor.isNull(_cursorIndexOfStringFullDate)) {
                    _tmpStringFullDate = null;
                } else {
                    _tmpStringFullDate = cursor.getString(_cursorIndexOfStringFullDate);
                }
                final int _tmpTaskType;
                _tmpTaskType = cursor.getInt(_cursorIndexOfTaskType);
                final int _tmpBadgeId;
                _tmpBadgeId = cursor.getInt(_cursorIndexOfBadgeId);
                final String _tmpRepeatingId;
                if (cursor.isNull(_cursorIndexOfRepeatingId)) {
                    _tmpRepeatingId = null;
                } else {
                    _tmpRepeatingId = cursor.getString(_cursorIndexOfRepeatingId);
                }
                _item = new TaskModel(_tmpId, _tmpNoteId, _tmpCreatedDate, _tmpModifiedDate, _tmpTask, _tmpChecked, _tmpIndex, _tmpStringDate, _tmpStringTime, _tmpStringFullDate, _tmpTaskType, _tmpBadgeId, _tmpRepeatingId);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
            query.release();
        }
    }case 3:{
        // Type 3 uses the same TaskModel mapping, so a query for this type must return all
        // thirteen task columns by name.
        final Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(cursor, "noteId");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDate");
            final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(cursor, "task");
            final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(cursor, "checked");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            final int _cursorIndexOfStringDate = CursorUtil.getColumnIndexOrThrow(cursor, "stringDate");
            final int _cursorIndexOfStringTime = CursorUtil.getColumnIndexOrThrow(cursor, "stringTime");
            final int _cursorIndexOfStringFullDate = CursorUtil.getColumnIndexOrThrow(cursor, "stringFullDate");
            final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(cursor, "taskType");
            final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(cursor, "badgeId");
            final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(cursor, "repeatingId");
            final ArrayList<TaskModel> _result = new ArrayList<TaskModel>(cursor.getCount());
            while (cursor.moveToNext()) {
                final TaskModel _item;
                final Long _tmpId;
                if (cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = cursor.getLong(_cursorIndexOfId);
                }
                final Long _tmpNoteId;
                if (cursor.isNull(_cursorIndexOfNoteId)) {
                    _tmpNoteId = null;
                } else {
                    _tmpNoteId = cursor.getLong(_cursorIndexOfNoteId);
                }
                final Long _tmpCreatedDate;
                if (cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                } else {
                    _tmpCreatedDate = cursor.getLong(_cursorIndexOfCreatedDate);
                }
                final Long _tmpModifiedDate;
                if (cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = cursor.getLong(_cursorIndexOfModifiedDate);
                }
                final String _tmpTask;
                if (cursor.isNull(_cursorIndexOfTask)) {
                    _tmpTask = null;
                } else {
                    _tmpTask = cursor.getString(_cursorIndexOfTask);
                }
                final int _tmpChecked;
                _tmpChecked = cursor.getInt(_cursorIndexOfChecked);
                final int _tmpIndex;
                _tmpIndex = cursor.getInt(_cursorIndexOfIndex);
                final String _tmpStringDate;
                if (cursor.isNull(_cursorIndexOfStringDate)) {
                    _tmpStringDate = null;
                } else {
                    _tmpStringDate = cursor.getString(_cursorIndexOfStringDate);
                }
                final String _tmpStringTime;
                if (cursor.isNull(_cursorIndexOfStringTime)) {
                    _tmpStringTime = null;
                } else {
                    _tmpStringTime = cursor.getString(_cursorIndexOfStringTime);
                }
                final String _tmpStringFullDate;
                if (cursor.isNull(_cursorIndexOfStringFullDate)) {
                    _tmpStringFullDate = null;
                } else {
                    _tmpStringFullDate = cursor.getString(_cursorIndexOfStringFullDate);
                }
                final int _tmpTaskType;
                _tmpTaskType = cursor.getInt(_cursorIndexOfTaskType);
                final int _tmpBadgeId;
                _tmpBadgeId = cursor.getInt(_cursorIndexOfBadgeId);
                final String _tmpRepeatingId;
                if (cursor.isNull(_cursorIndexOfRepeatingId)) {
                    _tmpRepeatingId = null;
                } else {
                    _tmpRepeatingId = cursor.getString(_cursorIndexOfRepeatingId);
                }
                _item = new TaskModel(_tmpId, _tmpNoteId, _tmpCreatedDate, _tmpModifiedDate, _tmpTask, _tmpChecked, _tmpIndex, _tmpStringDate, _tmpStringTime, _tmpStringFullDate, _tmpTaskType, _tmpBadgeId, _tmpRepeatingId);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
            query.release();
        }
    }case 4:{
        // Type 4 uses the same TaskModel mapping. checked, index, taskType and badgeId again have
        // no null test, so a NULL in any of them reaches TaskModel as a number, not null.
        final Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(cursor, "noteId");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDate");
            final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(cursor, "task");
            final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(cursor, "checked");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            final int _cursorIndexOfStringDate = CursorUtil.getColumnIndexOrThrow(cursor, "stringDate");
            final int _cursorIndexOfStringTime = CursorUtil.getColumnIndexOrThrow(cursor, "stringTime");
            final int _cursorIndexOfStringFullDate = CursorUtil.getColumnIndexOrThrow(cursor, "stringFullDate");
            final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(cursor, "taskType");
            final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(cursor, "badgeId");
            final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(cursor, "repeatingId");
            final ArrayList<TaskModel> _result = new ArrayList<TaskModel>(cursor.getCount());
            while (cursor.moveToNext()) {
                final TaskModel _item;
                final Long _tmpId;
                if (cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = cursor.getLong(_cursorIndexOfId);
                }
                final Long _tmpNoteId;
                if (cursor.isNull(_cursorIndexOfNoteId)) {
                    _tmpNoteId = null;
                } else {
                    _tmpNoteId = cursor.getLong(_cursorIndexOfNoteId);
                }
                final Long _tmpCreatedDate;
                if (cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                } else {
                    _tmpCreatedDate = cursor.getLong(_cursorIndexOfCreatedDate);
                }
                final Long _tmpModifiedDate;
                if (cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = cursor.getLong(_cursorIndexOfModifiedDate);
                }
                final String _tmpTask;
                if (cursor.isNull(_cursorIndexOfTask)) {
                    _tmpTask = null;
                } else {
                    _tmpTask = cursor.getString(_cursorIndexOfTask);
                }
                final int _tmpChecked;
                _tmpChecked = cursor.getInt(_cursorIndexOfChecked);
                final int _tmpIndex;
                _tmpIndex = cursor.getInt(_cursorIndexOfIndex);
                final String _tmpStringDate;
                if (cursor.isNull(_cursorIndexOfStringDate)) {
                    _tmpStringDate = null;
                } else {
                    _tmpStringDate = cursor.getString(_cursorIndexOfStringDate);
                }
                final String _tmpStringTime;
                if (cursor.isNull(_cursorIndexOfStringTime)) {
                    _tmpStringTime = null;
                } else {
                    _tmpStringTime = cursor.getString(_cursorIndexOfStringTime);
                }
                final String _tmpStringFullDate;
                if (cursor.isNull(_cursorIndexOfStringFullDate)) {
                    _tmpStringFullDate = null;
                } else {
                    _tmpStringFullDate = cursor.getString(_cursorIndexOfStringFullDate);
                }
                final int _tmpTaskType;
                _tmpTaskType = cursor.getInt(_cursorIndexOfTaskType);
                final int _tmpBadgeId;
                _tmpBadgeId = cursor.getInt(_cursorIndexOfBadgeId);
                final String _tmpRepeatingId;
                if (cursor.isNull(_cursorIndexOfRepeatingId)) {
                    _tmpRepeatingId = null;
                } else {
                    _tmpRepeatingId = cursor.getString(_cursorIndexOfRepeatingId);
                }
                _item = new TaskModel(_tmpId, _tmpNoteId, _tmpCreatedDate, _tmpModifiedDate, _tmpTask, _tmpChecked, _tmpIndex, _tmpStringDate, _tmpStringTime, _tmpStringFullDate, _tmpTaskType, _tmpBadgeId, _tmpRepeatingId);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
            query.release();
        }
    }case 5:{
        // Type 5 uses the same TaskModel mapping. The whole list is built before returning, so
        // every row of the result is held in memory at once, and the cursor stays open until the
        // loop ends.
        final Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(cursor, "noteId");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDate");
            final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(cursor, "task");
            final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(cursor, "checked");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            final int _cursorIndexOfStringDate = CursorUtil.getColumnIndexOrThrow(cursor, "stringDate");
            final int _cursorIndexOfStringTime = CursorUtil.getColumnIndexOrThrow(cursor, "stringTime");
            final int _cursorIndexOfStringFullDate = CursorUtil.getColumnIndexOrThrow(cursor, "stringFullDate");
            final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(cursor, "taskType");
            final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(cursor, "badgeId");
            final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(cursor, "repeatingId");
            final ArrayList<TaskModel> _result = new ArrayList<TaskModel>(cursor.getCount());
            while (cursor.moveToNext()) {
                final TaskModel _item;
                final Long _tmpId;
                if (cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = cursor.getLong(_cursorIndexOfId);
                }
                final Long _tmpNoteId;
                if (cursor.isNull(_cursorIndexOfNoteId)) {
                    _tmpNoteId = null;
                } else {
                    _tmpNoteId = cursor.getLong(_cursorIndexOfNoteId);
                }
                final Long _tmpCreatedDate;
                if (cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                } else {
                    _tmpCreatedDate = cursor.getLong(_cursorIndexOfCreatedDate);
                }
                final Long _tmpModifiedDate;
                if (cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = cursor.getLong(_cursorIndexOfModifiedDate);
                }
                final String _tmpTask;
                if (cursor.isNull(_cursorIndexOfTask)) {
                    _tmpTask = null;
                } else {
                    _tmpTask = cursor.getString(_cursorIndexOfTask);
                }
                final int _tmpChecked;
                _tmpChecked = cursor.getInt(_cursorIndexOfChecked);
                final int _tmpIndex;
                _tmpIndex = cursor.getInt(_cursorIndexOfIndex);
                final String _tmpStringDate;
                if (cursor.isNull(_cursorIndexOfStringDate)) {
                    _tmpStringDate = null;
                } else {
                    _tmpStringDate = cursor.getString(_cursorIndexOfStringDate);
                }
                final String _tmpStringTime;
                if (cursor.isNull(_cursorIndexOfStringTime)) {
                    _tmpStringTime = null;
                } else {
                    _tmpStringTime = cursor.getString(_cursorIndexOfStringTime);
                }
                final String _tmpStringFullDate;
                if (cursor.isNull(_cursorIndexOfStringFullDate)) {
                    _tmpStringFullDate = null;
                } else {
                    _tmpStringFullDate = cursor.getString(_cursorIndexOfStringFullDate);
                }
                final int _tmpTaskType;
                _tmpTaskType = cursor.getInt(_cursorIndexOfTaskType);
                final int _tmpBadgeId;
                _tmpBadgeId = cursor.getInt(_cursorIndexOfBadgeId);
                final String _tmpRepeatingId;
                if (cursor.isNull(_cursorIndexOfRepeatingId)) {
                    _tmpRepeatingId = null;
                } else {
                    _tmpRepeatingId = cursor.getString(_cursorIndexOfRepeatingId);
                }
                _item = new TaskModel(_tmpId, _tmpNoteId, _tmpCreatedDate, _tmpModifiedDate, _tmpTask, _tmpChecked, _tmpIndex, _tmpStringDate, _tmpStringTime, _tmpStringFullDate, _tmpTaskType, _tmpBadgeId, _tmpRepeatingId);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
            query.release();
        }
    }case 6:{
        // Type 6 is the last inline TaskModel block; type 7, next, reaches the same mapping
        // through queryTasks().
        final Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(cursor, "noteId");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDate");
            final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(cursor, "task");
            final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(cursor, "checked");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            final int _cursorIndexOfStringDate = CursorUtil.getColumnIndexOrThrow(cursor, "stringDate");
            final int _cursorIndexOfStringTime = CursorUtil.getColumnIndexOrThrow(cursor, "stringTime");
            final int _cursorIndexOfStringFullDate = CursorUtil.getColumnIndexOrThrow(cursor, "stringFullDate");
            final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(cursor, "taskType");
            final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(cursor, "badgeId");
            final int _cursorIndexOfRepeatingId = CursorUtil.getColumnIndexOrThrow(cursor, "repeatingId");
            final ArrayList<TaskModel> _result = new ArrayList<TaskModel>(cursor.getCount());
            while (cursor.moveToNext()) {
                final TaskModel _item;
                final Long _tmpId;
                if (cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = cursor.getLong(_cursorIndexOfId);
                }
                final Long _tmpNoteId;
                if (cursor.isNull(_cursorIndexOfNoteId)) {
                    _tmpNoteId = null;
                } else {
                    _tmpNoteId = cursor.getLong(_cursorIndexOfNoteId);
                }
                final Long _tmpCreatedDate;
                if (cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                } else {
                    _tmpCreatedDate = cursor.getLong(_cursorIndexOfCreatedDate);
                }
                final Long _tmpModifiedDate;
                if (cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = cursor.getLong(_cursorIndexOfModifiedDate);
                }
                final String _tmpTask;
                if (cursor.isNull(_cursorIndexOfTask)) {
                    _tmpTask = null;
                } else {
                    _tmpTask = cursor.getString(_cursorIndexOfTask);
                }
                final int _tmpChecked;
                _tmpChecked = cursor.getInt(_cursorIndexOfChecked);
                final int _tmpIndex;
                _tmpIndex = cursor.getInt(_cursorIndexOfIndex);
                final String _tmpStringDate;
                if (cursor.isNull(_cursorIndexOfStringDate)) {
                    _tmpStringDate = null;
                } else {
                    _tmpStringDate = cursor.getString(_cursorIndexOfStringDate);
                }
                final String _tmpStringTime;
                if (cursor.isNull(_cursorIndexOfStringTime)) {
                    _tmpStringTime = null;
                } else {
                    _tmpStringTime = cursor.getString(_cursorIndexOfStringTime);
                }
                final String _tmpStringFullDate;
                if (cursor.isNull(_cursorIndexOfStringFullDate)) {
                    _tmpStringFullDate = null;
                } else {
                    _tmpStringFullDate = cursor.getString(_cursorIndexOfStringFullDate);
                }
                final int _tmpTaskType;
                _tmpTaskType = cursor.getInt(_cursorIndexOfTaskType);
                final int _tmpBadgeId;
                _tmpBadgeId = cursor.getInt(_cursorIndexOfBadgeId);
                final String _tmpRepeatingId;
                if (cursor.isNull(_cursorIndexOfRepeatingId)) {
                    _tmpRepeatingId = null;
                } else {
                    _tmpRepeatingId = cursor.getString(_cursorIndexOfRepeatingId);
                }
                _item = new TaskModel(_tmpId, _tmpNoteId, _tmpCreatedDate, _tmpModifiedDate, _tmpTask, _tmpChecked, _tmpIndex, _tmpStringDate, _tmpStringTime, _tmpStringFullDate, _tmpTaskType, _tmpBadgeId, _tmpRepeatingId);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
            query.release();
        }
    }case 7:
        return queryTasks();
        // Type 8 maps ReminderModel rows inline, the same way queryReminders() does for type 9.
        // id, reminderTime and taskId are all nullable longs.
        case 8:{
        final Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(cursor, "reminderTime");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
            // Presized from getCount(); zero rows give an empty list.
            final ArrayList<ReminderModel> _result = new ArrayList<ReminderModel>(cursor.getCount());
            while (cursor.moveToNext()) {
                final ReminderModel _item;
                final Long _tmpId;
                if (cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = cursor.getLong(_cursorIndexOfId);
                }
                final Long _tmpReminderTime;
                if (cursor.isNull(_cursorIndexOfReminderTime)) {
                    _tmpReminderTime = null;
                } else {
                    _tmpReminderTime = cursor.getLong(_cursorIndexOfReminderTime);
                }
                final Long _tmpTaskId;
                if (cursor.isNull(_cursorIndexOfTaskId)) {
                    _tmpTaskId = null;
                } else {
                    _tmpTaskId = cursor.getLong(_cursorIndexOfTaskId);
                }
                // The order is id, reminderTime, taskId, matching queryReminders().
                _item = new ReminderModel(_tmpId, _tmpReminderTime, _tmpTaskId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing and releasing here end type 8's use of the query, on success or on error.
            cursor.close();
            query.release();
        }
    }case 9:
        return queryReminders();
        // Type 10 gives a list of first-column integers, which may contain null elements.
        case 10:
        return queryTaskIds();
        // Type 11 gives a TaskColorModel list with String ids.
        case 11:
        return queryNoteColors();
        // Type 12 gives a NoteContent list, with spans converted row by row.
        case 12:
        return queryNoteContents();
        // Any other value, including 1, negative numbers and anything above 12, gets the TaskModel
        // mapping of queryTaskItems().
        default:
        return queryTaskItems();
        }
    }

    /**
     * Runs the query on whichever thread invokes it and returns either an Integer for type 1,
     * possibly null, or an ArrayList for every other type. It must be invoked at most once per
     * instance, because every path releases the query.
     */
    @Override
    public final Object call() {
        final Object result;
        // Only case 1 is handled here. Every other label, and the default, delegates to
        // queryByType(), which switches on the same type again.
        switch (this.type) {
            case 0:
                result = queryByType();
                break;

            // The scalar shape is read here because queryByType() has no case for 1 and would map
            // TaskModel rows instead.
            case 1:
                // Single integer from the first row, or null

                final Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);

                // The try starts after the cursor is opened, so the finally block covers only the
                // reading step.
                try {
                    // moveToFirst() returns false for an empty result, so zero rows give null
                    // without touching column 0, and a NULL first column also gives null. Rows (5)
                    // and (7) give 5, since only the first row is read. Because result is an
                    // Object, getInt is boxed into an Integer and the null branch is never
                    // unboxed.
                    result = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : null;
                } finally {
                    // Close and release run even when reading throws, as in every other path.
                    cursor.close();
                    query.release();
                }

                break;
            // Types 2 to 12 give exactly what queryByType() alone would give; listing them
            // separately does not change the result.
            case 2:
                result = queryByType();
                break;
            case 3:
                result = queryByType();
                break;
            case 4:
                result = queryByType();
                break;
            case 5:
                result = queryByType();
                break;
            case 6:
                result = queryByType();
                break;
            case 7:
                result = queryByType();
                break;
            case 8:
                result = queryByType();
                break;
            case 9:
                result = queryByType();
                break;
            case 10:
                result = queryByType();
                break;
            case 11:
                result = queryByType();
                break;
            case 12:
                result = queryByType();
                break;
            // Unknown types end in queryByType()'s default, so they return a TaskModel list rather
            // than failing.
            default:
                result = queryByType();
                break;
        }

        // The result is returned untyped. The caller casts it to Integer for type 1 or to
        // ArrayList for the other types, and casting to the wrong one throws ClassCastException in
        // the caller.
        return result;
    }

}

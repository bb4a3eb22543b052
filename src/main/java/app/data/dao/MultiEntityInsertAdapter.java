package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.spans.NoteContent;
import app.spans.ReminderModel;
import app.spans.TaskColorModel;
import app.spans.TaskModel;

public final class MultiEntityInsertAdapter extends EntityInsertionAdapter {
    // selects the table: 0 Tasks, 1 Reminders, 2 TaskColor, otherwise TodoDescription
    public final int variant;
    public final AppDatabase database;

    public MultiEntityInsertAdapter(AppDatabase appDatabase, RoomDatabase roomDatabase, int n) {
        super(roomDatabase);
        variant = n;
        database = appDatabase;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "INSERT OR REPLACE INTO `Tasks` (`id`,`noteId`,`createdDate`,`modifiedDate`,`task`,`checked`,`index`,`stringDate`,`stringTime`,`stringFullDate`,`taskType`,`badgeId`,`repeatingId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `Reminders` (`id`,`reminderTime`,`taskId`) VALUES (?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `TaskColor` (`id`,`backgroundColorId`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `TodoDescription` (`id`,`content`,`spanList`) VALUES (?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object object) {
        // Placeholders are 1-based and follow the column order of createQuery() for the same
        // variant. The object must be of the matching entity type, or the cast throws
        // ClassCastException.
        switch (this.variant) {
            case 0: {
                TaskModel obj = (TaskModel) object;
                Long id = obj.id;
                // Nullable boxed fields bind SQL NULL instead of being unboxed, which would throw
                // NullPointerException.
                if (id == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindLong(1, id.longValue());
                }
                Long noteId = obj.noteId;
                if (noteId == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindLong(2, noteId.longValue());
                }
                Long createdDate = obj.createdDate;
                if (createdDate == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, createdDate.longValue());
                }
                Long modifiedDate = obj.modifiedDate;
                if (modifiedDate == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindLong(4, modifiedDate.longValue());
                }
                String task = obj.task;
                if (task == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, task);
                }
                // checked and index are primitive fields, so positions 6 and 7 always get a number
                // and never NULL.
                sqlStatement.bindLong(6, obj.checked);
                sqlStatement.bindLong(7, obj.index);
                // For a task that has a date but no time, position 8 gets the date text and
                // position 9 gets NULL.
                String stringDate = obj.stringDate;
                if (stringDate == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, stringDate);
                }
                String stringTime = obj.stringTime;
                if (stringTime == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, stringTime);
                }
                String stringFullDate = obj.stringFullDate;
                if (stringFullDate == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, stringFullDate);
                }
                // taskType and badgeId are likewise primitives, bound at 11 and 12.
                sqlStatement.bindLong(11, obj.taskType);
                sqlStatement.bindLong(12, obj.badgeId);
                String repeatingId = obj.repeatingId;
                if (repeatingId == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, repeatingId);
                }
                return;
            }
            case 1: {
                ReminderModel obj = (ReminderModel) object;
                Long id = obj.id;
                if (id == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindLong(1, id.longValue());
                }
                Long reminderTime = obj.reminderTime;
                if (reminderTime == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindLong(2, reminderTime.longValue());
                }
                Long taskId = obj.taskId;
                if (taskId == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, taskId.longValue());
                }
                return;
            }
            case 2: {
                TaskColorModel obj = (TaskColorModel) object;
                // The TaskColor key is text, so a present id is bound with bindString rather than
                // bindLong.
                String id = obj.id;
                if (id == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, id);
                }
                // backgroundColorId is a primitive, so position 2 is never NULL.
                sqlStatement.bindLong(2, obj.backgroundColorId);
                return;
            }
            default: {
                // NoteContent fills three placeholders: id at 1, content at 2 and the converted
                // span list at 3.
                NoteContent noteContent = (NoteContent) object;
                Long id = noteContent.id;
                if (id == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindLong(1, id.longValue());
                }
                String str14 = noteContent.content;
                if (str14 == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, str14);
                }
                AppDatabase.getConverters(this.database);
                // spanList is stored as the string that Converters.smallImagesToString returns,
                // bound at position 3 with bindString.
                String string = Converters.smallImagesToString(noteContent.spanList);
                sqlStatement.bindString(3, string);
                return;
            }
        }
    }
}

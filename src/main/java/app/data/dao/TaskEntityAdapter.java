package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.spans.NoteContent;
import app.spans.ReminderModel;
import app.spans.TaskModel;

import java.util.ArrayList;

public final class TaskEntityAdapter extends EntityDeletionOrUpdateAdapter {
    // Selects the statement: 0/3 todo description, 1/4/other task, 2 reminder
    public final int mode;
    public final AppDatabase database;

    public TaskEntityAdapter(final AppDatabase database, final RoomDatabase roomDatabase, final int mode) {
        super(roomDatabase);
        this.mode = mode;
        this.database = database;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 4: {
                // Mode 4 differs from the default only in conflict handling: OR REPLACE deletes a
                // row that clashes on a unique key and then writes this one, while OR ABORT fails
                // the statement.
                return "UPDATE OR REPLACE `Tasks` SET `id` = ?,`noteId` = ?,`createdDate` = ?,`modifiedDate` = ?,`task` = ?,`checked` = ?,`index` = ?,`stringDate` = ?,`stringTime` = ?,`stringFullDate` = ?,`taskType` = ?,`badgeId` = ?,`repeatingId` = ? WHERE `id` = ?";
            }
            default: {
                return "UPDATE OR ABORT `Tasks` SET `id` = ?,`noteId` = ?,`createdDate` = ?,`modifiedDate` = ?,`task` = ?,`checked` = ?,`index` = ?,`stringDate` = ?,`stringTime` = ?,`stringFullDate` = ?,`taskType` = ?,`badgeId` = ?,`repeatingId` = ? WHERE `id` = ?";
            }
            case 3: {
                // Modes 3 and 0 both take a NoteContent: mode 3 deletes it by id, and mode 0
                // rewrites its content and spanList.
                return "DELETE FROM `TodoDescription` WHERE `id` = ?";
            }
            case 2: {
                return "DELETE FROM `Reminders` WHERE `id` = ?";
            }
            case 1: {
                // Mode 1 takes a TaskModel but binds only its id, through the case 1 branch of
                // bindTask.
                return "DELETE FROM `Tasks` WHERE `id` = ?";
            }
            case 0: {
                return "UPDATE OR ABORT `TodoDescription` SET `id` = ?,`content` = ?,`spanList` = ? WHERE `id` = ?";
            }
        }
    }

    @Override
    public final void bind(final SupportSQLiteStatement sqLiteStatement, final Object o) {
        switch (this.mode) {
            case 4: {
                this.bindTask(sqLiteStatement, (TaskModel)o);
                break;
            }
            default: {
                this.bindTask(sqLiteStatement, (TaskModel)o);
                break;
            }
            case 3: {
                this.bindTodoDescription(sqLiteStatement, (NoteContent)o);
                break;
            }
            case 2: {
                // A reminder binds its id directly. A null id binds NULL, which matches no row, so
                // nothing is removed.
                if (((ReminderModel)o).id == null) {
                    sqLiteStatement.bindNull(1);
                    break;
                }
                sqLiteStatement.bindLong(1, ((ReminderModel)o).id);
                break;
            }
            case 1: {
                this.bindTask(sqLiteStatement, (TaskModel)o);
                break;
            }
            case 0: {
                this.bindTodoDescription(sqLiteStatement, (NoteContent)o);
                break;
            }
        }
    }

    /**
     * Reached with mode 1, mode 4 and any mode below 0 or above 4. Mode 1 binds only the id into
     * placeholder 1. The other modes bind all 14 placeholders of the UPDATE, and the last one
     * repeats the id for WHERE.
     */
    public final void bindTask(final SupportSQLiteStatement sqLiteStatement, final TaskModel taskModel) {
        switch (this.mode) {
            default: {
                if (taskModel.id == null) {
                    sqLiteStatement.bindNull(1);
                }
                else {
                    sqLiteStatement.bindLong(1, taskModel.id);
                }
                if (taskModel.noteId == null) {
                    sqLiteStatement.bindNull(2);
                }
                else {
                    sqLiteStatement.bindLong(2, taskModel.noteId);
                }
                if (taskModel.createdDate == null) {
                    sqLiteStatement.bindNull(3);
                }
                else {
                    sqLiteStatement.bindLong(3, taskModel.createdDate);
                }
                if (taskModel.modifiedDate == null) {
                    sqLiteStatement.bindNull(4);
                }
                else {
                    sqLiteStatement.bindLong(4, taskModel.modifiedDate);
                }
                if (taskModel.task == null) {
                    sqLiteStatement.bindNull(5);
                }
                else {
                    sqLiteStatement.bindString(5, taskModel.task);
                }
                // checked, index, taskType and badgeId are bound without a null check, while the
                // three date strings and repeatingId may bind NULL.
                sqLiteStatement.bindLong(6, taskModel.checked);
                sqLiteStatement.bindLong(7, taskModel.index);
                if (taskModel.stringDate == null) {
                    sqLiteStatement.bindNull(8);
                }
                else {
                    sqLiteStatement.bindString(8, taskModel.stringDate);
                }
                if (taskModel.stringTime == null) {
                    sqLiteStatement.bindNull(9);
                }
                else {
                    sqLiteStatement.bindString(9, taskModel.stringTime);
                }
                if (taskModel.stringFullDate == null) {
                    sqLiteStatement.bindNull(10);
                }
                else {
                    sqLiteStatement.bindString(10, taskModel.stringFullDate);
                }
                sqLiteStatement.bindLong(11, taskModel.taskType);
                sqLiteStatement.bindLong(12, taskModel.badgeId);
                if (taskModel.repeatingId == null) {
                    sqLiteStatement.bindNull(13);
                }
                else {
                    sqLiteStatement.bindString(13, taskModel.repeatingId);
                }
                // Index 14 is the WHERE id, so a task with a null id updates no row.
                if (taskModel.id == null) {
                    sqLiteStatement.bindNull(14);
                    break;
                }
                sqLiteStatement.bindLong(14, taskModel.id);
                break;
            }
            case 1: {
                if (taskModel.id == null) {
                    sqLiteStatement.bindNull(1);
                    break;
                }
                sqLiteStatement.bindLong(1, taskModel.id);
                break;
            }
        }
    }

    /**
     * Reached with modes 0 and 3. The default branch serves mode 3 and binds only the id for the
     * DELETE. Mode 0 binds the four placeholders of the UPDATE.
     */
    public final void bindTodoDescription(final SupportSQLiteStatement sqLiteStatement, final NoteContent noteContent) {
        switch (this.mode) {
            default: {
                if (noteContent.id == null) {
                    sqLiteStatement.bindNull(1);
                    break;
                }
                sqLiteStatement.bindLong(1, noteContent.id);
                break;
            }
            case 0: {
                if (noteContent.id == null) {
                    sqLiteStatement.bindNull(1);
                }
                else {
                    sqLiteStatement.bindLong(1, noteContent.id);
                }
                if (noteContent.content == null) {
                    sqLiteStatement.bindNull(2);
                }
                else {
                    sqLiteStatement.bindString(2, noteContent.content);
                }
                // The converter comes from AppDatabase. getClass throws if that lookup returned
                // null, and spanList is then turned into the text for column 3 by the static
                // smallImagesToString.
                final Converters converters = AppDatabase.getConverters(this.database);
                final ArrayList spanList = noteContent.spanList;
                converters.getClass();
                sqLiteStatement.bindString(3, Converters.smallImagesToString(spanList));
                if (noteContent.id == null) {
                    sqLiteStatement.bindNull(4);
                    break;
                }
                sqLiteStatement.bindLong(4, noteContent.id);
                break;
            }
        }
    }
}

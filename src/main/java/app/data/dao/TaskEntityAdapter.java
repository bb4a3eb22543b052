package app.data.dao;

import app.spans.NoteContent;
import app.spans.ReminderModel;
import app.spans.TaskModel;

import java.util.ArrayList;

/**
 * One adapter class covers several statements. The mode fixes both the SQL from n() and which bind
 * method t() uses.
 */
public final class TaskEntityAdapter extends a2.f_2 {
    // Selects the statement: 0/3 todo description, 1/4/other task, 2 reminder
    public final int mode;
    public final AppDatabase database;

    public TaskEntityAdapter(final AppDatabase database, final a2.v_2 roomDatabase, final int mode) {
        this.mode = mode;
        this.database = database;
        super(roomDatabase, 0);
    }

    @Override
    public final String n() {
        switch (this.mode) {
            // OR REPLACE means an update hitting a uniqueness conflict replaces the conflicting
            // row. The other update modes use OR ABORT and fail instead.
            case 4: {
                // 14 parameters: 13 columns in this order, then the id again for the WHERE clause.
                return "UPDATE OR REPLACE `Tasks` SET `id` = ?,`noteId` = ?,`createdDate` = ?,`modifiedDate` = ?,`task` = ?,`checked` = ?,`index` = ?,`stringDate` = ?,`stringTime` = ?,`stringFullDate` = ?,`taskType` = ?,`badgeId` = ?,`repeatingId` = ? WHERE `id` = ?";
            }
            default: {
                return "UPDATE OR ABORT `Tasks` SET `id` = ?,`noteId` = ?,`createdDate` = ?,`modifiedDate` = ?,`task` = ?,`checked` = ?,`index` = ?,`stringDate` = ?,`stringTime` = ?,`stringFullDate` = ?,`taskType` = ?,`badgeId` = ?,`repeatingId` = ? WHERE `id` = ?";
            }
            case 3: {
                return "DELETE FROM `TodoDescription` WHERE `id` = ?";
            }
            case 2: {
                return "DELETE FROM `Reminders` WHERE `id` = ?";
            }
            case 1: {
                return "DELETE FROM `Tasks` WHERE `id` = ?";
            }
            case 0: {
                return "UPDATE OR ABORT `TodoDescription` SET `id` = ?,`content` = ?,`spanList` = ? WHERE `id` = ?";
            }
        }
    }

    @Override
    public final void t(final e2.h_2 sqLiteStatement, final Object o) {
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
                // Reminder delete binds only the id. A null id binds NULL, which matches no row.
                if (((ReminderModel)o).id == null) {
                    sqLiteStatement.n(1);
                    break;
                }
                sqLiteStatement.y(1, ((ReminderModel)o).id);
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
     * Mode 1 binds only the id for the delete. Modes 4 and the default bind all 14 positions in
     * the order of the UPDATE text. Modes 0, 2 and 3 never reach here through t().
     */
    public final void bindTask(final e2.h_2 sqLiteStatement, final TaskModel taskModel) {
        switch (this.mode) {
            default: {
                if (taskModel.id == null) {
                    sqLiteStatement.n(1);
                }
                else {
                    sqLiteStatement.y(1, taskModel.id);
                }
                if (taskModel.noteId == null) {
                    sqLiteStatement.n(2);
                }
                else {
                    sqLiteStatement.y(2, taskModel.noteId);
                }
                if (taskModel.createdDate == null) {
                    sqLiteStatement.n(3);
                }
                else {
                    sqLiteStatement.y(3, taskModel.createdDate);
                }
                if (taskModel.modifiedDate == null) {
                    sqLiteStatement.n(4);
                }
                else {
                    sqLiteStatement.y(4, taskModel.modifiedDate);
                }
                if (taskModel.task == null) {
                    sqLiteStatement.n(5);
                }
                else {
                    sqLiteStatement.i(5, taskModel.task);
                }
                // Primitive fields are always bound and never NULL.
                sqLiteStatement.y(6, taskModel.checked);
                sqLiteStatement.y(7, taskModel.index);
                if (taskModel.stringDate == null) {
                    sqLiteStatement.n(8);
                }
                else {
                    sqLiteStatement.i(8, taskModel.stringDate);
                }
                if (taskModel.stringTime == null) {
                    sqLiteStatement.n(9);
                }
                else {
                    sqLiteStatement.i(9, taskModel.stringTime);
                }
                if (taskModel.stringFullDate == null) {
                    sqLiteStatement.n(10);
                }
                else {
                    sqLiteStatement.i(10, taskModel.stringFullDate);
                }
                sqLiteStatement.y(11, taskModel.taskType);
                sqLiteStatement.y(12, taskModel.badgeId);
                if (taskModel.repeatingId == null) {
                    sqLiteStatement.n(13);
                }
                else {
                    sqLiteStatement.i(13, taskModel.repeatingId);
                }
                // The WHERE key repeats position 1, so the update never changes a task's id.
                if (taskModel.id == null) {
                    sqLiteStatement.n(14);
                    break;
                }
                sqLiteStatement.y(14, taskModel.id);
                break;
            }
            case 1: {
                if (taskModel.id == null) {
                    sqLiteStatement.n(1);
                    break;
                }
                sqLiteStatement.y(1, taskModel.id);
                break;
            }
        }
    }

    /**
     * Mode 0 binds the four UPDATE positions. Any other mode, in practice mode 3, binds only the
     * id for the delete.
     */
    public final void bindTodoDescription(final e2.h_2 sqLiteStatement, final NoteContent noteContent) {
        switch (this.mode) {
            default: {
                if (noteContent.id == null) {
                    sqLiteStatement.n(1);
                    break;
                }
                sqLiteStatement.y(1, noteContent.id);
                break;
            }
            case 0: {
                if (noteContent.id == null) {
                    sqLiteStatement.n(1);
                }
                else {
                    sqLiteStatement.y(1, noteContent.id);
                }
                if (noteContent.content == null) {
                    sqLiteStatement.n(2);
                }
                else {
                    sqLiteStatement.i(2, noteContent.content);
                }
                // Uses the same converter method as the Notes adapter for spanList, so both tables
                // store span lists in one format.
                final Converters converters = AppDatabase.getConverters(this.database);
                final ArrayList spanList = noteContent.spanList;
                converters.getClass();
                sqLiteStatement.i(3, Converters.smallImagesToString(spanList));
                // Position 4 is the WHERE key and repeats the id bound at position 1.
                if (noteContent.id == null) {
                    sqLiteStatement.n(4);
                    break;
                }
                sqLiteStatement.y(4, noteContent.id);
                break;
            }
        }
    }
}

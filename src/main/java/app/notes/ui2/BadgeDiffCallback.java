/*
 * Compares list items for DiffUtil, choosing the rule by the runtime class of both items.
 * NoteModel pairs compare by hashCode, modifiedDate, pinned, archived and content. With type 4
 * they also compare recycled, title and badgeId. Integer pairs compare by value in every type
 * branch. Any other pair, including mixed classes or nulls, falls back to Objects.equals.
 */
package app.notes.ui2;

import java.util.Objects;

import app.spans.NoteModel;
import androidx.recyclerview.widget.DiffUtil;

public final class BadgeDiffCallback<T> extends DiffUtil.ItemCallback<T> {
    public final int type;

    public BadgeDiffCallback(int type) {
        super();
        this.type = type;
    }

    public boolean isSameNote(NoteModel first, NoteModel second) {
        switch (this.type) {
            case 4:
                // The type 4 check adds recycled, title and badgeId, so a change to any of them
                // also makes two notes count as different items.
                return first.hashCode() == second.hashCode() && Objects.equals(first.modifiedDate, second.modifiedDate) && first.pinned == second.pinned && first.archived == second.archived && Objects.equals(first.content, second.content) && first.recycled == second.recycled && Objects.equals(first.title, second.title) && first.badgeId == second.badgeId;
            default:
                return first.hashCode() == second.hashCode() && Objects.equals(first.modifiedDate, second.modifiedDate) && first.pinned == second.pinned && first.archived == second.archived && Objects.equals(first.content, second.content);
        }
    }

    /**
     * All three branches return the same result, so type does not affect Integer identity.
     */
    public boolean isSameKey(int first, int second) {
        switch (this.type) {
            case 0:
                return first == second;
            case 1:
                return first == second;
            default:
                return first == second;
        }
    }

    /**
     * Checks the same fields as isSameNote. A pair that passes areItemsTheSame therefore always
     * passes here too. A difference in these fields reaches DiffUtil as a remove plus an insert,
     * not as a change.
     */
    public boolean isSameContent(NoteModel first, NoteModel second) {
        switch (this.type) {
            case 4:
                return first.hashCode() == second.hashCode() && Objects.equals(first.modifiedDate, second.modifiedDate) && first.pinned == second.pinned && first.archived == second.archived && Objects.equals(first.content, second.content) && first.recycled == second.recycled && Objects.equals(first.title, second.title) && first.badgeId == second.badgeId;
            default:
                return first.hashCode() == second.hashCode() && Objects.equals(first.modifiedDate, second.modifiedDate) && first.pinned == second.pinned && first.archived == second.archived && Objects.equals(first.content, second.content);
        }
    }

    /**
     * Notes compare by isSameNote, colour ids by isSameKey, anything else (colour strings) by equals.
     */
    @Override
    public boolean areItemsTheSame(T first, T second) {
        if (first instanceof NoteModel && second instanceof NoteModel) {
            return isSameNote((NoteModel) first, (NoteModel) second);
        }
        if (first instanceof Integer && second instanceof Integer) {
            // Both values are non-null here because of the instanceof checks, so unboxing cannot
            // throw.
            return isSameKey((Integer) first, (Integer) second);
        }
        // Objects.equals also covers nulls: two nulls are the same item, and one null with a value
        // is not.
        return Objects.equals(first, second);
    }

    @Override
    public boolean areContentsTheSame(T first, T second) {
        if (first instanceof NoteModel && second instanceof NoteModel) {
            return isSameContent((NoteModel) first, (NoteModel) second);
        }
        if (first instanceof Integer && second instanceof Integer) {
            return isSameIndex((Integer) first, (Integer) second);
        }
        return Objects.equals(first, second);
    }

    /**
     * Returns the same result as isSameKey for every type.
     */
    public boolean isSameIndex(int first, int second) {
        switch (this.type) {
            case 0:
                return first == second;
            case 1:
                return first == second;
            default:
                return first == second;
        }
    }
}

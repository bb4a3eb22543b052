/*
 * Holds one NotesAdapter row: passes the binding's root to RecyclerView as itemView and keeps the
 * binding and the owning adapter in public fields.
 */
package app.notes.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TaskCardBaseBinding;

public final class NoteViewHolder2 extends RecyclerView.ViewHolder {
    public final NotesAdapter parent;
    public final TaskCardBaseBinding binding;

    public NoteViewHolder2(NotesAdapter adapter, TaskCardBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.parent = adapter;
    }
}

/*
 * Keeps a TimelineAdapter row's editor binding together with that adapter, so handlers working
 * from the row can reach both.
 */
package app.notes.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NoteEditorBinding5;

public final class ParentBoundHolder3 extends RecyclerView.ViewHolder {

    public final TimelineAdapter parent;
    public final NoteEditorBinding5 binding;

    public ParentBoundHolder3(TimelineAdapter adapter, NoteEditorBinding5 editorBinding) {
        super(editorBinding.getRoot());
        parent = adapter;
        binding = editorBinding;
    }
}

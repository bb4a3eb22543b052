/*
 * Pairs a NoteColorAdapter row's image-card binding with that adapter, so row code can reach both
 * the views and the adapter's state.
 */
package app.notes.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardImageBaseBinding;

public final class ParentBoundHolder5 extends RecyclerView.ViewHolder {

    public final NoteColorAdapter parent;
    public final CardImageBaseBinding binding;

    public ParentBoundHolder5(NoteColorAdapter adapter, CardImageBaseBinding cardBinding) {
        super(cardBinding.getRoot());
        parent = adapter;
        binding = cardBinding;
    }
}

/*
 * Holds an image-and-text row binding and passes its root to RecyclerView as the item view.
 */
package app.notes.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBaseBinding;

public final class SimpleBoundHolder extends RecyclerView.ViewHolder {

    public final ImageTextBaseBinding binding;

    public SimpleBoundHolder(ImageTextBaseBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}

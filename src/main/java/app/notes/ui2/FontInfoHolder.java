/*
 * Keeps a font row's binding so the adapter can set its text directly, and hands the binding's
 * root to RecyclerView as the item view.
 */
package app.notes.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BulletFontBaseBinding;

public final class FontInfoHolder extends RecyclerView.ViewHolder {

    public final BulletFontBaseBinding binding;

    public FontInfoHolder(BulletFontBaseBinding fontBinding) {
        super(fontBinding.getRoot());
        binding = fontBinding;
    }
}

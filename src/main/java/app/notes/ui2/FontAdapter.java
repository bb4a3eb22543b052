/*
 * Shows each string in an array as one list row. onCreateViewHolder inflates the row layout into a
 * FontInfoHolder, and onBindViewHolder sets the row's text to the string at the holder's adapter
 * position.
 */
package app.notes.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.notesApp.R;

import androidx.databinding.DataBindingUtil;
import app.databinding.BulletFontBaseBinding;

public final class FontAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; the row count equals its length, so an empty array shows no rows.
     */
    public final String[] fonts;

    public FontAdapter(String[] list) {
        super();
        fonts = list;
    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FontInfoHolder holder = (FontInfoHolder) viewHolder;
        String data = fonts[holder.getAdapterPosition()];
        holder.binding.textFontInfo.setText(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int unused = BulletFontBaseBinding.FIELD_COUNT;
        // Inflated without attaching, because RecyclerView adds the row view itself.
        BulletFontBaseBinding fontBinding = (BulletFontBaseBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_font_info, parent, false);
        return new FontInfoHolder(fontBinding);
    }
}

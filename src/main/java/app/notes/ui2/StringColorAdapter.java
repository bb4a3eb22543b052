/*
 * Shows color swatches from a list of color strings and tracks the chosen one in filterText.
 * Binding parses each string with Color.parseColor, paints the card and shows the tick on the
 * swatch whose string equals filterText. A click stores the string, rebinds every row so only one
 * tick shows, and passes the color to the badge editor through listener.
 */
package app.notes.ui2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import com.privenex.notesApp.R;

import org.jetbrains.annotations.NotNull;

import androidx.databinding.DataBindingUtil;
import app.databinding.ColorCardBinding2;
import app.ui.handlers.CreateBadgeCallback2;
import kotlin.jvm.internal.Intrinsics;

/**
 * String Color adapter
 *
 */
public final class StringColorAdapter extends ListAdapter<String, StringColorViewHolder> {
    public CreateBadgeCallback2 listener;
    public final Context context;
    public String filterText;

    public StringColorAdapter(Context context) {
        super(new BadgeDiffCallback(2));
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        this.filterText = "";
    }

    @NotNull
    @Override
    public StringColorViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(context);

        ColorCardBinding2 binding = (ColorCardBinding2) DataBindingUtil.inflate(
                inflater, R.layout.list_item_color_v2, parent, false);

        return new StringColorViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StringColorViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // entry must be in a format it accepts.
        String color = getCurrentList().get(holder.getAdapterPosition());

        int currentColor = Color.parseColor(color);

        //Card View color
        holder.binding.cardColor.setCardBackgroundColor(currentColor);

        // The selection is updated and redrawn even when no listener is set; the badge model's
        // color and preview change only when one is.
        StringColorAdapter owner = holder.adapter;

        //Click event
        holder.binding.mainColorLayout.setOnClickListener(
                v -> { owner.filterText = color; owner.notifyDataSetChanged(); if (owner.listener != null) { owner.listener.activity.getBadgeModel().color = color; owner.listener.activity.updateBadgePreview(); } });

        //Show selected icon
        if (Intrinsics.areEqual(owner.filterText, color)) {
            holder.binding.selectedIcon.setVisibility(View.VISIBLE);

        } else {
            holder.binding.selectedIcon.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows color swatches from a list of color resource ids and marks the one matching selectedColor
 * with a tick. Binding resolves each id to a color value, paints the card, attaches a
 * ClickListener of kind 1, and compares the resolved value, not the id, with selectedColor.
 */
package app.notes.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.privenex.notesApp.R;

import org.jetbrains.annotations.NotNull;

import app.badges.BadgeDefaults;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import app.databinding.ColorCardBinding2;
import app.listeners.ColorListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Color adapter
 *
 */
public final class ColorV2Adapter extends ListAdapter<Integer, ColorV2ViewHolder> {
    public ColorListener listener;
    public final Context context;

    public int mode;
    public int selectedColor;

    public ColorV2Adapter(Context context, int mode, int selectedColor) {
        super(new BadgeDiffCallback(1));

        this.context = context;

        this.mode = mode;
        // selectedColor is compared with resolved color values in onBindViewHolder, not with
        // resource ids.
        this.selectedColor = selectedColor;
    }

    @Override
    public void onBindViewHolder(ColorV2ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The holder's current adapter position indexes the list rather than the position
        // argument.
        int color = getCurrentList().get(holder.getAdapterPosition());

        ColorV2Adapter owner = holder.adapter;

        // Both the id and this resolved value go to the ClickListener; only the resolved value is
        // used for the selection check.
        int currentColor = ContextCompat.getColor(owner.context, color);

        //Card View color
        holder.binding.cardColor.setCardBackgroundColor(currentColor);

        //Click event
        holder.binding.mainColorLayout.setOnClickListener(
                new ClickListener(owner, color, currentColor, 1));

        //Show selected icon
        if (BadgeDefaults.toBadgeKey(owner.selectedColor) == BadgeDefaults.toBadgeKey(currentColor)) {
            // Both sides pass through BadgeDefaults.toBadgeKey, so the tick shows whenever the two
            // keys are equal.
            holder.binding.selectedIcon.setVisibility(View.VISIBLE);

        } else {
            holder.binding.selectedIcon.setVisibility(View.GONE);
        }
    }

    @NotNull
    @Override
    public ColorV2ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(context);

        ColorCardBinding2 binding = (ColorCardBinding2) DataBindingUtil.inflate(
                inflater, R.layout.list_item_color_v2, parent, false);

        return new ColorV2ViewHolder(this, binding);
    }
}

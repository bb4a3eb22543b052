/*
 * Shows a grid of color swatches from a list of color resource ids, resolving each with
 * ContextCompat.getColor for the card background. In mode 2 the first slot shows defaultColor
 * instead of list entry 0. Each swatch gets a ClickListener of kind 0 carrying both the resource
 * id and its resolved value, and a stroke whose color depends on the id.
 */
package app.notes.ui2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

import org.jetbrains.annotations.NotNull;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import app.databinding.CardBinding;
import app.listeners.ColorListener;
import app.navigation.ActivityNavigator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Color adapter
 */
public final class ColorListAdapter extends ListAdapter<Integer, ParentedViewHolder> {
    public final Context context;
    public int mode;
    public int defaultColor;
    public final boolean compact;
    public ColorListener listener;


    public ColorListAdapter(Context context, int mode) {
        super(new BadgeDiffCallback(0));

        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        this.mode = mode;
        this.compact = false;
        // defaultColor is a resource id, like the list entries, so it goes through the same
        // getColor call in onBindViewHolder.
        this.defaultColor = R.color.editorBackground;
    }

    @Override
    public void onBindViewHolder(@NonNull ParentedViewHolder holder, int position) {
        int color = 0;
        int adapterPos = holder.getAdapterPosition();

        // In mode 2 the first item shows the default color
        if (adapterPos == 0 && mode == 2) {
            color = defaultColor;

        } else {
            // Example: mode 2 with list [a, b, c] shows default, b, c; entry a is never shown.
            color = getCurrentList().get(adapterPos);
        }

        ColorListAdapter owner = holder.parent;

        int currentColor = ContextCompat.getColor(owner.context, color);

        holder.binding.cardView.setCardBackgroundColor(currentColor);

        View root = holder.binding.containerLayout;

        root.setOnClickListener(new ClickListener(owner, color, currentColor, 0));

        MaterialCardView cardView = holder.binding.cardView;

        // The swatch for R.color.textColor gets a transparent stroke; every other one is outlined
        // in textColorEditor.
        if (color == R.color.textColor) {
            cardView.setStrokeColor(Color.TRANSPARENT);
        } else {
            cardView.setStrokeColor(ContextCompat.getColor(owner.context, R.color.textColorEditor));
        }

        // compact is set false in the only constructor and never reassigned, so the stroke is
        // always dp(2) wide.
        int width = owner.compact ? ActivityNavigator.dp(0) : ActivityNavigator.dp(2);
        cardView.setStrokeWidth(width);
    }

    @NotNull
    @Override
    public ParentedViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(context);

        CardBinding binding = (CardBinding) DataBindingUtil.inflate(
                inflater, R.layout.list_item_color, parent, false);

        return new ParentedViewHolder(this, binding);
    }
}

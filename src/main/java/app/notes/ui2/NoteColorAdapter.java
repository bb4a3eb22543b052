/*
 * List adapter for note background colour swatches. The current list holds colour resource ids.
 * Each bound row paints its card with the resolved colour, attaches a click listener, and shows
 * its imageView only when the colour matches selectedColor. The match compares
 * BadgeDefaults.colorKey of resolved colour values on both sides.
 */
package app.notes.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.listeners.ColorListener;

import app.badges.BadgeDefaults;
import app.databinding.CardImageBaseBinding;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.NoteEditorActivity;

import androidx.databinding.DataBindingUtil;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NoteColorAdapter extends androidx.recyclerview.widget.ListAdapter {
    public ColorListener colorClickListener;
    public final Context context;
    /**
     * Holds a resolved colour int, not a resource id, because onBindViewHolder compares it with
     * the colour from ContextCompat.getColor; it starts as -1.
     */
    public int selectedColor;

    public NoteColorAdapter(NoteEditorActivity noteEditorActivity) {
        // Items are diffed by BadgeDiffCallback.
        super(new BadgeDiffCallback(3));
        this.context = noteEditorActivity;
        this.selectedColor = -1;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        ParentBoundHolder5 parentBoundHolder5 = (ParentBoundHolder5) viewHolder;
        Intrinsics.checkNotNullParameter(parentBoundHolder5, "holder");
        // Reads the holder's current getAdapterPosition instead of the position argument i.
        Object obj = getCurrentList().get(parentBoundHolder5.getAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        int intValue = ((Number) obj).intValue();
        NoteColorAdapter noteColorAdapter = parentBoundHolder5.parent;
        // Resolves the resource id against the adapter's context; ContextCompat.getColor throws
        // Resources.NotFoundException if the id is not a colour resource.
        int color = ContextCompat.getColor(noteColorAdapter.context, intValue);
        CardImageBaseBinding cardImageBaseBinding = parentBoundHolder5.binding;
        cardImageBaseBinding.cardView.setCardBackgroundColor(color);
        // The listener gets the adapter, the resource id and the resolved colour, so a click can
        // work with either value.
        cardImageBaseBinding.containerLayout.setOnClickListener(new ClickListener(noteColorAdapter, intValue, color, 2));
        ArrayList arrayList = BadgeDefaults.colors;
        // 0 is View.VISIBLE and 8 is View.GONE. Because both sides go through colorKey, every
        // swatch whose colour gives the same key as selectedColor shows the mark.
        cardImageBaseBinding.imageView.setVisibility(BadgeDefaults.colorKey(noteColorAdapter.selectedColor) == BadgeDefaults.colorKey(color) ? 0 : 8);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(this.context);
        int i2 = CardImageBaseBinding.noId;
        // Inflated with attachToParent false because RecyclerView attaches item views itself.
        CardImageBaseBinding cardImageBaseBinding = (CardImageBaseBinding) DataBindingUtil.inflate(from, R.layout.list_item_color_note_background, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(cardImageBaseBinding, "inflate(...)");
        return new ParentBoundHolder5(this, cardImageBaseBinding);
    }
}

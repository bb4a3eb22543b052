/*
 * Shows a list of badges, loaded once from BadgeCatalog, in a RecyclerView using one of two row
 * layouts. onCreateViewHolder picks the layout and holder class from useMainLayout.
 * onBindViewHolder then branches on that holder class. In both branches, a badgeType 0 badge shows
 * a resource icon, with a separator or divider for premium badges. Any other badge shows a custom
 * drawable on a coloured background. Each bind then attaches new BadgeClickListener instances to
 * the row's clickable views, each tagged with its own type code.
 */
package app.notes.ui2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.notesApp.R;

import java.util.ArrayList;

import app.badges.BadgeCatalog;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import app.databinding.CardRowBindingBase;
import app.databinding.ItemCardBaseBinding;
import listeners.BadgeListener;
import app.spans.BadgeModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.text.StringsKt;

public final class BadgeAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * True gives a ColorViewHolder over list_item_badge_main, and false gives a NoteViewHolder
     * over list_item_badge, for every row of this adapter.
     */
    public final boolean useMainLayout;
    /**
     * Read only once, as the argument to BadgeCatalog.loadBadges in the constructor.
     */
    public final boolean showLabel;
    public BadgeListener callback;
    /**
     * Raw list whose elements are cast to BadgeModel when bound; getItemCount reports its size.
     */
    public ArrayList badges;

    public BadgeAdapter(Context context, boolean useMainLayout, boolean showLabel) {
        super();
        this.context = context;
        this.useMainLayout = useMainLayout;
        this.showLabel = showLabel;
        this.badges = BadgeCatalog.loadBadges(showLabel);
    }

    @Override
    public int getItemCount() {
        return this.badges.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // runBlocking declares InterruptedException: an interrupted wait fails loudly.
        try {
        // Fallback background for custom badges. It is a local, so every bind starts from it
        // again.
        String color = "#009F9F";
        if (holder instanceof NoteViewHolder) {
            NoteViewHolder noteHolder = (NoteViewHolder) holder;
            // Indexes the list by the holder's current adapter position rather than the position
            // argument.
            BadgeModel badge = (BadgeModel) this.badges.get(noteHolder.getAdapterPosition());
            ItemCardBaseBinding binding = noteHolder.binding;
            // The holder's parent supplies the Context used to load every drawable in this branch.
            BadgeAdapter adapter = noteHolder.parent;
            // Only 0 takes the resource-icon path; any other badgeType takes the custom-image
            // path.
            if (badge.badgeType == 0) {
                Number iconRes = badge.icon;
                if (iconRes != null) {
                    int iconId = iconRes.intValue();
                    binding.icon.setImageDrawable(ContextCompat.getDrawable(adapter.context, iconId));
                } else {
                    // A badge with a null icon id falls back to badge_gym.
                    binding.icon.setImageDrawable(ContextCompat.getDrawable(adapter.context, R.drawable.badge_gym));
                }

                // runBlocking holds the binding thread until ActivityContextCoroutine finishes,
                // then casts its result to Boolean. The separator becomes visible (0) only for a
                // premium badge when that result is false; otherwise it is GONE (8).
                if (badge.isPremium == 1 && !((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> ActivityContextCoroutineKt.ActivityContextCoroutine(adapter, cont)))) {
                    binding.separator.setVisibility(0);
                } else {
                    binding.separator.setVisibility(8);
                }

                // Setting both views on every bind keeps a recycled row from showing the view left
                // by the other path.
                binding.icon.setVisibility(0);
                binding.badge.setVisibility(8);
            } else {
                binding.separator.setVisibility(8);
                binding.icon.setVisibility(8);
                AppCompatImageView badgeView = binding.badge;
                badgeView.setVisibility(0);
                String badgeColor = badge.color;
                // A null or blank colour keeps the default colour. For example, "  " stays
                // "#009F9F".
                if (badgeColor != null && !StringsKt.isBlank(badgeColor)) {
                    color = badgeColor;
                }

                String iconName = badge.iconCustom;
                Context badgeContext = adapter.context;

                Drawable drawable;
                try {
                    // getIdentifier returns 0 when no drawable has that name, and
                    // ContextCompat.getDrawable then throws Resources.NotFoundException, so the
                    // catch loads badge_work instead.
                    drawable = ContextCompat.getDrawable(badgeContext, badgeContext.getResources().getIdentifier(iconName, "drawable", badgeContext.getPackageName()));
                } catch (Exception e) {
                    drawable = ContextCompat.getDrawable(badgeContext, R.drawable.badge_work);
                }

                // parseColor sits outside the try, so a non-blank colour string it cannot parse
                // throws IllegalArgumentException out of the bind.
                badgeView.setBackgroundColor(Color.parseColor(color));
                badgeView.setImageDrawable(drawable);
            }

            // Codes 0, 1 and 2 tell BadgeClickListener which view was clicked: card, container or
            // separator. New listeners on each bind capture the badge now shown in the row.
            binding.card.setOnClickListener(new BadgeClickListener(adapter, badge, 0));
            BadgeClickListener containerListener = new BadgeClickListener(adapter, badge, 1);
            binding.container.setOnClickListener(containerListener);
            BadgeClickListener separatorListener = new BadgeClickListener(adapter, badge, 2);
            binding.separator.setOnClickListener(separatorListener);
        } else if (holder instanceof ColorViewHolder) {
            ColorViewHolder colorHolder = (ColorViewHolder) holder;
            BadgeModel badge = (BadgeModel) this.badges.get(colorHolder.getAdapterPosition());
            CardRowBindingBase binding = colorHolder.binding;
            BadgeAdapter adapter = colorHolder.parent;
            if (badge.badgeType == 0) {
                Number iconRes = badge.icon;
                if (iconRes != null) {
                    int iconId = iconRes.intValue();
                    binding.startIcon.setImageDrawable(ContextCompat.getDrawable(adapter.context, iconId));
                } else {
                    binding.startIcon.setImageDrawable(ContextCompat.getDrawable(adapter.context, R.drawable.badge_gym));
                }

                if (badge.isPremium == 1 && !((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> ActivityContextCoroutineKt.ActivityContextCoroutine(adapter, cont)))) {
                    binding.divider.setVisibility(0);
                } else {
                    binding.divider.setVisibility(8);
                }

                binding.startIcon.setVisibility(0);
                binding.endIcon.setVisibility(8);
            } else {
                binding.divider.setVisibility(8);
                binding.startIcon.setVisibility(8);
                AppCompatImageView endIcon = binding.endIcon;
                endIcon.setVisibility(0);
                String badgeColor = badge.color;
                if (badgeColor != null && !StringsKt.isBlank(badgeColor)) {
                    color = badgeColor;
                }

                String iconName = badge.iconCustom;
                Context badgeContext = adapter.context;

                Drawable drawable;
                try {
                    drawable = ContextCompat.getDrawable(badgeContext, badgeContext.getResources().getIdentifier(iconName, "drawable", badgeContext.getPackageName()));
                } catch (Exception e) {
                    drawable = ContextCompat.getDrawable(badgeContext, R.drawable.badge_work);
                }

                endIcon.setBackgroundColor(Color.parseColor(color));
                endIcon.setImageDrawable(drawable);
            }

            binding.cardView.setOnClickListener(new BadgeClickListener(adapter, badge, 3));
            BadgeClickListener dividerListener = new BadgeClickListener(adapter, badge, 4);
            binding.divider.setOnClickListener(dividerListener);
        }

        } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so one adapter instance never mixes the two holder classes.
        if (this.useMainLayout) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            // attachToParent is false because RecyclerView adds the row view to its parent itself.
            CardRowBindingBase binding = (CardRowBindingBase) DataBindingUtil.inflate(inflater, R.layout.list_item_badge_main, parent, false);
            return new ColorViewHolder(this, binding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            ItemCardBaseBinding binding = (ItemCardBaseBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_badge, parent, false);
            return new NoteViewHolder(this, binding);
        }
    }
}

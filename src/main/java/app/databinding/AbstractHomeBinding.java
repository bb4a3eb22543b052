/*
 * Holds the views of a card-based list screen: a MaterialCardView with header and footer
 * RelativeLayouts, two rows that each pair an icon with a LinearLayoutCompat, title and subtitle
 * TextViews, a RecyclerView and a text shown when the list is empty. A subclass maps the inflated
 * layout and passes each view to the constructor once. All fields are plain views, so the base
 * class reserves no observed-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class AbstractHomeBinding extends androidx.databinding.ViewDataBinding {
    public static final int emptyFlags = 0;
    public final MaterialCardView cardView;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView emptyText;
    public final AppCompatImageView firstIcon;
    public final LinearLayoutCompat firstRowLayout;
    public final RelativeLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final RecyclerView itemList;
    public final AppCompatImageView secondIcon;
    public final LinearLayoutCompat secondRowLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameter order differs from the field order: both row layouts come first, then both
     * icons, then the card, header, content layout, title, subtitle, list, footer and empty text.
     * Same-typed pairs such as the two icons or the two TextViews are told apart only by position,
     * so reordering them compiles but mislabels the views.
     */
    public AbstractHomeBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2,
            MaterialCardView materialCardView, RelativeLayout relativeLayout, ConstraintLayout constraintLayout, TextView textView, TextView textView2, RecyclerView recyclerView, RelativeLayout relativeLayout2,
            AppCompatTextView appCompatTextView) {
        // Zero slots, because no field holds a nested binding.
        super(obj, view, 0);
        this.firstRowLayout = linearLayoutCompat;
        this.secondRowLayout = linearLayoutCompat2;
        this.firstIcon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
        this.cardView = materialCardView;
        this.headerLayout = relativeLayout;
        this.contentLayout = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.itemList = recyclerView;
        this.footerLayout = relativeLayout2;
        this.emptyText = appCompatTextView;
    }
}

/*
 * Abstract binding base for a list item card. It holds the card, its icon and badge images, a
 * separator view and the inner ConstraintLayout, and subclasses supply all five views already
 * mapped.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBaseBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final View separator;

    @NonNull
    public final ConstraintLayout container;

    static {
        NONE = 0;
    }

    public ItemCardBaseBinding(Object _bindingComponent, View _root,
                               MaterialCardView card, AppCompatImageView icon, AppCompatImageView badge,
                               View separator, ConstraintLayout container) {
        // No observable local fields are tracked, so the count passed up is zero.
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.icon = icon;
        this.badge = badge;
        this.separator = separator;
        this.container = container;
    }
}

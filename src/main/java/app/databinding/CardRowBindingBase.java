/*
 * Abstract binding that holds a card, start and end icons and a divider view, each handed in by a
 * concrete subclass's constructor and exposed as a final public field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardRowBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int noIndex = 0;
    public final MaterialCardView cardView;
    public final View divider;
    public final AppCompatImageView endIcon;
    public final AppCompatImageView startIcon;
    
    public CardRowBindingBase(final Object o, final View view, final MaterialCardView cardView, final AppCompatImageView startIcon, final AppCompatImageView endIcon, final View divider) {
        // The count of zero means ViewDataBinding tracks no observed fields for this binding.
        super(o, view, 0);
        this.cardView = cardView;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.divider = divider;
    }
}

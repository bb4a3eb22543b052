package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBindingBase extends d1.e_2 {
    public static final int noIndex = 0;
    public final MaterialCardView cardView;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    
    /**
     * Parameter order is leftIcon, rightIcon, cardView, not field order; each field is final and
     * set once here.
     */
    public CardBindingBase(final Object o, final View view, final AppCompatImageView leftIcon, final AppCompatImageView rightIcon, final MaterialCardView cardView) {
        super(0, view, o);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.cardView = cardView;
    }
}

/*
 * Abstract binding that holds a card view and two image views, a left and a right icon, for the
 * concrete binding that subclasses it. Its static inflate builds one from the
 * layout_filter_selector resource.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int noIndex = 0;
    public final MaterialCardView cardView;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    
    public CardBindingBase(final Object o, final View view, final AppCompatImageView leftIcon, final AppCompatImageView rightIcon, final MaterialCardView cardView) {
        // Zero tells ViewDataBinding that this binding observes no local fields.
        super(o, view, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.cardView = cardView;
    }

    /** Inflates layout_filter_selector and returns its binding (as the data-binding compiler generates it). */
    public static CardBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot through lets the caller choose whether the inflated tree is added
        // to root or only uses root for its layout params.
        return androidx.databinding.ViewDataBinding.<CardBindingBase>inflateInternal(inflater, com.privenex.notesApp.R.layout.layout_filter_selector, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

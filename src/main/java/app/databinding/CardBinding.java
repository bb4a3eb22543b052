/*
 * Abstract binding that exposes a MaterialCardView and a RelativeLayout as public final fields.
 * Subclasses supply both views once, through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    public static final int noId = 0;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final RelativeLayout containerLayout;
    public CardBinding(Object _bindingComponent, View _root, MaterialCardView cardView, RelativeLayout containerLayout) {
        // Zero local field slots: this binding observes no data objects.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.containerLayout = containerLayout;
    }
}

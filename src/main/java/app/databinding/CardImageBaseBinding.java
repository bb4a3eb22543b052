/*
 * Abstract binding that exposes a card view, a relative layout and an image view as non-null final
 * fields. A subclass passes all three through the constructor, and none can be replaced
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class CardImageBaseBinding extends ViewDataBinding {

    public static final int noId = 0;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final AppCompatImageView imageView;
    public CardImageBaseBinding(Object _bindingComponent, View _root, MaterialCardView cardView, RelativeLayout containerLayout, AppCompatImageView imageView) {
        // Passing zero as the local field count means no observable data is tracked at this level.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
    }
}

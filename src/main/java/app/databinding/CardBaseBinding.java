package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import binding.ActivityBinding;

/**
 * Base for layouts whose only bound view is one MaterialCardView. Passes 0 to the parent.
 */
public abstract class CardBaseBinding extends ActivityBinding {

    @NonNull
    public final MaterialCardView card;

    public CardBaseBinding(Object _bindingComponent, View _root,
                           MaterialCardView card) {
        super(0, _root, _bindingComponent);
        this.card = card;
    }
}

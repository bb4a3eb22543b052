/*
 * Abstract binding base that exposes a single card view; it tracks no observable local fields, so
 * subclasses only supply the mapped MaterialCardView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;

    public CardBaseBinding(Object _bindingComponent, View _root,
                           MaterialCardView card) {
        super(_bindingComponent, _root, 0);
        this.card = card;
    }
}

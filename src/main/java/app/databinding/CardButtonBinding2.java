/*
 * Abstract holder for a card button layout's title text, divider, card and action button, which
 * the constructor stores in final fields for direct access.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

public abstract class CardButtonBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatTextView titleText;

    public final View divider;

    public final CardView cardButton;

    public final MaterialButton actionButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * No observed fields are registered with the base class.
     */
    public CardButtonBinding2(Object _bindingComponent, View _root, AppCompatTextView titleText, View divider, CardView cardButton, MaterialButton actionButton) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.divider = divider;
        this.cardButton = cardButton;
        this.actionButton = actionButton;
    }
}

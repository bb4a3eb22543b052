/*
 * Holds a CardView, the text shown on it and two plain decorative views, filled once by a
 * subclass; there is no nested binding, so zero observed-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractGreetingCardBinding extends androidx.databinding.ViewDataBinding {
    public final View backgroundView;
    public final androidx.cardview.widget.CardView greetingCard;
    public final View objectView;
    public final TextView greetingText;

    public AbstractGreetingCardBinding(Object obj, View view, View view2, androidx.cardview.widget.CardView cardView, View view3, TextView textView) {
        super(obj, view, 0);
        this.backgroundView = view2;
        this.greetingCard = cardView;
        this.objectView = view3;
        this.greetingText = textView;
    }
}

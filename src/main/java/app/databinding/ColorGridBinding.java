/*
 * Abstract holder for a grid of nine CardView color cards inside one RelativeLayout. The
 * constructor takes them in a fixed order, with the layout passed second, between colorCard1 and
 * colorCard2, and stores each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

public abstract class ColorGridBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final CardView colorCard1;

    public final RelativeLayout colorCardRoot;

    public final CardView colorCard2;

    public final CardView colorCard3;

    public final CardView colorCard4;

    public final CardView colorCard5;

    public final CardView colorCard6;

    public final CardView colorCard7;

    public final CardView colorCard8;

    public final CardView colorCard9;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order must match the subclass call exactly. Nine parameters share the CardView
     * type, so swapping two of them would still compile and bind the wrong card.
     */
    public ColorGridBinding(Object _bindingComponent, View _root, CardView colorCard1, RelativeLayout colorCardRoot, CardView colorCard2, CardView colorCard3, CardView colorCard4, CardView colorCard5, CardView colorCard6, CardView colorCard7, CardView colorCard8, CardView colorCard9) {
        super(_bindingComponent, _root, 0);
        this.colorCard1 = colorCard1;
        this.colorCardRoot = colorCardRoot;
        this.colorCard2 = colorCard2;
        this.colorCard3 = colorCard3;
        this.colorCard4 = colorCard4;
        this.colorCard5 = colorCard5;
        this.colorCard6 = colorCard6;
        this.colorCard7 = colorCard7;
        this.colorCard8 = colorCard8;
        this.colorCard9 = colorCard9;
    }
}

/*
 * Abstract holder for four views of a wall card: a category label, an image, the card itself and a
 * button. CardWallItemBinding resolves them from the view tree and passes them in. The fields are
 * final, so they stay fixed for the binding's life.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

public abstract class CardWallBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatTextView categoryName;

    public final AppCompatImageView imgDail;

    public final CardView cardwall;

    public final MaterialButton watchAd;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardWallBinding(Object _bindingComponent, View _root, AppCompatTextView categoryName, AppCompatImageView imgDail, CardView cardwall, MaterialButton watchAd) {
        super(_bindingComponent, _root, 0);
        this.categoryName = categoryName;
        this.imgDail = imgDail;
        this.cardwall = cardwall;
        this.watchAd = watchAd;
    }
}

/*
 * Abstract holder for a color card's MaterialCardView, its RelativeLayout and an image view named
 * selectedIcon. The constructor stores each in a final field and registers no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

public abstract class ColorCardBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialCardView cardColor;

    public final RelativeLayout mainColorLayout;

    public final AppCompatImageView selectedIcon;

    static {
        DEFAULT_VALUE = 0;
    }

    public ColorCardBinding2(Object _bindingComponent, View _root, MaterialCardView cardColor, RelativeLayout mainColorLayout, AppCompatImageView selectedIcon) {
        super(_bindingComponent, _root, 0);
        this.cardColor = cardColor;
        this.mainColorLayout = mainColorLayout;
        this.selectedIcon = selectedIcon;
    }
}

/*
 * Holds the views of a text options bar in public final fields: option cards and their icons,
 * selector cards, a label, an icon and two nested toggle bindings. The constructor assigns each
 * field once. The parameter order differs from the field order, so a subclass must match the
 * parameter list exactly. There are no variables or rebind logic here.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

public abstract class TextOptionsBaseBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView optionMore;
    public final MaterialCardView cardMore;
    public final MaterialCardView cardCamera;
    public final AppCompatImageView optionCamera;
    public final MaterialCardView cardDraw;
    public final AppCompatImageView optionDraw;
    public final MaterialCardView cardTextSize;
    public final AppCompatImageView optionTextSize;
    public final MaterialCardView cardBold;
    public final MaterialCardView boldSelector;
    public final MaterialCardView cardItalic;
    public final MaterialCardView italicSelector;
    public final MaterialCardView cardUnderline;
    public final MaterialCardView underlineSelector;
    public final AppCompatTextView optionLabel;
    public final AppCompatImageView optionIcon;

    /**
     * The nested bindings of included toggle layouts, filled from the bold and italic parameters.
     */
    public final VisibilityToggleBinding optionBold;
    public final VisibilityToggleBinding optionItalic;
    public final MaterialCardView cardDivider;
    public final MaterialCardView cardSize;
    public final AppCompatImageView optionUnderline;
    
    /**
     * A RelativeLayout, filled from the optionsParent argument rather than the parameter named
     * optionsLayout.
     */
    public final RelativeLayout optionsLayout;
    
    /**
     * The bold and italic parameters come between image views, and the MaterialCardView parameters
     * follow the RelativeLayout. Several parameters share a type, so a swap would still compile.
     */
    public TextOptionsBaseBinding(Object root, View rootView, AppCompatImageView optionMore, VisibilityToggleBinding bold, AppCompatImageView optionCamera, AppCompatImageView optionDraw, VisibilityToggleBinding italic, HorizontalScrollView optionsLayout, AppCompatImageView optionUnderline, AppCompatImageView optionTextSize, RelativeLayout optionsParent, MaterialCardView cardMore, MaterialCardView cardCamera, MaterialCardView cardDraw, MaterialCardView cardTextSize, MaterialCardView cardBold, MaterialCardView boldSelector, MaterialCardView cardItalic, MaterialCardView italicSelector, MaterialCardView cardUnderline, MaterialCardView underlineSelector, MaterialCardView cardDivider, MaterialCardView cardSize, AppCompatTextView optionLabel, AppCompatImageView optionIcon) {
        // The 2 reserves two observable local field slots in ViewDataBinding.
        super(root, rootView, 2);
        this.optionMore = optionMore;
        this.cardMore = cardMore;
        this.cardCamera = cardCamera;
        this.optionCamera = optionCamera;
        this.cardDraw = cardDraw;
        this.optionDraw = optionDraw;
        this.cardTextSize = cardTextSize;
        this.optionTextSize = optionTextSize;
        this.cardBold = cardBold;
        this.boldSelector = boldSelector;
        this.cardItalic = cardItalic;
        this.italicSelector = italicSelector;
        this.cardUnderline = cardUnderline;
        this.underlineSelector = underlineSelector;
        this.optionLabel = optionLabel;
        this.optionIcon = optionIcon;



        this.optionBold = bold;
        this.optionItalic = italic;
        // The optionsLayout field takes optionsParent; the HorizontalScrollView parameter is
        // stored in no field.
        this.optionsLayout = optionsParent;
        this.cardDivider = cardDivider;
        this.cardSize = cardSize;
        this.optionUnderline = optionUnderline;

    }

	
    

}

/*
 * Abstract base for a one-view binding that exposes the text view showing a font's information
 * line.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the list_item_font_info binding: one line of font information.
 */
public abstract class BulletFontBaseBinding extends ViewDataBinding {
    /**
     * Zero, matching the observed local field count that the constructor hands to the superclass.
     */
    public static final int FIELD_COUNT = 0;

    public final AppCompatTextView textFontInfo;

    public BulletFontBaseBinding(Object _bindingComponent, View _root, AppCompatTextView textFontInfo) {
        // Passes 0 observed local fields, since the only view is a plain text view and not an
        // included binding.
        super(_bindingComponent, _root, 0);
        this.textFontInfo = textFontInfo;
    }
}

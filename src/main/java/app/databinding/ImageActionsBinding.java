/*
 * Abstract holder for a layout with three images, a ConstraintLayout and two labels.
 * SettingsContentBinding keeps one of these as toolbarBinding, so the settings screen reaches
 * these views through the included layout's own binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ImageActionsBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView imageFirst;

    public final AppCompatImageView imageSecond;

    public final AppCompatImageView imageThird;

    public final ConstraintLayout actionsLayout;

    public final androidx.appcompat.widget.AppCompatTextView labelPrimary;

    public final androidx.appcompat.widget.AppCompatTextView labelSecondary;

    /**
     * Each argument is stored as given in a final field. Three parameters share the image type, so
     * callers must keep the order.
     */
    public ImageActionsBinding(Object _bindingComponent, View _root, AppCompatImageView imageFirst, AppCompatImageView imageSecond, AppCompatImageView imageThird, ConstraintLayout actionsLayout, AppCompatTextView labelPrimary, AppCompatTextView labelSecondary) {
        super(_bindingComponent, _root, 0);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.actionsLayout = actionsLayout;
        this.labelPrimary = labelPrimary;
        this.labelSecondary = labelSecondary;
    }
}

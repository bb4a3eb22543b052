/*
 * Abstract holder for a divider view and an image, plus a visible value that subclasses apply
 * through setVisible.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class VisibilityToggleBinding extends androidx.databinding.ViewDataBinding {

    public final View colorDivider;

    public final AppCompatImageView selectedTextColor;

    /**
     * Null is allowed here, and SelectedColorBinding treats it as false.
     */
    public Boolean visible;

    public VisibilityToggleBinding(Object _bindingComponent, View _root, View colorDivider, AppCompatImageView selectedTextColor) {
        super(_bindingComponent, _root, 0);
        this.colorDivider = colorDivider;
        this.selectedTextColor = selectedTextColor;
    }

    public abstract void setVisible(Boolean visible);

}

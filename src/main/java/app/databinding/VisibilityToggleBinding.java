package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class VisibilityToggleBinding extends d1.e_2 {

    public final View colorDivider;

    public final AppCompatImageView selectedTextColor;

    /**
     * Boxed, so it can be null; SelectedColorBinding treats null as false.
     */
    public Boolean visible;

    public VisibilityToggleBinding(Object _bindingComponent, View _root, View colorDivider, AppCompatImageView selectedTextColor) {
        super(0, _root, _bindingComponent);
        this.colorDivider = colorDivider;
        this.selectedTextColor = selectedTextColor;
    }

    /**
     * Implementations store the value and set a dirty bit.
     */
    public abstract void setVisible(Boolean visible);

}

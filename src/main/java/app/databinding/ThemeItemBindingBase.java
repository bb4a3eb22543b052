package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for the theme item binding.
 */
public abstract class ThemeItemBindingBase extends ViewDataBinding {

    /**
     * Declares no view fields. Subclasses pass only the component and root.
     */
    public ThemeItemBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}

package app.databinding;

import android.view.View;

import binding.ActivityBinding;

/**
 * Base class for the theme item binding.
 */
public abstract class ThemeItemBindingBase extends ActivityBinding {

    /**
     * Declares no view fields. Subclasses pass only the component and root.
     */
    public ThemeItemBindingBase(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}

/*
 * Base binding that holds no view fields; it hands its component and root to ViewDataBinding with
 * a local field count of 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for EmptyBinding.
 */
public abstract class EmptyBindingBase extends ViewDataBinding {

    public static final int defaultFlag = 0;

    public EmptyBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, defaultFlag);
    }
}

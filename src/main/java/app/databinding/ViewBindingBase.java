/*
 * Abstract binding with no view fields; its constructor takes the view and component in swapped
 * order.
 */
package app.databinding;

import android.view.View;

public abstract class ViewBindingBase extends androidx.databinding.ViewDataBinding {
    public ViewBindingBase(final View view, final Object o) {
        super(o, view, 0);
    }
}

/*
 * Base for a binding with no typed view fields and no observed fields.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractRootBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Takes view before obj but hands them to super in the opposite order.
     */
    public AbstractRootBinding(View view, Object obj) {
        super(obj, view, 0);
    }
}

package app.databinding;

import android.view.View;

public abstract class AbstractRootBinding extends d1.e_2 {
    /**
     * Takes view before obj, the reverse of the order passed to super.
     */
    public AbstractRootBinding(View view, Object obj) {
        super(0, view, obj);
    }
}

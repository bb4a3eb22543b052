package app.databinding;

import android.view.View;

public abstract class ViewBindingBase extends d1.e_2 {
    /**
     * Takes the view before o, the reverse of the other bases, and reorders them for super.
     */
    public ViewBindingBase(final View view, final Object o) {
        super(0, view, o);
    }
}

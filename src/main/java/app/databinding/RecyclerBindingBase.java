/*
 * Abstract binding that holds a single RecyclerView for its concrete subclass; the zero passed to
 * ViewDataBinding means it tracks no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int noIndex = 0;
    public final RecyclerView recyclerView;
    
    public RecyclerBindingBase(final Object o, final View view, final RecyclerView recyclerView) {
        super(o, view, 0);
        this.recyclerView = recyclerView;
    }
}

package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding a single RecyclerView and no included bindings.
 */
public abstract class RecyclerBaseBinding extends d1.e_2 {

    public final RecyclerView recycler;
    public RecyclerBaseBinding(Object root, View rootView, RecyclerView recycler) {
        super(0, rootView, root);
        this.recycler = recycler;
    }
}

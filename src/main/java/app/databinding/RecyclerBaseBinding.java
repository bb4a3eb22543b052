/*
 * Holds one RecyclerView from an inflated layout for callers to use directly. It declares no
 * observable fields, so ViewDataBinding receives a count of 0.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView recycler;
    public RecyclerBaseBinding(Object root, View rootView, RecyclerView recycler) {
        super(root, rootView, 0);
        this.recycler = recycler;
    }
}

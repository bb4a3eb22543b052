/*
 * Abstract data-binding base that holds the three views of a list screen with an app bar: the bar
 * itself, the list, and an included toolbar binding. Subclasses pass in views that are already
 * mapped. The static inflate method builds an instance through the library's inflateInternal path.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarListBaseBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ToolbarBindingBase toolbar;

    static {
        NONE = 0;
    }

    public AppBarListBaseBinding(Object _bindingComponent, View _root,
                                 AppBarLayout appBar, RecyclerView recycler,
                                 ToolbarBindingBase toolbar) {
        // The third argument tells ViewDataBinding how many observable local fields to track, and
        // one slot is reserved here.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    /** Inflates fragment_archived_notes and returns its binding (as the data-binding compiler generates it). */
    public static AppBarListBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<AppBarListBaseBinding>inflateInternal(inflater, com.privenex.notesApp.R.layout.fragment_archived_notes, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import binding.ActivityBinding;

/**
 * Base for an app bar over a RecyclerView with an included toolbar binding. Passes 1 to the
 * parent, as do the other bases with a nested binding.
 */
public abstract class AppBarListBaseBinding extends ActivityBinding {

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
        super(1, _root, _bindingComponent);
        this.appBar = appBar;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }
}

package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import binding.ActivityBinding;

/**
 * Base binding for a layout that exposes a single RecyclerView as recyclerView.
 */
public abstract class RecyclerBaseBinding2 extends ActivityBinding {

    public static final int noId = 0;
    @NonNull
    public final RecyclerView recyclerView;
    public RecyclerBaseBinding2(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
    }
}

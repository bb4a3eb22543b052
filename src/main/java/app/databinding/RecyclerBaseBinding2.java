/*
 * Abstract binding that exposes a single RecyclerView as a non-null final field, supplied once by
 * a subclass, with no observable fields reserved.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding2 extends ViewDataBinding {

    public static final int noId = 0;
    @NonNull
    public final RecyclerView recyclerView;
    public RecyclerBaseBinding2(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}

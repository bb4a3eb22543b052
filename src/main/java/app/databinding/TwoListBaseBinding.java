/*
 * Abstract binding base for a screen with two RecyclerViews, an empty-state text, an included
 * header binding of type ActionButtonBaseBinding and a RelativeLayout container. Subclasses pass
 * in all five already mapped.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoListBaseBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final RecyclerView mainList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final ActionButtonBaseBinding header;

    @NonNull
    public final RelativeLayout container;

    static {
        NONE = 0;
    }

    public TwoListBaseBinding(Object _bindingComponent, View _root,
                              RecyclerView mainList, RecyclerView secondList,
                              AppCompatTextView emptyText, ActionButtonBaseBinding header,
                              RelativeLayout container) {
        // One observable local field slot is reserved.
        super(_bindingComponent, _root, 1);
        this.mainList = mainList;
        this.secondList = secondList;
        this.emptyText = emptyText;
        this.header = header;
        this.container = container;
    }
}

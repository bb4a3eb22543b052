/*
 * Abstract binding base for a list screen with a floating action button, a list, a title text and
 * an included toolbar binding held as ImageActionsBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewDataBinding;

public abstract class FabListBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView tileName;

    @NonNull
    public final ImageActionsBinding toolbar;

    public FabListBinding(Object _bindingComponent, View _root,
                          FloatingActionButton fab, RecyclerView list, AppCompatTextView tileName,
                          ImageActionsBinding toolbar) {
        // One observable local field slot is reserved for the subclass.
        super(_bindingComponent, _root, 1);
        this.fab = fab;
        this.list = list;
        this.tileName = tileName;
        this.toolbar = toolbar;
    }
}

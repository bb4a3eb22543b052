/*
 * Abstract binding base that keeps an app bar, a button, a RecyclerView and a nested toolbar
 * binding in final fields, all set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class HomeBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final MaterialButton buttonCreate;

    public final RecyclerView recyclerBadges;

    public final ToolbarBindingBase toolbarLayout;

    public HomeBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
        MaterialButton buttonCreate, RecyclerView recyclerBadges,
        ToolbarBindingBase toolbarLayout) {
        // Reserves one observed local field slot in the base class.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.buttonCreate = buttonCreate;
        this.recyclerBadges = recyclerBadges;
        this.toolbarLayout = toolbarLayout;
    }
}

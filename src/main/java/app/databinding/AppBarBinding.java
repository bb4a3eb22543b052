/*
 * Abstract binding base that stores an app bar, a title text view and an included toolbar binding
 * in final fields, all supplied by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {

    public static final int NO_FLAGS;

    public final AppBarLayout appBar;

    public final AppCompatTextView titleText;

    public final ToolbarBindingBase toolbarLayout;

    static {
        NO_FLAGS = 0;
    }

    public AppBarBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
        AppCompatTextView titleText, ToolbarBindingBase toolbarLayout) {
        // Reserves one observed local field slot in the base class.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
    }
}

package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.ActivityBinding;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ActivityBinding {

    /**
     * Assigned in the static block, so it reads 0 once the class is initialized.
     */
    public static final int NO_FLAGS;

    public final AppBarLayout appBar;

    public final AppCompatTextView titleText;

    /**
     * A whole binding rather than a view. HomeBindingImpl fills the same type from the toolbar
     * include.
     */
    public final ToolbarBindingBase toolbarLayout;

    static {
        NO_FLAGS = 0;
    }

    public AppBarBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
        AppCompatTextView titleText, ToolbarBindingBase toolbarLayout) {
        super(1, _root, _bindingComponent);
        this.appBar = appBar;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
    }
}

/*
 * Abstract binding for a screen made of an overlay view, a root ConstraintLayout, a bottom
 * navigation bar and three nested bindings for the app bar, the content and the navigation drawer.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavBindingBase extends androidx.databinding.ViewDataBinding {
    public final ThemeItemBindingBase appBarBinding;
    public final BottomNavigationView bottomNav;
    public final ProgressCardBaseBinding contentBinding;
    public final AbstractGreetingCardBinding navDrawerBinding;
    public final View overlay;
    public final ConstraintLayout rootLayout;
    
    public MainNavBindingBase(final Object o, final View view, final View overlay, final ThemeItemBindingBase appBarBinding, final AbstractGreetingCardBinding navDrawerBinding, final ConstraintLayout rootLayout, final BottomNavigationView bottomNav, final ProgressCardBaseBinding contentBinding) {
        // Unlike its sibling bases, this reserves three local field slots in ViewDataBinding,
        // which is the same as the number of nested binding fields it holds.
        super(o, view, 3);
        this.overlay = overlay;
        this.appBarBinding = appBarBinding;
        this.navDrawerBinding = navDrawerBinding;
        this.rootLayout = rootLayout;
        this.bottomNav = bottomNav;
        this.contentBinding = contentBinding;
    }
}

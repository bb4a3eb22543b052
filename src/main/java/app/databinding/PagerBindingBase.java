/*
 * Base binding that exposes a CustomViewPager and the two image views named prevButton and
 * nextButton as final fields. They are set once in the constructor, after ViewDataBinding has been
 * given a local field count of 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import com.privenex.notesApp.ui.custom.CustomViewPager;

/**
 * Base class for the PagerBinding.
 */
public abstract class PagerBindingBase extends ViewDataBinding {

    public final CustomViewPager viewPager;

    public final AppCompatImageView prevButton;

    public final AppCompatImageView nextButton;

    /**
     * Passed to ViewDataBinding as the local field count; 0 means no observable fields.
     */
    public static final int defaultPagerFlag = 0;

    public PagerBindingBase(Object bindingComponent,
                               View root,
                               CustomViewPager viewPager,
                               AppCompatImageView prevButton,
                               AppCompatImageView nextButton) {
        super(bindingComponent, root, defaultPagerFlag);
        this.viewPager = viewPager;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
    }
}

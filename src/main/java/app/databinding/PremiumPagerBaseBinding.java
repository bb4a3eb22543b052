/*
 * Abstract binding for the premium_dialog layout. It keeps a container, a ViewPager2, a button and
 * four plain View references in final fields, and its two inflate overloads build the concrete
 * binding through the default data-binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class PremiumPagerBaseBinding extends ViewDataBinding
{
    public final View fourobb;
    public final RelativeLayout containerLayout;
    public final MaterialButton getPremiumButton;
    public final View memberChip;
    public final ViewPager2 pager;
    public final View threeob;
    public final View twoob;
    public PremiumPagerBaseBinding(Object component,View root, View fourobb, RelativeLayout containerLayout, MaterialButton getPremiumButton,
    View memberChip,ViewPager2 pager,View threeob,View twoob)
    {
        // The 0 means no observed fields are tracked, so only explicit invalidation marks this
        // binding dirty.
        super(component, root, 0);
        this.fourobb = fourobb;
        this.containerLayout = containerLayout;
        this.getPremiumButton = getPremiumButton;
        this.memberChip = memberChip;
        this.pager = pager;
        this.threeob = threeob;
        this.twoob = twoob;
    }

    /** Inflates premium_dialog and returns its binding (as the data-binding compiler generates it). */
    public static PremiumPagerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<PremiumPagerBaseBinding>inflateInternal(inflater, com.privenex.notesApp.R.layout.premium_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** Inflates premium_dialog without a parent. */
    public static PremiumPagerBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Without a parent, the layout parameters from the XML root are not applied, and the view
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }
}

/*
 * Base binding for the options layout that keeps twelve container views as public final fields. A
 * subclass supplies every view in constructor order. The constructor first calls ViewDataBinding
 * with a local field count of 0, so no observable fields are tracked, and then stores each view
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for OptionsLayout binding implementation.
 */
public abstract class OptionsLayoutBindingBase extends ViewDataBinding {

    // Views
    public final LinearLayoutCompat compatContainer;
    public final LinearLayout leftPanel;
    public final LinearLayout centerPanel;
    public final LinearLayout rightPanel;
    public final LinearLayout topPanel;
    public final LinearLayout bottomPanel;
    /**
     * Typed LinearLayoutCompat like compatContainer, not LinearLayout, because LinearLayoutCompat
     * does not extend LinearLayout, so a subclass must pass that type here.
     */
    public final LinearLayoutCompat compatFooter;
    public final LinearLayout scrollPanel;
    public final ConstraintLayout constraintContainer;
    public final LinearLayout actionRow;
    public final LinearLayout secondaryRow;
    public final LinearLayout tertiaryRow;

    /**
     * Parameters are bound by position. Nine of them share the LinearLayout type, so swapping two
     * of those arguments compiles but leaves each field pointing at the other view.
     */
    public OptionsLayoutBindingBase(Object bindingComponent, View root,
                                       LinearLayoutCompat compatContainer,
                                       LinearLayout leftPanel,
                                       LinearLayout centerPanel,
                                       LinearLayout rightPanel,
                                       LinearLayout topPanel,
                                       LinearLayout bottomPanel,
                                       LinearLayoutCompat compatFooter,
                                       LinearLayout scrollPanel,
                                       ConstraintLayout constraintContainer,
                                       LinearLayout actionRow,
                                       LinearLayout secondaryRow,
                                       LinearLayout tertiaryRow) {
        // 0 is the local field count: no observable fields are registered with ViewDataBinding.
        super(bindingComponent, root, 0);
        // The fields are final, so each is assigned once here and never replaced; a null argument
        // stays null.
        this.compatContainer = compatContainer;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.compatFooter = compatFooter;
        this.scrollPanel = scrollPanel;
        this.constraintContainer = constraintContainer;
        this.actionRow = actionRow;
        this.secondaryRow = secondaryRow;
        this.tertiaryRow = tertiaryRow;
    }
}

/*
 * Groups three nested bindings and their ConstraintLayout root for a dialog layout; a subclass
 * maps the views and passes them here, and the count of 3 matches the three nested binding fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractDialogBinding extends androidx.databinding.ViewDataBinding {
    public static final int emptyFlags = 0;
    public final TitleListBinding contentBinding;
    public final TagBarBinding footerBinding;
    public final DualOptionBinding headerBinding;
    public final ConstraintLayout root;

    /**
     * Arguments are stored by position, not by parameter name: dualOptionItemBinding becomes
     * headerBinding, containerTopOptionBinding becomes contentBinding and tagContainerBinding
     * becomes footerBinding.
     */
    public AbstractDialogBinding(Object obj, View view, DualOptionBinding dualOptionItemBinding, ConstraintLayout constraintLayout, TitleListBinding containerTopOptionBinding, TagBarBinding tagContainerBinding) {
        super(obj, view, 3);
        this.headerBinding = dualOptionItemBinding;
        this.root = constraintLayout;
        this.contentBinding = containerTopOptionBinding;
        this.footerBinding = tagContainerBinding;
    }
}

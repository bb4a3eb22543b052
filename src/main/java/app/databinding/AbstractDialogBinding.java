package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractDialogBinding extends d1.e_2 {
    public static final int emptyFlags = 0;
    public final TitleListBinding contentBinding;
    public final TagBarBinding footerBinding;
    public final DualOptionBinding headerBinding;
    public final ConstraintLayout root;

    /**
     * The ConstraintLayout comes second, between the header and content bindings, rather than in
     * field order.
     */
    public AbstractDialogBinding(Object obj, View view, DualOptionBinding dualOptionItemBinding, ConstraintLayout constraintLayout, TitleListBinding containerTopOptionBinding, TagBarBinding tagContainerBinding) {
        // 3 matches the nested bindings headerBinding, contentBinding and footerBinding.
        super(3, view, obj);
        this.headerBinding = dualOptionItemBinding;
        this.root = constraintLayout;
        this.contentBinding = containerTopOptionBinding;
        this.footerBinding = tagContainerBinding;
    }
}

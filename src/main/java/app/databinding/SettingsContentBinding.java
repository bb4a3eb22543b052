/*
 * Abstract holder for the settings screen: a switch, a divider, the badge row, the root layout,
 * two option layouts, three text views, a preview list and the toolbar's nested binding. The
 * constructor stores each argument in a final field. SettingsActivityBinding supplies them from
 * its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingsContentBinding extends androidx.databinding.ViewDataBinding {

    public final Switch autoSwitch;

    public final View dividerBadge;

    public final RelativeLayout layShowBadge;

    public final ConstraintLayout rootLayout;

    public final RelativeLayout optionListStyle;

    public final RelativeLayout optionNoteStyle;

    public final AppCompatTextView optionShowBadge;

    public final RecyclerView recPreview;

    public final AppCompatTextView textListStyle;

    public final AppCompatTextView textNoteStyle;

    /**
     * Holds a binding rather than a view. It owns the included toolbar's views and is driven by
     * the subclass's dirty-flag methods.
     */
    public final ImageActionsBinding toolbarBinding;

    public SettingsContentBinding(Object _bindingComponent, View _root, Switch autoSwitch, View dividerBadge, RelativeLayout layShowBadge, ConstraintLayout rootLayout, RelativeLayout optionListStyle, RelativeLayout optionNoteStyle, AppCompatTextView optionShowBadge, RecyclerView recPreview, AppCompatTextView textListStyle, AppCompatTextView textNoteStyle, ImageActionsBinding toolbarBinding) {
        // Registers one observed field slot, unlike the sibling holders, which pass zero.
        super(_bindingComponent, _root, 1);
        this.autoSwitch = autoSwitch;
        this.dividerBadge = dividerBadge;
        this.layShowBadge = layShowBadge;
        this.rootLayout = rootLayout;
        this.optionListStyle = optionListStyle;
        this.optionNoteStyle = optionNoteStyle;
        this.optionShowBadge = optionShowBadge;
        this.recPreview = recPreview;
        this.textListStyle = textListStyle;
        this.textNoteStyle = textNoteStyle;
        this.toolbarBinding = toolbarBinding;
    }
}

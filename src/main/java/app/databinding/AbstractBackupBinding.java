/*
 * Holds final references to an app bar, three RelativeLayout option rows and one nested toolbar
 * binding, so screen code can reach them without view lookups. A concrete subclass maps the
 * inflated layout and passes each piece into the constructor once. Because the toolbar is the only
 * nested binding, the base class is given one observed-field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class AbstractBackupBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final RelativeLayout deleteAllDataLayout;
    public final RelativeLayout deleteCloudLayout;
    public final RelativeLayout removeBackupAccountLayout;
    public final ToolbarBindingBase toolbarBinding;

    public AbstractBackupBinding(
        Object obj,
        View view,
        com.google.android.material.appbar.AppBarLayout appBarLayout,
        RelativeLayout relativeLayout,
        RelativeLayout relativeLayout2,
        RelativeLayout relativeLayout3,
        ToolbarBindingBase toolbarBindingBase
    ) {
        super(obj, view, 1);
        this.appBar = appBarLayout;
        this.deleteAllDataLayout = relativeLayout;
        this.deleteCloudLayout = relativeLayout2;
        this.removeBackupAccountLayout = relativeLayout3;
        this.toolbarBinding = toolbarBindingBase;
    }
}

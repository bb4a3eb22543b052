/*
 * Binds the main screen: a tab bar, a pager, an add button, a to-do panel and an included
 * bar_options layout bound in slot 1, alongside a nested binding held in the superclass's toolbar
 * field. Construction maps 17 slots, registers the nested binding, tags the root and invalidates
 * both levels. Later, executeBindings clears this binding's flags and then runs the nested one.
 * hasPendingBindings checks this binding before the nested one, and invalidateAll marks both dirty
 * before it requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.privenex.notesApp.R;

public final class MainScreenBinding extends MainBinding {
    public long dirtyFlags = -1L;
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray indexById;
    
    static {
        // Seventeen matches the slot count given to mapBindings below.
        includedLayouts = new IncludedLayouts(17);
        // Slot 0, the root, contains the bar_options include; its binding is stored in slot 1,
        // which is why slot 1 is not listed in indexById.
        MainScreenBinding.includedLayouts.setIncludes(0, new String[] { "bar_options" }, new int[] { 1 }, new int[] { R.layout.bar_options });
        indexById = new SparseIntArray();
        MainScreenBinding.indexById.put(R.id.mainLayout, 2);
        MainScreenBinding.indexById.put(R.id.ap12, 3);
        MainScreenBinding.indexById.put(R.id.topper, 4);
        MainScreenBinding.indexById.put(R.id.tabLayout, 5);
        MainScreenBinding.indexById.put(R.id.buttonPro, 6);
        MainScreenBinding.indexById.put(R.id.buttonSlider, 7);
        MainScreenBinding.indexById.put(R.id.viewpager, 8);
        MainScreenBinding.indexById.put(R.id.fabAddNote, 9);
        MainScreenBinding.indexById.put(R.id.gradientTodo, 10);
        MainScreenBinding.indexById.put(R.id.layTodo, 11);
        MainScreenBinding.indexById.put(R.id.buttonBold, 12);
        MainScreenBinding.indexById.put(R.id.buttonEdit, 13);
        MainScreenBinding.indexById.put(R.id.buttonAddTask, 14);
        MainScreenBinding.indexById.put(R.id.buttonDone, 15);
        MainScreenBinding.indexById.put(R.id.tapView, 16);
    }
    
    public MainScreenBinding(final View view) {
        this(view, mapBindings(null, view, 17, MainScreenBinding.includedLayouts, MainScreenBinding.indexById));
    }
    private MainScreenBinding(View view, Object[] views) {
        // Only some slots reach the superclass, each cast to the type its constructor expects; for
        // example, slot 1 arrives as the OptionsLayoutBindingBase of the include.
        super(null, view, (MaterialButton)views[14], (MaterialButton)views[15], (AppCompatImageView)views[13], (AppCompatImageView)views[6], (CheckBox)views[7], (FloatingActionButton)views[9], (View)views[10], (OptionsLayoutBindingBase)views[1], (LinearLayoutCompat)views[11], (ConstraintLayout)views[2], (TabLayout)views[5], (View)views[16], (ViewPager2)views[8]);
        final AppBarLayout appBar = (AppBarLayout)views[3];
        final AppCompatImageView buttonBold = (AppCompatImageView)views[12];
        final RelativeLayout topper = (RelativeLayout)views[4];
        final androidx.databinding.ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            // Makes this binding the container of the nested one, so the nested binding's rebind
            // requests are routed through this binding.
            setContainedBinding(toolbar);
        }
        ((ConstraintLayout)views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs after the flags are cleared, so the nested binding's pending work is executed in
        // the same pass.
        executeBindingsOn(this.toolbar);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than the 1 set by the single-layout bindings; any non-zero value makes
            // hasPendingBindings report true.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

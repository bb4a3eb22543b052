/*
 * Maps the main activity layout, a root ConstraintLayout with three included card layouts, a
 * fragment host, a bottom navigation bar and a dim overlay, into MainNavBindingBase. The
 * constructor fills a 7-slot array with mapBindings, hands the views and the three included
 * bindings to the base class, then links each included binding as a child. executeBindings,
 * hasPendingBindings and invalidateAll each act on this binding's own flags and then on the three
 * children in the same fixed order. This binding sets no values itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privenex.notesApp.R;

public final class MainActivityBinding extends MainNavBindingBase {
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(7);
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags;

    static {
        // The root, slot 0, holds three included layouts whose bindings go into slots 1, 2 and 3,
        // in the order of the names listed.
        includedLayouts.setIncludes(
            0,
            new String[] {"layout_action_feedback_card", "greetingcard", "layout_notification_card"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_action_feedback_card, R.layout.greetingcard, R.layout.layout_notification_card}
        );

        viewIdToIndex = new SparseIntArray();
        // Ids fill slots 4 to 6: the fragment host, the bottom navigation view and the dim view.
        viewIdToIndex.put(R.id.nav_host_fragment, 4);
        viewIdToIndex.put(R.id.nav_view, 5);
        viewIdToIndex.put(R.id.dimView, 6);
    }

    public MainActivityBinding(View view) {
        this(view, mapBindings(null, view, 7, includedLayouts, viewIdToIndex));
    }

    private MainActivityBinding(View view, Object[] mapBindings) {
        // The base class gets slot 6, then the included bindings from slots 1 and 2, the root,
        // slot 5 and the included binding from slot 3.
        super(null, view, (View) mapBindings[6], (ThemeItemBindingBase) mapBindings[1], (AbstractGreetingCardBinding) mapBindings[2],
                (ConstraintLayout) mapBindings[0], (BottomNavigationView) mapBindings[5], (ProgressCardBaseBinding) mapBindings[3]);

        this.dirtyFlags = -1L;

        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        // The fragment host is only cast here; it is not kept in a field.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) mapBindings[4];

        // Each included binding is linked to this parent so the parent drives its rebinds.
        if (this.appBarBinding != null) {
            setContainedBinding(this.appBarBinding);
        }

        if (this.navDrawerBinding != null) {
            setContainedBinding(this.navDrawerBinding);
        }

        constraintLayout.setTag(null);

        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Clearing our own flags first and then running each child's pending bindings flushes the
        // whole tree in one pass.
        executeBindingsOn(this.appBarBinding);
        executeBindingsOn(this.navDrawerBinding);
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending if our own flags are set or if any of the three children still has bindings to
        // run; the checks stop at the first true result.
        return this.appBarBinding.hasPendingBindings()
            || this.navDrawerBinding.hasPendingBindings()
            || this.contentBinding.hasPendingBindings()
            || false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        // All three children are invalidated with the parent, so the next pass rebinds each of
        // them.
        this.appBarBinding.invalidateAll();
        this.navDrawerBinding.invalidateAll();
        this.contentBinding.invalidateAll();

        requestRebind();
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

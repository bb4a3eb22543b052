package app.notes.ui2;

import java.util.ArrayList;

import pager.FragmentPageAdapter;

/**
 * Pager adapter whose page count follows the supplied list. The list is stored as passed, not
 * copied.
 */
public final class TabPagerAdapter extends FragmentPageAdapter {

    public final ArrayList fragments;

    public TabPagerAdapter(androidx.fragment.app.c1_2 fm, androidx.lifecycle.p_2 lifecycle, ArrayList _fragments) {
        super(fm, lifecycle);
        fragments = _fragments;
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}

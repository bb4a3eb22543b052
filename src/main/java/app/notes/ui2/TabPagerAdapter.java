/*
 * Serves a list of prebuilt fragments to a ViewPager2, one page per entry. The page count is the
 * list size, and createFragment returns the entry at the requested position, cast to Fragment.
 */
package app.notes.ui2;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public final ArrayList fragments;

    public TabPagerAdapter(androidx.fragment.app.FragmentManager fm, androidx.lifecycle.Lifecycle lifecycle, ArrayList _fragments) {
        super(fm, lifecycle);
        fragments = _fragments;
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) this.fragments.get(position);
    }
}

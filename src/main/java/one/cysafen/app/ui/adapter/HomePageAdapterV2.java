/*
 * Serves ViewPager2 pages from a caller-supplied list of fragments, returning the fragment at each
 * position as it stands.
 */
package one.cysafen.app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import one.cysafen.app.base.BaseFragment;

public class HomePageAdapterV2 extends FragmentStateAdapter {
    /**
     * Kept by reference, so createFragment returns the same instance each time it is asked for a
     * position.
     */
    public List<BaseFragment> list;

    /**
     * Leaves list null: getItemCount then returns 0, but createFragment and clear need a list.
     */
    public HomePageAdapterV2(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public HomePageAdapterV2(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<BaseFragment> list) {
        super(fragmentManager, lifecycle);
        this.list = list;
    }

    public void clear() {
        // Empties the caller's own list in place before notifying the pager.
        this.list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return list.get(position);
    }
}

/*
 * Feeds a classic ViewPager through FragmentStatePagerAdapter: the page at each index is the
 * fragment at that index in list, and its title is the type name of the entry at the same index in
 * tabData. Both lists are kept by reference, so clear empties the caller's own lists.
 */
package one.cysafen.app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import one.cysafen.app.base.BaseFragment;

public class HomePageAdapter extends FragmentStatePagerAdapter {
    public FragmentManager fragmentManager;
    /**
     * Must line up index for index with tabData, because getPageTitle reads tabData at the same
     * position.
     */
    public List<BaseFragment> list;
    public List<one.easybox.app.bean.Class> tabData;

    /**
     * Leaves list and tabData null. getCount then returns 0, but clear and getPageTitle need the
     * lists to be set.
     */
    public HomePageAdapter(FragmentManager fm) {
        super(fm);
    }

    public HomePageAdapter(FragmentManager fm, List<BaseFragment> list) {
        super(fm);
        this.fragmentManager = fm;
        this.list = list;
    }

    public HomePageAdapter(FragmentManager fm, List<BaseFragment> list, List<one.easybox.app.bean.Class> tabData) {
        super(fm);
        this.fragmentManager = fm;
        this.list = list;
        this.tabData = tabData;
    }

    public void clear() {
        // Both lists must be non-null; only the three-argument constructor sets both.
        this.list.clear();
        this.tabData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }


    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabData.get(position).getTypeName();
    }
}

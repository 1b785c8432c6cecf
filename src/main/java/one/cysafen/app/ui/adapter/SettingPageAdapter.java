/*
 * Pages through a fixed list of fragments. Each fragment stays added and is toggled between hidden
 * and shown as the pager moves, instead of being detached.
 */
package one.cysafen.app.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import one.cysafen.app.base.BaseFragment;

public class SettingPageAdapter extends FragmentPagerAdapter {

    /**
     * Runs the show and hide transactions; it is set only by the two-argument constructor.
     */
    public FragmentManager fragmentManager;

    /**
     * Page order and page count come from this list.
     */
    public List<BaseFragment> list;

    public SettingPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public SettingPageAdapter(FragmentManager fm, List<BaseFragment> list) {
        super(fm);
        fragmentManager = fm;
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        // A null list, as left by the one-argument constructor, gives zero pages.
        return (list != null) ? list.size() : 0;
    }

    // Shows the fragment again, since destroyItem only hides it
    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Takes the fragment from the list by position rather than from the passed object, and
        // skips the superclass call, so the fragment is hidden rather than detached. Allowing
        // state loss lets this run after state has been saved.
        BaseFragment fragment = list.get(position);
        fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

}

/*
 * Pages a given list of fragments in order, with page titles taken from a fixed two-entry array by
 * position. The count is 0 while the list is null, which is the state the FragmentManager-only
 * constructor leaves it in.
 */
package one.cysafen.app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import one.cysafen.app.base.BaseFragment;

public class PlayerPageAdapter extends FragmentPagerAdapter {

	/**
	 * getPageTitle indexes this array directly, so titles exist only for positions 0 and 1.
	 */
	private String[] mTitles = new String[] {"视频", "设置"};
	public List<BaseFragment> list;
	public FragmentManager fragmentManager;

	public PlayerPageAdapter(FragmentManager fm, List<BaseFragment> list) {
		super(fm, 1);
        this.fragmentManager = fm;
		this.list = list;
	}

	public PlayerPageAdapter(FragmentManager supportFragmentManager) {
		super(supportFragmentManager, 1);
	}
	
	/**
	 * Empties the list object passed to the constructor, so the caller's list is emptied too, and
	 * then tells the pager to refresh.
	 */
	public void clear(){

		list.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list!=null?list.size():0;
	}

	@Override
	public Fragment getItem(int position) {
		return list.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mTitles[position];
	}

}

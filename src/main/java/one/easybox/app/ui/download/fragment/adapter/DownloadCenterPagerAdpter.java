/*
 * Supplies a fixed list of fragments to a ViewPager and titles each page by position from a
 * two-entry array of downloading and completed.
 */
package one.easybox.app.ui.download.fragment.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public  class DownloadCenterPagerAdpter extends FragmentPagerAdapter {
    private List<Fragment> listfragment;
    /**
     * Titles are indexed by page position, so only positions 0 and 1 have a title.
     */
    private String[] tile={"正在下载","已完成"};
    private Context context;
    public DownloadCenterPagerAdpter(FragmentManager fm, List<Fragment> list, Activity context){
        super(fm);
        this.listfragment=list;
        this.context=context;
    }

    @Override
    public int getCount() {
        return listfragment.size();
    }

    @Override
    public Fragment getItem(int position) {
        return listfragment.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tile[position];
    }
}

/*
 * Builds the two-tab download page: a ViewPager holds an in-progress list at index 0 and a
 * finished list at index 1, and is bound to a SlidingTabLayout. After binding, it queries Aria
 * once to decide which tab opens first.
 */
package one.cysafen.app.ui.download.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import one.easybox.app.ui.download.fragment.adapter.DownloadCenterPagerAdpter;

import pro.cysafen.open.R;

public class DownloadPageFragment extends Fragment {
    private DownloadingItemList downloadingItemList;
    private DownloadItemList downloadItemList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.download_page_layout, container, false);
        initView(rootView);
        return rootView;
    }

    private void initView( View rootView) {
        SlidingTabLayout tabLayout_1 =  rootView.findViewById(R.id.tab_layout);
        ViewPager mViewPager = rootView.findViewById(R.id.tab_vp);


        ArrayList<Fragment> fragments = new ArrayList<>();
        downloadingItemList = new DownloadingItemList();
        downloadItemList = new DownloadItemList();
        fragments.add(downloadingItemList);
        // Insertion order fixes the tab indices that setCurrentTab below relies on.
        fragments.add(downloadItemList);

        DownloadCenterPagerAdpter pagerAdpter = new DownloadCenterPagerAdpter(getChildFragmentManager(), fragments, getActivity());
        mViewPager.setAdapter(pagerAdpter);

        // setViewPager reads the pager's adapter, so the adapter has to be set first.
        tabLayout_1.setViewPager(mViewPager);
        List<DownloadEntity> completeTask = Aria.download(this).getAllCompleteTask();
        List<DownloadEntity> downloadEntities = Aria.download(this).getAllNotCompleteTask();
        // The finished tab opens only when the incomplete query returns null, not merely empty,
        // and the finished list has entries; for example, a null incomplete result with 3 finished
        // tasks selects tab 1, while an empty incomplete list keeps tab 0.
        if (downloadEntities==null&&completeTask!=null&&!completeTask.isEmpty()){
            tabLayout_1.setCurrentTab(1);
        }

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}

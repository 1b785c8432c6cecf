/*
 * Serves ViewPager2 one home tab fragment per Class entry, choosing the fragment type from the
 * entry's getFragmentClass. Each fragment it creates is cached in a map keyed by position, so
 * createFragment, getFragment and getFragments hand back the same instance. Config is read once at
 * construction and supplies the default for the "home_rec" setting. clear swaps in an empty class
 * list, calls onDestroy on every cached fragment, drops the cache and notifies the pager.
 */
package one.cysafen.app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.common.base.bean.Config;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import one.cysafen.app.base.BaseFragment;
import one.easybox.app.ui.alone.fragment.AloneGridFragment;
import one.easybox.app.ui.alone.fragment.AloneRecommendFragment;
import one.easybox.app.ui.fragment.GridFragment;
import one.easybox.app.ui.fragment.HomeCommonFragment;
import one.easybox.app.ui.fragment.HomeTabWebFragment;
import one.easybox.app.ui.fragment.RecommendFragment;

import app.common.util.AppUtils;

public class HomePageAdapterNewV2 extends FragmentStateAdapter {
    public ArrayList<one.easybox.app.bean.Class> classList;
    public Config config;
    /**
     * Keyed by position and emptied only by clear, so after classList changes without clear, a
     * position still returns the fragment built for the old entry.
     */
    private Map<Integer, BaseFragment> fragments = new HashMap<>();
    private String sourceKey;

    /**
     * Leaves classList null; it has to be assigned before the pager asks for the item count.
     */
    public HomePageAdapterNewV2(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.config = AppUtils.getConfig();
    }

    public HomePageAdapterNewV2(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, ArrayList<one.easybox.app.bean.Class> list) {
        super(fragmentManager, lifecycle);
        this.classList = list;
        this.config = AppUtils.getConfig();
    }

    public HomePageAdapterNewV2(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, ArrayList<one.easybox.app.bean.Class> list, String sourceKey) {
        super(fragmentManager, lifecycle);
        this.classList = list;
        this.config = AppUtils.getConfig();
        this.sourceKey = sourceKey;
    }


    /**
     * A fresh list and a fresh map replace the old ones instead of clearing them, so references
     * obtained earlier from getFragments keep their old entries.
     */
    public void clear() {
        classList = new ArrayList<>();
        Iterator<Map.Entry<Integer, BaseFragment>> it = fragments.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, BaseFragment> item = it.next();
            item.getValue().onDestroy();
        }
        fragments = new HashMap<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return classList.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A cached position returns the existing instance and skips the type dispatch below.
        if (fragments.containsKey(position)) {
            return fragments.get(position);
        }
        one.easybox.app.bean.Class objectClass = classList.get(position);
        if (objectClass.getFragmentClass() == RecommendFragment.class) {
            // Example: with "home_rec" set to 1 and a non-empty entry list, the fragment gets that
            // list. For any other setting, or an empty or null list, it gets null in its place.
            if (Hawk.get("home_rec", config != null ? config.getHomeRecIndex() : 0) == 1 && objectClass.getList() != null && objectClass.getList().size() > 0) {
                fragments.put(position, RecommendFragment.newInstance(objectClass.getList(), objectClass));
            } else {
                fragments.put(position, RecommendFragment.newInstance(null, objectClass));
            }
        } else if (objectClass.getFragmentClass() == HomeTabWebFragment.class) {
            fragments.put(position, HomeTabWebFragment.newInstance(objectClass.homeTab));
        } else if (objectClass.getFragmentClass() == HomeCommonFragment.class) {
            fragments.put(position, HomeCommonFragment.newInstance(objectClass.homeTab));
        } else if (objectClass.getFragmentClass() == AloneRecommendFragment.class) {
            fragments.put(position, AloneRecommendFragment.newInstance(objectClass.getList(), objectClass));
        } else if (objectClass.getFragmentClass() == AloneGridFragment.class) {
            // Only this branch receives sourceKey, which stays null unless the four-argument
            // constructor was used.
            fragments.put(position, AloneGridFragment.newInstance(objectClass, sourceKey));
        } else {
            // Any other fragment class, including null, falls back to a GridFragment.
            fragments.put(position, GridFragment.newInstance(objectClass));
        }
        return fragments.get(position);
    }

    public BaseFragment getFragment(int position) {
        return fragments.get(position);
    }

    public Map<Integer, BaseFragment> getFragments() {
        return fragments;
    }

}

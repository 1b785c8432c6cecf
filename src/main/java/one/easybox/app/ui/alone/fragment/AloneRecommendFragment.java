/*
 * Shows the home page's recommendation grid, chosen by the "home_rec" setting in Hawk, which falls
 * back to the config's index or 0. Mode 1 shows a list passed to newInstance. Mode 2 shows play
 * history and mode 3 shows collections, both read from the database on every fragment resume. Any
 * other mode shows a hot list fetched over HTTP and cached for the day. init builds the list view
 * and adapter, the first onResume attaches the adapter and loads data, and pull-to-refresh reruns
 * the same loader through AloneRecommendListener. Clicking an item opens details or a search,
 * depending on its id and the mode.
 */
package one.easybox.app.ui.alone.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.common.base.bean.Config;
import app.common.base.bean.Style;
import app.common.base.view.MySwipeRefreshLayout;
import app.core.SourceManager;
import app.data.dao.AppDbHelper;
import app.data.dao.VodSummary;
import app.common.util.AppUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;

import callback.JsonCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import model.HttpResponse;
import request.GetRequest;
import one.easybox.app.base.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import okhttp3.Response;

import one.cysafen.app.bean.Vod;
import one.cysafen.app.bean.VodInfo;
import one.easybox.app.ui.activity.DetailActivity;
import one.easybox.app.ui.activity.PlayerActivity;
import one.cysafen.app.ui.adapter.HomeHotVodAdapter;
import one.easybox.app.ui.alone.activity.AloneFastSearchActivity;
import one.easybox.app.widget.ProgressLayout;

import org.greenrobot.eventbus.ThreadMode;

import pro.cysafen.open.R;

import text.StringUtils;
import event.ServerEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AloneRecommendFragment extends BaseFragment {

    private ProgressLayout progressLayout;
    private TvRecyclerView tvHotList;
    private HomeHotVodAdapter homeHotVodAdapter;
    /**
     * Category whose type flag selects folder mode; null means no category, which getUITag treats
     * as tag '0'.
     */
    private one.easybox.app.bean.Class sortData = null;
    private MySwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Makes onResume attach the adapter and load data only once; later loads come from
     * pull-to-refresh or onFragmentResume.
     */
    private boolean isFirstVisible = true;
    /**
     * Read in init and used only as the fallback value for the home_rec setting, with 0 when it is
     * null.
     */
    private Config config;

    /**
     * Static entry points called by AloneRecommendListener; they forward to the private instance
     * methods.
     */
    public static void handleItemClick(AloneRecommendFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        fragment.openHotItem(adapter, view, position);
    }

    public static void handleRefresh(AloneRecommendFragment fragment, RefreshLayout callback) {
        fragment.refreshHot(callback);
    }

    /**
     * The list and category go into plain fields rather than the platform argument Bundle.
     */
    public static AloneRecommendFragment newInstance(List<Vod> list, one.easybox.app.bean.Class sort) {
        return new AloneRecommendFragment().setArguments(list, sort);
    }

    /**
     * This two-value overload only sets fields and returns this for chaining; it does not call the
     * platform setArguments.
     */
    public AloneRecommendFragment setArguments(List<Vod> list, one.easybox.app.bean.Class sort) {
        this.homeSourceRec = list;
        this.sortData = sort;
        return this;
    }

    /**
     * With no list or category, getUITag returns '0', and mode 1 keeps whatever data the adapter
     * already holds.
     */
    public static AloneRecommendFragment newInstance() {
        return new AloneRecommendFragment();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void init() {
        // The progress view stays up until initHomeHotVod or onFragmentResume switches to content.
        progressLayout = (ProgressLayout) findViewById(R.id.progressLayout);
        progressLayout.showProgress();
        config = AppUtils.getConfig();
        mSwipeRefreshLayout = (MySwipeRefreshLayout) findViewById(R.id.mSwipeRefreshLayout);
        tvHotList = (TvRecyclerView) findViewById(R.id.tvHotList);
        tvHotList.setHasFixedSize(true);
        // Mode 1 uses the home source's style, or a list style in folder mode, for span count and
        // item size. Other modes use the default adapter and a list-type copy of the style.
        if (Hawk.get("home_rec", config !=null ? config.getHomeRecIndex() : 0) == 1) {
            int count = AppUtils.getSpanCount(getActivity(), SourceManager.get().getHomeSourceBean().getStyle());
            tvHotList.setLayoutManager(new V7GridLayoutManager(this.mContext, count));

            homeHotVodAdapter = new HomeHotVodAdapter(isFolederMode(), getStyle(), AppUtils.getItemSize(getActivity(), getStyle()));
        } else {
            // Copy of the home source style, shown as a list
            Style style = (Style) GsonUtils.fromJson(GsonUtils.toJson(SourceManager.get().getHomeSourceBean().getStyle()), Style.class);
            // The style was copied through a JSON round trip, so changing its type leaves the home
            // source's own Style object untouched.
            style.setType("list");
            tvHotList.setLayoutManager(
                    new V7GridLayoutManager(this.mContext, AppUtils.getSpanCount(getActivity(), style)));
            homeHotVodAdapter = new HomeHotVodAdapter();
        }
        // Refresh and item clicks get separate listener instances; both only forward to this
        // fragment.
        mSwipeRefreshLayout.setOnRefreshListener(new AloneRecommendListener(this));
        homeHotVodAdapter.setOnItemClickListener(new AloneRecommendListener(this));

    }

    /**
     * Folder mode always uses a list style; otherwise the home source's style is used unchanged.
     */
    private Style getStyle() {
        Style style = null;
        if (isFolederMode()) {
            return Style.list();
        } else {
            style = SourceManager.get().getHomeSourceBean().getStyle();
        }
        return style;
    }

    /**
     * Ends the refresh animation after a 200 ms delay, and only while a refresh is opening, so
     * every exit of the loader can call it.
     */
    private void hideRefreshLayout(){
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.getState().isOpening) {
            mSwipeRefreshLayout.finishRefresh(200);
        }
    }

    /**
     * True only when the category's type flag starts with '1'.
     */
    public boolean isFolederMode() {
        return getUITag() == '1';
    }

    /**
     * Returns '0' when there is no category, no type id or an empty flag; otherwise it returns the
     * flag's first character. For example, flag "1x" gives '1', so isFolederMode is true.
     */
    public char getUITag() {
        return sortData == null || sortData.getTypeId() == null
                || sortData.getTypeFlag().length() == 0 ? '0' : sortData.getTypeFlag().charAt(0);
    }

    /**
     * Loads content for the current mode, and each path ends the refresh animation. An empty
     * api_url setting shows the subscribe prompt and returns before any mode is checked.
     */
    private void initHomeHotVod(HomeHotVodAdapter homeHotVodAdapter) {
        if (StringUtils.isEmpty((String) Hawk.get("api_url", ""))) {
            progressLayout.showEmptySubscribe(getContext());
            hideRefreshLayout();
            return;
        }
        // In mode 1 with no stored list, the adapter's current data stays in place.
        if (Hawk.get("home_rec", config !=null ? config.getHomeRecIndex() : 0) == 1) {
            if(homeSourceRec != null){
                homeHotVodAdapter.setNewData(homeSourceRec);
                progressLayout.showContent(homeHotVodAdapter.getData());
            }else{
                progressLayout.showContent(homeHotVodAdapter.getData());
            }
            hideRefreshLayout();
            return;
        }
        // Modes 2 and 3 only reveal content here; onFragmentResume fills their lists.
        if (Hawk.get("home_rec", config !=null ? config.getHomeRecIndex() : 0) == 2) {
            progressLayout.showContent();
            hideRefreshLayout();
            return;
        }
        if (Hawk.get("home_rec", config !=null ? config.getHomeRecIndex() : 0) == 3) {
            progressLayout.showContent();
            hideRefreshLayout();
            return;
        }
        // All other modes load the hot list, from the day's cache when it has entries and
        // otherwise from the network.
        try {
            // The day key joins the year, the one-based month and the day of month with no padding
            // or separators.
            Calendar instance = Calendar.getInstance();
            int year = instance.get(Calendar.YEAR);
            int month = instance.get(Calendar.MONTH) + 1;
            int day = instance.get(Calendar.DAY_OF_MONTH);
            String today = String.format("%d%d%d", year, month, day);
            // The hot list fetched today is reused until the day changes
            if (((String) Hawk.get("home_hot_day", "")).equals(today)) {
                // A cached body that is empty, or that parses to no entries, falls through to a
                // fresh request.
                String cached = Hawk.get("home_hot", "");
                if (!cached.isEmpty()) {
                    ArrayList hots = loadHots(cached);
                    if (hots != null && hots.size() > 0) {
                        homeHotVodAdapter.setNewData(hots);
                        progressLayout.showContent(homeHotVodAdapter.getData());

                        hideRefreshLayout();

                        return;
                    }
                }
            }
            // Requests playable titles limited to the current year, first page, sent with the
            // app's user agent.
            String url = "https://movie.douban.com/j/new_search_subjects?sort=U&range=0,10&tags=&playable=1&start=0&year_range=" + year + "," + year;
            ((GetRequest) new GetRequest(url)
                    .headers("User-Agent", AppUtils.getUserAgent()))
                    .execute(new JsonCallback(0) {
                        // Ends the refresh animation when the callback finishes, before the
                        // parent's onFinish runs.
                        @Override
                        public void onFinish() {
                            hideRefreshLayout();
                            super.onFinish();
                        }

                        @Override
                        public void onSuccess(HttpResponse result) {
                            // The raw body is cached under today's key before parsing, so a later
                            // load on the same day can reuse it.
                            String body = (String) result.body;
                            Hawk.put("home_hot_day", today);
                            Hawk.put("home_hot", body);
                            // The adapter and progress view updates are posted to the UI thread.
                            AloneRecommendFragment.this.mActivity.runOnUiThread(() -> {
                                homeHotVodAdapter.setNewData(loadHots(body));
                                progressLayout.showContent(homeHotVodAdapter.getData());
                            });
                            hideRefreshLayout();
                        }

                        // Reads the whole response body as a string, which onSuccess then receives
                        // as result.body.
                        @Override
                        public String convertResponse(Response response)
                                throws Throwable {
                            return response.body().string();
                        }
                    });
        } catch (Throwable e) {
            hideRefreshLayout();
            e.printStackTrace();
        }
    }

    /**
     * Pull-to-refresh reloads through the same path as the first load; the callback argument is
     * unused.
     */
    private void refreshHot(RefreshLayout callback) {
        initHomeHotVod(homeHotVodAdapter);
    }

    /**
     * Does nothing when no sources are configured. An item with an id opens DetailActivity, unless
     * fast search mode is on in mode 1 or the id starts with "msearch:"; those open
     * AloneFastSearchActivity with the item's title. Items without an id, such as hot-list entries
     * from loadHots, search by name.
     */
    protected void openHotItem(BaseQuickAdapter adapter, View view, int position) {
        if (SourceManager.get().getSourceBeanList().isEmpty()) {
            return;
        }
        Vod item = (Vod) adapter.getItem(position);
        if (!StringUtils.isEmpty(item.getVodId())) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getVodId());
            bundle.putString("sourceKey", item.getSiteKey());
            if (Hawk.get("home_rec", config !=null ? config.getHomeRecIndex() : 0) == 1 && Hawk.get("fast_search_mode", false)) {
                bundle.putString("title", item.getVodName());
                jumpActivity(AloneFastSearchActivity.class, bundle);
            } else if (!item.getVodId().startsWith("msearch:")) {
                try{
                    // Finishes the player and detail screens held in static fields before opening
                    // details; any exception from this is swallowed.
                    if (PlayerActivity.playerActivity != null) {
                        PlayerActivity.playerActivity.finish();
                    }
                    if (DetailActivity.detailActivity != null) {
                        DetailActivity.detailActivity.finish();
                    }
                }catch (Exception e){

                }
                jumpActivity(DetailActivity.class, bundle);
            } else {
                bundle.putString("title", item.getVodName());
                jumpActivity(AloneFastSearchActivity.class, bundle);
            }
        } else {
            Intent intent = new Intent(this.mContext, AloneFastSearchActivity.class);
            intent.putExtra("title", item.getVodName());
            mActivity.startActivity(intent);
        }
    }

    /**
     * Builds one Vod per element of the "data" array. It takes title as the name, rate as remarks
     * with a suffix when not empty, and cover as the picture with user-agent and referer appended
     * after '@' markers. A parse error ends the loop and returns the entries built so far, so the
     * result may be empty but is never null.
     */
    public static ArrayList<Vod> loadHots(String json) {
        ArrayList list = new ArrayList();
        try {
            for (JsonElement element : new Gson().fromJson(json, JsonObject.class).getAsJsonArray("data")) {
                JsonObject object = (JsonObject) element;
                Vod vod = new Vod();
                vod.setVodName(object.get("title").getAsString());
                vod.setVodRemarks(object.get("rate").getAsString());
                if (!StringUtils.isEmpty(vod.getVodRemarks())) {
                    vod.setVodRemarks(vod.getVodRemarks().concat(" 分"));
                }
                vod.setVodPic(object.get("cover").getAsString() + "@User-Agent=" + AppUtils.getUserAgent() + "@Referer=https://www.douban.com/");
                list.add(vod);
            }
        } catch (Throwable e) {
        }
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On each resume, mode 2 rebuilds the list from play history and adds a last-watched remark
     * when a play note exists. Mode 3 rebuilds it from collections, with actor, director, area and
     * year. Other modes leave the adapter unchanged.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if (Hawk.get("home_rec", config !=null ? config.getHomeRecIndex() : 0) == 2) {
            ArrayList vodRecords = AppDbHelper.getVodRecords();
            ArrayList arrayList = new ArrayList();
            Iterator it = vodRecords.iterator();
            while (it.hasNext()) {
                VodInfo vodInfo = (VodInfo) it.next();
                Vod vod = new Vod();
                vod.setVodId(vodInfo.id);
                vod.setSite(vodInfo.sourceKey);
                vod.setVodName(vodInfo.name);
                vod.setVodPic(vodInfo.pic);
                String playNote = vodInfo.playNote;
                if (playNote != null && !playNote.isEmpty()) {
                    vod.setVodRemarks("上次看到" + vodInfo.playNote);
                }
                arrayList.add(vod);
            }
            homeHotVodAdapter.setNewData(arrayList);
            progressLayout.showContent(homeHotVodAdapter.getData());
        }
        if (Hawk.get("home_rec", config !=null ? config.getHomeRecIndex() : 0) == 3) {
            ArrayList vodCollects = AppDbHelper.getVodCollects();
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = vodCollects.iterator();
            while (it2.hasNext()) {
                VodSummary vodSummary = (VodSummary) it2.next();
                Vod vod2 = new Vod();
                vod2.setVodId(vodSummary.vodId);
                vod2.setSite(vodSummary.sourceKey);
                vod2.setVodName(vodSummary.name);
                vod2.setVodPic(vodSummary.pic);
                vod2.setVodActor(vodSummary.actor);
                vod2.setVodDirector(vodSummary.director);
                vod2.setVodArea(vodSummary.area);
                vod2.setVodYear(String.valueOf(vodSummary.year));
                arrayList2.add(vod2);
            }
            homeHotVodAdapter.setNewData(arrayList2);
            progressLayout.showContent(homeHotVodAdapter.getData());
        }
    }

    /**
     * On the first resume only, this attaches the adapter and starts the load. Clearing
     * isFirstVisible afterwards leaves later updates to onFragmentResume and refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isFirstVisible) {
            progressLayout.showProgress();
            tvHotList.setAdapter(homeHotVodAdapter);
            initHomeHotVod(homeHotVodAdapter);
            isFirstVisible = false;
        }
    }

    @Override
    public void scrollTop() {
        tvHotList.smoothScrollToPosition(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void server(ServerEvent event) {
        int type = event.type;
    }

    /**
     * List passed through newInstance; it is shown only in mode 1 and stays null otherwise.
     */
    private List<Vod> homeSourceRec;
}

/*
 * Shows one home tab as a vertical list of mixed items loaded from the tab's API. On the first
 * onResume the progress view appears and loadData sends a GET request. The reply's "data" string
 * is decrypted and parsed by Gson into MultiItem objects, which initData hands to both the
 * progress layout and the adapter. Any failure goes to showError instead. Both paths end the
 * pull-to-refresh state, so a pull simply runs loadData again. The views are bound in onInitView,
 * which must run before onResume touches them.
 */
package one.easybox.app.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import app.common.base.bean.Config;
import app.common.base.bean.HomeTab;
import app.common.base.bean.MultiItem;
import app.common.base.view.MySwipeRefreshLayout;

import callback.JsonCallback;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;

import app.common.util.AppUtils;

import java.io.IOException;
import java.util.List;

import model.HttpResponse;

import okhttp3.Response;

import one.easybox.app.base.BaseBindingFragment;
import one.cysafen.app.ui.adapter.MultiItemAdapter;
import one.easybox.app.util.EncryptUtil;
import one.easybox.app.widget.ProgressLayout;

import pro.cysafen.open.R;
import pro.cysafen.opeo.databinding.FragmentCommonBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import request.GetRequest;

public class HomeCommonFragment extends BaseBindingFragment<FragmentCommonBinding> {
    /**
     * Holds the api URL that loadData requests; it is set only by the constructor.
     */
    HomeTab homeTab;
    Config config;

    /**
     * Cleared after the first onResume, so only that resume starts a load; later loads come from
     * pull-to-refresh.
     */
    private boolean isFirstVisible = true;
    private TvRecyclerView mGridView;

    private MultiItemAdapter moreAdapter;
    private MySwipeRefreshLayout mSwipeRefreshLayout;
    private ProgressLayout progressLayout;
    private NestedScrollView mNestedScrollView;

    public HomeCommonFragment(HomeTab homeTab) {
        this.homeTab = homeTab;
    }

    public static HomeCommonFragment newInstance(HomeTab homeTab) {
        return new HomeCommonFragment(homeTab);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_common;
    }

    @Override
    public void init() {
        config = AppUtils.getConfig();
    }

    @Override
    public void initRefreshViewModel() {
    }

    public void initData(List<MultiItem> multiItems) {
        // The refresh state is ended first, so a pull that returns data stops its indicator; then
        // the progress view and the adapter's items are replaced with the new list.
        mSwipeRefreshLayout.finishRefresh(200);
        progressLayout.showContent(multiItems);
        moreAdapter.setNewData(multiItems);
    }

    public void loadData() {
        String api = homeTab.getApi();
        // The "_" parameter carries the current time in milliseconds, which makes each request URL
        // unique, so no cached reply is reused.
        GetRequest<String> params = new GetRequest<String>(api).params("_", System.currentTimeMillis());
        params.execute(new JsonCallback<String>(0) {
            @Override
            public void onError(HttpResponse<String> response) {
                super.onError(response);
                showError();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                try {
                    // Only a reply without an exception is parsed; its body is expected to be a
                    // JSON object whose "data" member is an encrypted string.
                    boolean success = response.exception == null;
                    if (success) {
                        JsonObject jsonObject = JsonParser.parseString(response.body).getAsJsonObject();
                        String code = jsonObject.get("data").getAsString();
                        String deCode = EncryptUtil.decrypt(code);
                        // The decrypted text must be a JSON array of items; the TypeToken gives
                        // Gson the List<MultiItem> element type, which a plain class literal
                        // cannot carry.
                        List<MultiItem> data = new Gson().fromJson(deCode, new TypeToken<List<MultiItem>>() {
                        });
                        // A null or empty list goes through showError rather than initData, so the
                        // adapter keeps whatever items it already had.
                        if (data != null && data.size() > 0) {
                            initData(data);
                        } else {
                            showError();
                        }
                    } else {
                        showError();
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    showError();
                }
            }

            @Override
            public String convertResponse(Response response) throws Throwable {
                try {
                    // Reads the whole body as a string; a read failure is logged and null is
                    // returned instead of throwing.
                    return response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState, FragmentCommonBinding binding, @NonNull FragmentActivity context) {
        progressLayout = binding.progressLayout;
        mSwipeRefreshLayout = binding.mSwipeRefreshLayout;
        mGridView = binding.mGridView;
        mNestedScrollView = binding.mNestedScrollView;
        // A fixed size lets the RecyclerView skip measuring itself again when the adapter's
        // contents change.
        mGridView.setHasFixedSize(true);
        mGridView.setLayoutManager(new V7LinearLayoutManager(this.mContext, V7LinearLayoutManager.VERTICAL));
        moreAdapter = new MultiItemAdapter(context, getViewLifecycleOwner());
        mGridView.setAdapter(moreAdapter);

        // The refresh layout passed in is not used; the refresh ends when loadData reaches
        // initData or showError.
        mSwipeRefreshLayout.setOnRefreshListener(initCallback -> refreshData(initCallback));
    }

    void refreshData(RefreshLayout initCallback) {
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstVisible) {
            // The progress view covers the list until initData or showError replaces it.
            progressLayout.showProgress();
            loadData();
            isFirstVisible = false;
        }
    }


    @Override
    public void scrollTop() {
        // Scrolls the outer NestedScrollView, not the list itself, back to the top.
        mNestedScrollView.smoothScrollTo(0, 0);
    }

    public void showError() {
        // Leaves the progress state without touching the adapter, so items from an earlier load
        // stay on screen.
        progressLayout.showContent();
        mSwipeRefreshLayout.finishRefresh(200);
    }
}

/*
 * Fills the 更多 page with MultiItem entries taken from one of two sources, chosen by the config's
 * more section. onInitView builds the list, adapter and pull-to-refresh and shows the progress
 * state. init then either uses the items SourceManager already holds (subscription mode) or calls
 * loadData (config mode). loadData repeats the same choice on each pull-to-refresh; in config mode
 * refreshData fetches the more API, decrypts its data field and hands the list to initData. Failed
 * fetches go through showError, which keeps the current content rather than showing an error view.
 */
package one.easybox.app.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import app.common.base.bean.Config;
import app.common.base.bean.MultiItem;
import app.common.base.view.MySwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;

import callback.JsonCallback;
import app.core.SourceManager;
import model.HttpResponse;
import request.GetRequest;
import text.StringUtils;
import app.common.util.AppUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import one.easybox.app.base.BaseBindingFragment;
import one.cysafen.app.ui.adapter.MultiItemAdapter;
import one.easybox.app.util.EncryptUtil;
import one.easybox.app.widget.ProgressLayout;

import pro.cysafen.open.R;
import pro.cysafen.opeo.databinding.FragmentMoreBinding;

public class MoreFragment extends BaseBindingFragment<FragmentMoreBinding> {
    /**
     * Read once in init from AppUtils.getConfig and reused by loadData; a null value counts as
     * subscription mode.
     */
    Config config;
    private View statusBar;
    private TextView tvTitle;
    private ImageView ivBack;


    @Override
    public int getLayoutResID() {
        return R.layout.fragment_more;
    }

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    private ProgressLayout progressLayout;
    private MySwipeRefreshLayout mSwipeRefreshLayout;
    private MultiItemAdapter moreAdapter;

    /**
     * Only reached in config mode, so config and its more section are non-null here.
     */
    private void refreshData() {
        String api = config.getMore().getApi();
        GetRequest<String> request = new GetRequest<String>(api)
                .params("_", System.currentTimeMillis());
        request.execute(new JsonCallback<String>(0) {
            @Override
            public void onError(HttpResponse<String> response) {
                super.onError(response);
                showError();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                try {
                    // A response that carries an exception is treated as a failure even though it
                    // arrived in onSuccess.
                    boolean b = response.exception == null;
                    if (b) {
                        // Expects a JSON object whose data field is a string; a non-object body, a
                        // missing field or a null body throws and ends in the catch below.
                        JsonObject json = JsonParser.parseString(response.body).getAsJsonObject();
                        // The decrypted text must be a JSON array of MultiItem; the anonymous
                        // TypeToken keeps the generic element type for Gson.
                        String decrypt = EncryptUtil.decrypt(json.get("data").getAsString());
                        List<MultiItem> more = new Gson().fromJson(decrypt, new TypeToken<List<MultiItem>>() {
                        });
                        // A null or empty list is handled like a failed request, so the adapter
                        // keeps whatever it showed before.
                        if (more != null && more.size() > 0) {
                            initData(more);
                        } else {
                            showError();
                        }
                    } else {
                        showError();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    showError();
                }
            }

            @Override
            public String convertResponse(Response response) throws Throwable {
                try {
                    // Reads the whole body as text; on IOException it returns null, which makes
                    // the parse in onSuccess throw and leads to showError.
                    return response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        });
    }

    @Override
    public void init() {
        config = AppUtils.getConfig();
        statusBar = findViewById(R.id.status_bar);
        tvTitle = (TextView) findViewById(R.id.tv_common_title);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        // The -1 width is MATCH_PARENT, and the spacer's height equals the status bar height.
        statusBar.setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, StringUtils.getStatusBarHeight()));
        tvTitle.setText("更多");
        // 只有2种情况，订阅模式和配置模式
        if (config == null || config.getMore() == null || !config.getMore().isEnabled() || StringUtils.isEmpty(config.getMore().getType())) {
            // 默认是订阅模式
            if (SourceManager.get().moreItems != null && SourceManager.get().moreItems.size() > 0) {
                moreAdapter.setNewData(SourceManager.get().moreItems);
            }
            // Null or empty shared items leave the adapter unchanged, but the spinner is still
            // replaced by content.
            progressLayout.showContent();
            return;
        }
        // For example, type subscribe shows SourceManager's items at once, and type config starts
        // the network load through loadData. Any other value takes neither branch and leaves the
        // progress state from onInitView.
        if (config.getMore().getType().equals("subscribe")) {
            if (SourceManager.get().moreItems != null && SourceManager.get().moreItems.size() > 0) {
                moreAdapter.setNewData(SourceManager.get().moreItems);
            }
            progressLayout.showContent();
        } else if (config.getMore().getType().equals("config")) {
            loadData();
        }
    }

    /**
     * Replaces the adapter data with the fetched list, so a refresh never appends to the old
     * items.
     */
    public void initData(List<MultiItem> moreItem) {
        mSwipeRefreshLayout.finishRefresh(200);
        progressLayout.showContent(moreItem);
        moreAdapter.setNewData(moreItem);
    }

    /**
     * Makes the same mode choice as init but also ends the pull-to-refresh; in config mode the
     * refresh ends later, in initData or showError.
     */
    public void loadData() {
        // 只有2种情况，订阅模式和配置模式
        if (config == null || config.getMore() == null || !config.getMore().isEnabled() || StringUtils.isEmpty(config.getMore().getType())) {
            // 默认是订阅模式
            if (SourceManager.get().moreItems != null && SourceManager.get().moreItems.size() > 0) {
                moreAdapter.setNewData(SourceManager.get().moreItems);
            }
            progressLayout.showContent();
            mSwipeRefreshLayout.finishRefresh(200);
            return;
        }
        if (config.getMore().getType().equals("subscribe")) {
            if (SourceManager.get().moreItems != null && SourceManager.get().moreItems.size() > 0) {
                moreAdapter.setNewData(SourceManager.get().moreItems);
            }
            progressLayout.showContent();
            mSwipeRefreshLayout.finishRefresh(200);
        } else if (config.getMore().getType().equals("config")) {
            refreshData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    /**
     * The previous list stays visible and only the refresh indicator stops.
     */
    public void showError() {
        progressLayout.showContent();
        mSwipeRefreshLayout.finishRefresh(200);
    }

    @Override
    public void initRefreshViewModel() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMoreBinding bind, FragmentActivity activity) {
        progressLayout = bind.progressLayout;
        mSwipeRefreshLayout = bind.mSwipeRefreshLayout;
        // The progress state stays until init or loadData shows content.
        progressLayout.showProgress();
        bind.mGridView.setHasFixedSize(true);
        final V7LinearLayoutManager v7LinearLayoutManager = new V7LinearLayoutManager(mContext, V7LinearLayoutManager.VERTICAL);
        bind.mGridView.setLayoutManager(v7LinearLayoutManager);
        moreAdapter = new MultiItemAdapter(activity, getViewLifecycleOwner());
        bind.mGridView.setAdapter(moreAdapter);
        // Pulling down reruns loadData with the config read in init, either rereading the shared
        // items or refetching the API.
        mSwipeRefreshLayout.setOnRefreshListener(layout -> loadData());
    }
}

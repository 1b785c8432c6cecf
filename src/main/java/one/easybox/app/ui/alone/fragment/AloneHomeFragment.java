/*
 * Builds a home screen for one content source whose key comes from the Theme given at
 * construction. init makes sure that source is known to SourceManager, observes the
 * SourceViewModel result, and then initData shows the source name or a default logo, shows a
 * progress state and submits a home load for the key. The loaded Result comes back through
 * handleHomeResult, which turns its categories into ViewPager2 pages and matching tab names. The
 * search box, history icon and tab-menu icon open a search screen carrying the source key, the
 * history screen, or a dialog that jumps to a chosen tab.
 */
package one.easybox.app.ui.alone.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.PermissionChecker;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.common.base.bean.Config;
import app.common.base.bean.SourceBean;
import app.common.base.bean.Theme;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import app.common.util.AppUtils;
import app.common.util.VideoPatterns;
import one.easybox.app.base.BaseFragment;
import one.easybox.app.bean.Result;
import one.cysafen.app.ui.activity.HistoryActivity;
import one.cysafen.app.ui.adapter.HomePageAdapterNewV2;
import one.easybox.app.ui.alone.activity.AloneFastSearchActivity;
import one.cysafen.app.ui.dialog.SelectBtnDialog;
import one.cysafen.app.ui.main.MainActivity;
import one.easybox.app.ui.tv.widget.DefaultTransformerV2;
import one.easybox.app.widget.ClearEditText;
import one.easybox.app.widget.ProgressLayout;
import one.easybox.app.widget.tablayout.SlidingScaleTabLayoutV2;

import pro.cysafen.open.R;
import app.core.SourceManager;
import com.flyco.tablayout.listener.OnTabSelectListener;
import toast.ToastUtils;
import text.StringUtils;
import app.task2.SourceViewModel;

public class AloneHomeFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout topLayout;
    /**
     * Pages built from the last result that had at least one category; index for index it matches
     * tabNameList and the pager's tabs.
     */
    public ArrayList<one.easybox.app.bean.Class> classList;
    
    private ProgressLayout progressLayout;

    ImageView homeTitleBg;
    View statusBar;

    CardView cardLogo;
    ImageView homeLogo;

    ClearEditText search;

    ImageView ivMessage;
    
    ImageView ivRecord;

    ImageView ivChange;
    
    private TextView tvName;

    private LinearLayout contentLayout;

    public SlidingScaleTabLayoutV2 tabLayout;
    private ImageView ivOpenTab;
    
    public ViewPager2 mViewPager;
    public HomePageAdapterNewV2 pageAdapter;
    /**
     * Page the pager opens on, without a scroll animation, each time initViewPager installs a new
     * adapter.
     */
    public int currentSelected = 0;
    public View sortFocusView = null;

    /**
     * Built with no Looper argument, so it posts to the looper of the thread that creates the
     * fragment; onPause empties its queue.
     */
    private Handler mHandler = new Handler();
    private SourceViewModel sourceViewModel;

    Config config;

    /**
     * Null until the first result with categories; showTabMenu treats null and empty alike as
     * having no categories.
     */
    private ArrayList<String> tabNameList;

	private MainActivity mainActivity;

	private Theme theme;

	private String sourceKey;

    public AloneHomeFragment(MainActivity mainActivity, Theme theme) {
		this.mainActivity = mainActivity;
		this.theme = theme;
		this.sourceKey = theme.getTabShortPlaySourceKey();
	}

	public static AloneHomeFragment newInstance(MainActivity mainActivity, Theme theme) {
		return new AloneHomeFragment(mainActivity, theme);
	}

    /**
     * The result starts as true, so if the check throws, for example with no context attached, the
     * permission counts as granted.
     */
    public boolean hasPermission(String permission) {
        boolean hasPermission = true;
        try {
            hasPermission = (PermissionChecker.checkSelfPermission(getContext(), permission)
                    == PackageManager.PERMISSION_GRANTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasPermission;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_alone_home;
    }

    @Override
    public void init() {
        Hawk.put("live_open", false);
        config = AppUtils.getConfig();
        initView();
        initViewModel();
        // Stays false unless the hosting activity's intent carries a true useCache extra.
        useCacheConfig = false;
        Intent intent = getActivity().getIntent();
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            useCacheConfig = bundle.getBoolean("useCache", false);
        }
        // 自定义配置
        try {
            SourceBean sourceBean = SourceManager.get().getSource(sourceKey);
            // When the key is not registered, the theme's bundled source is marked custom and
            // added to sourceBeanMap under its own key; initData looks it up by sourceKey, so it
            // is found there when both keys match.
            if (sourceBean == null) {
            	
            	SourceBean sourceJson = ((Theme) theme).getTabShortPlaySourceJson();
            	if(sourceJson != null) {
            		SourceManager manager = SourceManager.get();
            		sourceJson.setCustomFlag(true);
            		manager.sourceBeanMap.put(sourceJson.getKey(), sourceJson);
            	}else {
            		// With neither a registered nor a bundled source, a module-load error toast is
            		// shown and init returns before initData, so no load is submitted.
            		ToastUtils.show(Toast.LENGTH_SHORT, "模块加载错误");
            		return;
            	}
            }
        } catch (Exception e2) {
        	e2.printStackTrace();
            ToastUtils.show(Toast.LENGTH_SHORT, "模块加载错误");
            return;
        }

        initData();
    }

    @Override
    public void onDestroy() {
    	super.onDestroy();
    	// The observer is the same instance registered in initViewModel, kept in a field so it can
    	// be removed here.
    	sourceViewModel.result.removeObserver(mObserveHome);
    }
    
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    @Override
    public void onPause() {
    	super.onPause();
    	// A null token matches every pending callback and message, so nothing posted earlier runs
    	// after the pause.
    	mHandler.removeCallbacksAndMessages(null);
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    }

    private void initView() {
    	topLayout = (LinearLayout) findViewById(R.id.topLayout);
    	progressLayout = (ProgressLayout) findViewById(R.id.progressLayout);
    	homeTitleBg = (ImageView) findViewById(R.id.home_title_bg);
    	statusBar = findViewById(R.id.status_bar);
    	// Sizes the spacer to the status bar height so the header starts below it.
    	statusBar.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StringUtils.getStatusBarHeight()));
    	cardLogo = (CardView) findViewById(R.id.card_logo);
    	homeLogo = (ImageView) findViewById(R.id.home_logo);
    	search = (ClearEditText) findViewById(R.id.et_search_main);
    	// With no key listener the field cannot be typed into, so a tap acts as a button that
    	// opens the search screen.
    	search.setKeyListener(null);
    	search.setOnClickListener(v -> {
            invokeSearchClick(AloneHomeFragment.this, v);
    	});
    	
    	ivMessage = (ImageView) findViewById(R.id.iv_message);
    	ivRecord = (ImageView) findViewById(R.id.iv_record);
    	ivRecord.setOnClickListener(v -> {
            invokeHistoryClick(AloneHomeFragment.this, v);
    	});
    	
    	ivChange = (ImageView) findViewById(R.id.iv_change);
    	ivChange.setVisibility(View.GONE);
    	tvName = (TextView) findViewById(R.id.tvName);
    	contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
    	tabLayout = (SlidingScaleTabLayoutV2) findViewById(R.id.tabLayout);
    	ivOpenTab = (ImageView) findViewById(R.id.iv_open_tab);
    	mViewPager = (ViewPager2) findViewById(R.id.mViewPager);
    	
    	// Tab taps get no extra handling here.
    	tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {}

			@Override
			public void onTabReselect(int position) {}
        });
    	
    	ivOpenTab.setOnClickListener(v -> {
            invokeOpenTabClick(AloneHomeFragment.this, v);
    	});
    	
    	// Each long-click handler returns true, which consumes the long press so no ordinary click
    	// is delivered after it.
    	homeLogo.setOnClickListener(v -> homeLogoClick(v));
        	homeLogo.setOnLongClickListener(v -> homeLogoLongClick(v));
        	tvName.setOnClickListener(v -> tvNameClick(v));
        	tvName.setOnLongClickListener(v -> tvNameLongClick(v));
    }

    private static void homeLogoClick(View view) {
    }
    public static boolean homeLogoLongClick(View view) {
        return true;
    }
    private static void tvNameClick(View view) {
    	
    }
    public static boolean tvNameLongClick(View view) {
    	return true;
    }

    private Observer<Result> mObserveHome;

    private void initViewModel() {
        sourceViewModel = new ViewModelProvider(this).get(SourceViewModel.class);
        // Stored in a field rather than passed inline so onDestroy can remove exactly this
        // observer.
        this.mObserveHome = result -> handleHomeResult(result);
        sourceViewModel.result.observe(this, mObserveHome);
    }

    boolean useCacheConfig = false;

    public void initData() {
        // When no api_url is stored, an empty SourceBean is set as the home source.
        if(StringUtils.isEmpty((String) Hawk.get("api_url", ""))) {
        	SourceManager.get().setHomeSourceBean(new SourceBean());
        }
        SourceBean home = SourceManager.get().getSource(sourceKey);
        try {
        // A missing or empty source name shows the default logo instead of the name.
        if (home == null || home.getName() == null || home.getName().isEmpty()) {
        	tvName.setVisibility(View.GONE);
        	homeLogo.setImageDrawable(getResources().getDrawable(R.drawable.home_logo));
            homeLogo.setVisibility(View.VISIBLE);
        } else {
        	homeLogo.setVisibility(View.GONE);
        	tvName.setVisibility(View.VISIBLE);
        	tvName.setText(home.getName());
        }

        }catch (Exception e) {
        	e.printStackTrace();
		}
        // The progress state stays until handleHomeResult calls showContent with the loaded
        // categories.
        progressLayout.showProgress();
        SourceBean source = SourceManager.get().getSource(sourceKey);
        String key = source.getKey();
        // The home load is submitted for this source's key. Its result reaches handleHomeResult
        // through result, which was observed in initViewModel.
        sourceViewModel.execute(sourceViewModel.result, new androidx.media3.datasource.MultiTaskCallable(sourceViewModel, key, 2));

        if(hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
        	// Records "有" when write access to external storage is granted and "无" otherwise.
        	AppUtils.recordStoragePermission("有");
        }else {
        	AppUtils.recordStoragePermission("无");
        }
    }
    
    /**
     * When true, handleHomeResult keeps the current pager and only reveals the tab strip 100 ms
     * after showing content.
     */
    boolean changeFlag = false;

    /**
     * The invoke helpers ignore their fragment argument and act on this instance.
     */
    private void invokeShowTabs(AloneHomeFragment homeFragment) {
		showTabLayout();
	}

	void invokeOpenTabClick(AloneHomeFragment homeFragment, View view) {
		showTabMenu(view);
	}

	void invokeSearchClick(AloneHomeFragment homeFragment, View view) {
		openSearch(view);
	}
	
	void invokeHistoryClick(AloneHomeFragment homeFragment, View view) {
		openHistory(view);
	}

	private void openSearch(View view) {
	    Bundle bundle = new Bundle();
	    bundle.putString("sourceKey", sourceKey);
	    jumpActivity(AloneFastSearchActivity.class, bundle);
	}
	
	private void openHistory(View view) {
		jumpActivity(HistoryActivity.class);
	}

	private void invokeTabSelected(AloneHomeFragment homeFragment, SelectBtnDialog dialog, int position) {
		selectTab(dialog, position);
	}

	private void selectTab(SelectBtnDialog dialog, int position) {
		// The dialog is dismissed first and the chosen index then selects the matching tab.
		dialog.dismiss();
		tabLayout.setCurrentTab(position);
	}

    private void showTabMenu(View view) {
    	// Guards against a quick second tap opening a second dialog.
    	AppUtils.preventDoubleClick(view);
        if (tabNameList != null && tabNameList.size() > 0) {
        	SelectBtnDialog<String> dialog = new SelectBtnDialog<String>(getContext(), getActivity());
        	dialog.setTip("选择分类");
        	// The dialog lists tabNameList with the current tab preselected; the picked position
        	// indexes the same list the tab strip was built from, so it maps straight to a tab.
        	dialog.setAdapter(tabNameList, tabLayout.getCurrentTab(), position -> {invokeTabSelected(AloneHomeFragment.this, dialog, position);});
        	dialog.show();
        } else {
        	ToastUtils.show(Toast.LENGTH_SHORT, "无分类数据");
        }
    }

    private void showTabLayout() {
    	tabLayout.setVisibility(View.VISIBLE);
    }

    public void handleHomeResult(Result result) {
        // A null result becomes an empty Result so the steps below always have an object to work
        // with.
        if(result == null) {
            result = new Result();
        }
        // VideoPatterns.apply receives the source key and the result before anything is shown.
        VideoPatterns.apply(sourceKey, result);
        if(changeFlag) {
        	progressLayout.showContent(result.getTypes());
        	progressLayout.postDelayed(() -> invokeShowTabs(AloneHomeFragment.this), 100);
        }else {
        	progressLayout.showContent(result.getTypes());
            initViewPager(result);
        }
    }

    private void initViewPager(Result result) {
        // A result with no categories leaves the previous adapter and tabs in place.
        if (result.getTypes().size() > 0) {
            classList = new ArrayList<>();
            tabNameList = new ArrayList<>();
            for (one.easybox.app.bean.Class bean : result.getTypes()) {
                // Category "my0" becomes a recommendation page carrying the result's list, but
                // only when that list has items; "custom" is dropped; every other id gets a grid
                // page. For example, types my0, custom and 1 with an empty list give a single
                // page, named after type 1.
                if (bean.getTypeId().equals("my0")) {
                    if (result.getList() == null || result.getList().size() <= 0)
                        continue;
                    bean.setFragmentClass(AloneRecommendFragment.class);
                    bean.setList(result.getList());
                    classList.add(bean);
                    tabNameList.add(bean.getTypeName());

                } else if (bean.getTypeId().equals("custom")) {
                	continue;
                } else {
                    bean.setFragmentClass(AloneGridFragment.class);
                    classList.add(bean);
                    tabNameList.add(bean.getTypeName());
                }
            }

            // A new adapter is made on each call, using the child fragment manager and this
            // fragment's lifecycle to host the pages.
            pageAdapter = new HomePageAdapterNewV2(getChildFragmentManager(), getLifecycle(), classList, sourceKey);
            mViewPager.setPageTransformer(new DefaultTransformerV2());
            mViewPager.setAdapter(pageAdapter);
            mViewPager.setCurrentItem(currentSelected, false);
            // Binds the tabs to the pager with names in the same order as classList, so tab i
            // shows page i.
            tabLayout.setViewPager(mViewPager, tabNameList);
        }
    }

    /**
     * Views get their own lambda listeners in initView, so nothing is routed through this method.
     */
    @Override
    public void onClick(View v) {
    	
    }
}

/*
 * Base for the app's fragments: onCreateView inflates getLayoutResID() into mRootView,
 * onViewCreated then calls init(), and each onResume calls onFragmentResume(). findViewById and
 * the LoadSir calls depend on that order: views can only be looked up once mRootView is set, and
 * the loading, empty and success states only take effect after setLoadSir has wrapped a view.
 */
package one.cysafen.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import one.easybox.app.callback.EmptyCallback;
import one.easybox.app.callback.LoadingCallback;

/**
 * Base of the app's fragments: inflates getLayoutResID(), runs init() once the view exists and
 * onFragmentResume() on every resume.
 */
public abstract class BaseFragment extends Fragment {
    public Context mContext;
    public Activity mActivity;
    protected View mRootView;
    private LoadService mLoadService;

    public abstract int getLayoutResID();

    public abstract void init();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getLayoutResID(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs each time a view is created, so it runs more than once if the view is rebuilt.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume();
    }

    public void onFragmentResume() {
    }

    public void scrollTop() {
    }

    public <T extends View> T findViewById(int id) {
        // Works only after onCreateView; before that mRootView is null.
        return mRootView.findViewById(id);
    }

    public void jumpActivity(Class<?> clazz) {
        jumpActivity(clazz, null);
    }

    public void jumpActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    /** Wraps the view so the loading/empty states can be laid over it. */
    public void setLoadSir(View view) {
        // The empty reload listener means taps on the loading or empty views do nothing.
        mLoadService = LoadSir.getDefault().register(view, v -> {
        });
    }

    public void showLoading() {
        // Before setLoadSir, these state calls do nothing.
        if (mLoadService != null) mLoadService.showCallback(LoadingCallback.class);
    }

    public void showEmpty() {
        if (mLoadService != null) mLoadService.showCallback(EmptyCallback.class);
    }

    public void showSuccess() {
        if (mLoadService != null) mLoadService.showSuccess();
    }
}

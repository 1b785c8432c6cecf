package one.easybox.app.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import app.data.dao.AppDbHelper;

import one.easybox.app.callback.PlayLoadingCallback;
import one.easybox.app.ui.dialog.ImportDialog;

/**
 * Base of the app's screens: theme, bars, activity stack and init() come from
 * BaseBindingActivity; this adds navigation, the load states and subscription links.
 */
public abstract class BaseActivity extends BaseBindingActivity {
    public Context mContext = this;
    private LoadService mLoadService;

    public void jumpActivity(Class<?> clazz) {
        jumpActivity(clazz, null);
    }

    public void jumpActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Wraps the view so the load states can be laid over it. */
    public void setLoadSir(View view) {
        mLoadService = LoadSir.getDefault().register(view, v -> {
        });
    }

    public void showPlayLoading() {
        if (mLoadService != null) mLoadService.showCallback(PlayLoadingCallback.class);
    }

    public void checkUri(Uri uri, ImportDialog.ImportDialogInterface listener) {
        checkUri(uri, listener, true);
    }

    /**
     * Opens the import dialog for a link. A subscribe:// link carries the name and the address
     * as query parameters; any other link is handed on whole, so the dialog judges its scheme.
     * With force false (links picked up on resume) an address already subscribed is skipped.
     */
    public void checkUri(Uri uri, ImportDialog.ImportDialogInterface listener, boolean force) {
        String name = "";
        String url = uri.toString();
        if ("subscribe".equalsIgnoreCase(uri.getScheme())) {
            name = uri.getQueryParameter("name");
            url = uri.getQueryParameter("url");
        }
        if (!force && (TextUtils.isEmpty(url) || AppDbHelper.getSubscribeByUrl(url) != null)) return;
        ImportDialog dialog = new ImportDialog(this, this);
        dialog.show();
        dialog.setAdapter(name == null ? "" : name, url, listener);
    }
}

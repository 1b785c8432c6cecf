/*
 * Handles a dialog button click in one of two modes, fixed by the constructor used. Given a
 * DetailActivity and a package name, it tries to open that package's store page through three URI
 * schemes in turn. Given a DefaultUIController and an EditText, it closes the controller's dialog
 * and confirms the typed text.
 */
package app.common.util;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Toast;

import com.just.agentweb.DefaultUIController;

import one.easybox.app.ui.activity.DetailActivity;

/**
 * kind 0 opens a store page for a package from DetailActivity. Any other kind passes the typed
 * text to DefaultUIController.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener{
    /**
     * Set only by the constructors: 0 for the store-page mode, 1 for the text-prompt mode; onClick
     * treats any value other than 0 as the prompt mode.
     */
    public final int kind;
    /**
     * Holds the package name string in mode 0 and the DefaultUIController in mode 1; onClick casts
     * it according to kind.
     */
    public final Object target;

    public DialogClickListener(DetailActivity view, String target) {
        kind = 0;
        this.view = view;
        this.target = target;
    }

    public DialogClickListener(DefaultUIController target, EditText view) {
        kind = 1;
        this.target = target;
        this.view = view;
    }

    /**
     * Holds the DetailActivity or the EditText; both implement KeyEvent.Callback, so one field
     * serves both modes.
     */
    public final KeyEvent.Callback view;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                String str = (String)target;
                DetailActivity detailActivity = (DetailActivity) view;
                try
                {
                    try {
                        detailActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + str + PermissionCallback.getStoreUrlSuffix(detailActivity))));
                    } catch (ActivityNotFoundException e) {
                        try {
                            detailActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("appmarket://details?id=" + str + PermissionCallback.getStoreUrlSuffix(detailActivity))));
                        } catch (ActivityNotFoundException e1) {
                            try {
                                detailActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + str + PermissionCallback.getStoreUrlSuffix(detailActivity))));
                            } catch (ActivityNotFoundException e2) {
                                Toast.makeText(detailActivity, e2.getMessage(), 0).show();
                                return;
                            }
                        }
                    }
                    return;
                } catch (Throwable th) {
                    // Any other failure, such as a failed cast of target or view, is logged and
                    // shown in a short toast instead of leaving the click handler.
                    th.printStackTrace();
                    Toast.makeText(detailActivity, th.getMessage(), 0).show();
                    return;
                }

            default:
                DefaultUIController prompt = (DefaultUIController) target;
                EditText editText = (EditText) view;
                // Dismisses g only when it exists and is showing, then passes the EditText's
                // current text to e.confirm; if e is null, the text is dropped.
                if (prompt.g != null && prompt.g.isShowing()) {
                    prompt.g.dismiss();
                }
                if (prompt.e != null) {
                    prompt.e.confirm(editText.getText().toString());
                    return;
                }
                return;
        }
    }

}

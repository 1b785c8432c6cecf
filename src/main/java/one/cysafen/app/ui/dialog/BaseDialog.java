/*
 * Base for the app's dialogs: the one-argument constructor applies CustomDialogStyle, the other
 * takes any theme, and onCreate lets the window extend into the display cutout on Android 9 and
 * later.
 */
package one.cysafen.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import pro.cysafen.open.R;

public class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        super.show();
    }

    private void hideSysBar() {
        int flags = getWindow().getDecorView().getSystemUiVisibility() | 0x1706;
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // layoutInDisplayCutoutMode exists only from API 28 (P), so older versions keep the
        // default window attributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        super.onCreate(savedInstanceState);
    }

}

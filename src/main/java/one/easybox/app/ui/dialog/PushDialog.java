/*
 * Shows a dialog with the app's server address as text and as a QR code, and opens an address the
 * user types in DetailActivity. The constructor inflates the layout, sizes the box from the screen
 * and the activity's requested orientation, draws the address, and attaches listeners. The static
 * openDetail and copyAddress receive the dialog or context as arguments. refreshQRCode and
 * copyAddress build the address with the same ServerConnection call, so the copied text matches
 * the shown one.
 */
package one.easybox.app.ui.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import common.CommonUtils;
import app.server.ServerConnection;
import text.StringUtils;
import toast.ToastUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

import one.easybox.app.ui.activity.DetailActivity;
import one.cysafen.app.ui.adapter.SelectDialogAdapter;
import one.easybox.app.ui.tv.QRCodeGen;

import one.cysafen.app.ui.dialog.BaseDialog;
import pro.cysafen.open.R;

public class PushDialog extends BaseDialog {

    private TextView title;
    private Activity activity;
    private ConstraintLayout mBox;
    private ImageView ivQRCode;
    private TextView tvAddress;
    private EditText etUrl;
    private TextView btnSave;

    public PushDialog(@NonNull Context context, Activity activity, SelectDialogAdapter.SelectDialogInterface selectDialogInterface) {
        super(context);

        setContentView(R.layout.dialog_push);
        // Must be assigned before refreshQRCode runs, because the QR size is converted through
        // this activity.
        this.activity = activity;

        mBox = findViewById(R.id.box);
        ivQRCode = findViewById(R.id.ivQRCode);
        tvAddress = findViewById(R.id.tvAddress);
        etUrl = findViewById(R.id.etUrl);
        btnSave = findViewById(R.id.btnSave);
        // The box width defaults to 90% of the screen width, e.g. 972 px on a 1080 px wide screen.
        // The height wraps its content but is capped at 60% of the screen height, e.g. 648 px on a
        // 1080 px tall screen.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        mBox.setMaxHeight((int) (CommonUtils.getScreenHeight() * 0.6));

        // Any requested landscape orientation halves the width, e.g. 960 px on a 1920 px wide
        // screen. A null activity or any exception keeps the 90% params.
        try {
            if (activity != null) {
                int orientation = activity.getRequestedOrientation();
                if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                        || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                    lp = new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.5), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        } catch (Exception ignored) {
        }
        mBox.setLayoutParams(lp);

        refreshQRCode();

        btnSave.setOnClickListener(new DialogClickListener(this, activity, 3));
        tvAddress.setOnClickListener(new ViewClickListener(context, 2));
    }

    /**
     * Function : [openDetail]
     * Description : 打开详情页
     *
     * @param dialog   the dialog holding the entered address
     * @param activity the activity
     */
    public static void openDetail(PushDialog dialog, Activity activity, View v) {
        // Empty input only shows a toast and leaves the dialog open. Otherwise the text is passed
        // on unchanged as the id extra.
        if (StringUtils.isEmpty(dialog.etUrl.getText())) {
            ToastUtils.show(Toast.LENGTH_SHORT, "请输入推送地址");
        } else {
            // The dialog is dismissed before the activity starts. CLEAR_TOP removes any activities
            // above an existing DetailActivity in the task.
            dialog.dismiss();
            Intent intent = new Intent(activity, DetailActivity.class);
            intent.putExtra("id", dialog.etUrl.getText().toString());
            intent.putExtra("sourceKey", "push_agent");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
    }

    /**
     * Function : [copyAddress]
     * Description : 复制地址到剪贴板
     *
     * @param context the Context
     */
    public static void copyAddress(Context context, View v) {
        // Uses the same call and argument as refreshQRCode, so the clipboard gets the address
        // shown under the code.
        String address = ServerConnection.getInstance().buildServerUrl(false);

        ClipboardManager clipboardManager = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("label", address);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.show(Toast.LENGTH_SHORT, "复制地址到剪贴板成功");
    }


    private void refreshQRCode() {
        String address = ServerConnection.getInstance().buildServerUrl(false);
        tvAddress.setText("扫描二维码或者浏览器输入地址\n" + address);
        // Both sides are 400 mm converted to pixels, so the bitmap is square. Only the address is
        // encoded; the text view adds a prompt line above it.
        Bitmap bitmap = QRCodeGen.generateBitmap(address, AutoSizeUtils.mm2px(this.activity, 400), AutoSizeUtils.mm2px(this.activity, 400), 1);
        ivQRCode.setImageBitmap(bitmap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void setTip(String tip) {
        // Looks the view up on every call, so it needs the layout inflated by setContentView in
        // the constructor to contain this id.
        TextView txtview = findViewById(com.p2p.R.id.title);
        txtview.setText(tip);
    }
}

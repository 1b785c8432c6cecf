/*
 * init builds the screen once. It asks ServerConnection for the address, draws it as a QR bitmap
 * and wires the address, save button and title to their listeners. onPushClick checks only that
 * the box is not empty before handing its text to DetailActivity.
 */
package one.easybox.app.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.server.ServerConnection;
import me.jessyan.autosize.utils.AutoSizeUtils;
import one.easybox.app.base.BaseActivity;
import one.easybox.app.ui.dialog.ViewClickListener;
import one.easybox.app.ui.tv.QRCodeGen;
import pro.cysafen.open.R;
import text.StringUtils;
import toast.ToastUtils;

/**
 * The push screen: this device's server address as text and QR code (tap copies it), and a typed
 * id that opens the detail page on the push source. The title closes it.
 */
public class PushActivity extends BaseActivity {
    private EditText etUrl;

    @Override
    public int getLayoutResID() {
        return R.layout.dialog_push;
    }

    @Override
    public void init() {
        String address = ServerConnection.getInstance().buildServerUrl(false);
        TextView tvAddress = findViewById(R.id.tvAddress);
        tvAddress.setText(address);
        tvAddress.setOnClickListener(new ViewClickListener(this, 2));
        // Width and height are the same 400 AutoSize millimetres turned into pixels, so the code
        // is square on any screen.
        Bitmap bitmap = QRCodeGen.generateBitmap(address, AutoSizeUtils.mm2px(this, 400), AutoSizeUtils.mm2px(this, 400), 1);
        ((ImageView) findViewById(R.id.ivQRCode)).setImageBitmap(bitmap);
        etUrl = findViewById(R.id.etUrl);
        findViewById(R.id.btnSave).setOnClickListener(this::onPushClick);
        findViewById(R.id.title).setOnClickListener(new MultiClickListener(this, 4));
    }

    private void onPushClick(View view) {
        // An empty box stops here with a toast; otherwise the text is sent as typed, without
        // trimming.
        if (StringUtils.isEmpty(etUrl.getText())) {
            ToastUtils.show(Toast.LENGTH_SHORT, "请输入推送地址");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", etUrl.getText().toString());
        // The fixed source key tells DetailActivity to look the id up on the push source.
        bundle.putString("sourceKey", "push_agent");
        jumpActivity(DetailActivity.class, bundle);
    }

    /**
     * Closes this screen; the view argument is unused.
     */
    public static void onBackClick(PushActivity activity, View view) {
        activity.finish();
    }
}

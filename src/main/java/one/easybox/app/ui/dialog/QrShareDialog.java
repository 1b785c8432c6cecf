/*
 * Shows a dialog with a QR code that encodes a subscribe link built from a name and a URL, with
 * the name printed below it. The constructor inflates the layout, sets the box to 90% of the
 * screen width and at most 60% of the screen height with no orientation check, draws the code, and
 * attaches listeners. The static dismissOnClick and ignoreClick provide a dismiss action and a
 * no-op for click handling.
 */
package one.easybox.app.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import common.CommonUtils;

import java.net.URLEncoder;

import me.jessyan.autosize.utils.AutoSizeUtils;

import one.easybox.app.player.controller.MultiClickListener;
import one.easybox.app.ui.tv.QRCodeGen;

import one.cysafen.app.ui.dialog.BaseDialog;
import pro.cysafen.open.R;

public class QrShareDialog extends BaseDialog {

    private TextView title;
    private ConstraintLayout mBox;
    private ImageView ivQRCode;
    private TextView tvAddress;
    private TextView btnSave;

    public QrShareDialog(@NonNull Context context, String title, String url) {
        super(context);

        setContentView(R.layout.dialog_qr_share);

        mBox = findViewById(R.id.box);
        ivQRCode = findViewById(R.id.ivQRCode);
        tvAddress = findViewById(R.id.tvAddress);
        btnSave = findViewById(R.id.btnSave);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        mBox.setMaxHeight((int) (CommonUtils.getScreenHeight() * 0.6));
        mBox.setLayoutParams(lp);

        refreshQRCode(title, url);

        btnSave.setOnClickListener(new ViewClickListener(this, 3));
        tvAddress.setOnClickListener(new MultiClickListener(15));
    }

    private void refreshQRCode(String title, String url) {
        // Only the URL is form-encoded, so its own '/', '?', '&' and '=' cannot split the outer
        // query. For example, a/b?x=1&y=2 becomes a%2Fb%3Fx%3D1%26y%3D2. The title is inserted as
        // given.
        url = URLEncoder.encode(url);
        String qrUrl = "subscribe://cysafen/?name=" + title + "&url=" + url;
        tvAddress.setText("订阅名称：" + title);
        // Square bitmap with 400 mm, converted to pixels for the dialog's context, on each side.
        Bitmap bitmap = QRCodeGen.generateBitmap(qrUrl, AutoSizeUtils.mm2px(this.getContext(), 400), AutoSizeUtils.mm2px(this.getContext(), 400), 1);
        ivQRCode.setImageBitmap(bitmap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setTip(String tip) {
        TextView txtview = findViewById(com.p2p.R.id.title);
        txtview.setText(tip);
    }

    public static void dismissOnClick(QrShareDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void ignoreClick(View view) {
    }

}

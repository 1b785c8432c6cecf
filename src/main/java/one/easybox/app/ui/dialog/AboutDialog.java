/*
 * Shows an about dialog with three links: user agreement, privacy policy and disclaimer. The
 * constructor loads the config and falls back to the default when none is returned. It makes each
 * link visible only when that link's URL is non-empty. Each click opens PolicyDetailActivity with
 * a title and the matching URL.
 */
package one.easybox.app.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.common.base.bean.Config;

import one.easybox.app.ui.PrivilegeDialog.PolicyDetailActivity;
import one.easybox.app.widget.supertext.SuperTextView;

import one.cysafen.app.ui.dialog.BaseDialog;
import pro.cysafen.open.R;

import app.common.util.AppUtils;

import text.StringUtils;

public class AboutDialog extends BaseDialog {

    SuperTextView strDeclare;
    SuperTextView stvPrivacy;
    SuperTextView stvUserAgreement;

    /**
     * Read once at construction; all three click handlers take their URLs from it.
     */
    Config config;


    public AboutDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_about);

        config = AppUtils.getConfig();
        if (config == null) config = AppUtils.getDefaultConfig();

        // Listeners are attached whether or not a link is shown. This code only ever sets
        // visibility to VISIBLE, so a link with an empty URL keeps whatever visibility the layout
        // gives it.
        stvUserAgreement = findViewById(R.id.stv_user_agreement);
        stvUserAgreement.setOnClickListener(this::onUserAgreementClick);
        if (config != null && !StringUtils.isEmpty(config.getUserAgreementUrl())) {
            stvUserAgreement.setVisibility(View.VISIBLE);
        }

        stvPrivacy = findViewById(R.id.stv_privacy);
        stvPrivacy.setOnClickListener(this::onPrivacyClick);

        if (config != null && !StringUtils.isEmpty(config.getPrivacyUrl())) {
            stvPrivacy.setVisibility(View.VISIBLE);
        }

        strDeclare = findViewById(R.id.stv_declare);
        strDeclare.setOnClickListener(this::onDeclareClick);

        if (config != null && !StringUtils.isEmpty(config.getDeclareUrl())) {
            strDeclare.setVisibility(View.VISIBLE);
        }
    }


    //用户协议
    private void onUserAgreementClick(View view) {
        PolicyDetailActivity.launch(getContext(), "用户协议", config.getUserAgreementUrl());
    }

    //隐私政策
    private void onPrivacyClick(View view) {
        PolicyDetailActivity.launch(getContext(), "隐私政策", config.getPrivacyUrl());
    }

    //免责声明
    private void onDeclareClick(View view) {
        PolicyDetailActivity.launch(getContext(), "免责声明", config.getDeclareUrl());
    }

}

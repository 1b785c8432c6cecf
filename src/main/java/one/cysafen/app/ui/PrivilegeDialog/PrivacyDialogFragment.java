/*
 * Shows a modal privacy-consent sheet whose text links to three policy pages and whose buttons
 * report the user's choice to a listener. showPrivacyDialog creates the fragment, stores the
 * listener and shows it under the tag "privacy". onCreateView inflates the layout and builds the
 * linked text, then onActivityCreated stretches the dialog window to full screen with a
 * transparent background. Link targets come from AppUtils' config, falling back to its default
 * config. Each link opens PolicyDetailActivity, or shows a toast when its URL is empty.
 */
package one.cysafen.app.ui.PrivilegeDialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.common.base.bean.Config;

import app.common.util.AppUtils;

import com.p2p.R;

import common.CommonUtils;

import one.easybox.app.ui.PrivilegeDialog.PolicyDetailActivity;

import text.TextSegmentBuilder;

import text.StringUtils;

import toast.ToastUtils;

public class PrivacyDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Held only in this instance and saved in no Bundle. While it is null, the buttons still
     * dismiss but no callback runs.
     */
    private PrivacyReadStateListener mPrivacyReadListener;

    public static void showPrivacyDialog(AppCompatActivity activity, PrivacyReadStateListener listener) {
        PrivacyDialogFragment dialogFragment = new PrivacyDialogFragment();
        dialogFragment.setPrivacyReadStateListener(listener);
        dialogFragment.show(activity.getSupportFragmentManager(), "privacy");
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        // Without a window, the sizing and background below are skipped and the dialog keeps its
        // default frame.
        if (window == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(false);
        // A full-size window with no decor padding and a transparent background lets only the
        // layout's own views show, with the panel placed by initView.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(pro.cysafen.open.R.layout.layout_dialog_privacy, container, false);
        initView(contentView);
        return contentView;
    }

    private void initView(View contentView) {
        // Together with setCanceledOnTouchOutside(false), this blocks the back key and outside
        // taps, so only the three buttons close the dialog.
        setCancelable(false);
        // The panel is 60% of the screen height and pinned to the bottom. For example, a 2000 px
        // screen gives 2000 * 0.6 = 1200 px, and the int cast drops any fraction.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (CommonUtils.getScreenHeight() * 0.6));
        layoutParams.gravity = Gravity.BOTTOM;
        contentView.findViewById(R.id.content).setLayoutParams(layoutParams);
        contentView.findViewById(pro.cysafen.open.R.id.iv_close).setOnClickListener(this);
        contentView.findViewById(pro.cysafen.open.R.id.tv_not_accept).setOnClickListener(this);
        contentView.findViewById(pro.cysafen.open.R.id.tv_accept_and_continue).setOnClickListener(this);

        TextView tvContent = contentView.findViewById(R.id.tv_content);
        tvContent.setText(createPrivacyContent());
        // Without LinkMovementMethod, the ClickableSpans in this text would not receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private CharSequence createPrivacyContent() {
        // The default config is used only when none is loaded, so a loaded config with an empty
        // URL still ends in the toast.
        Config config = AppUtils.getConfig();
        if (config == null) {
            config = AppUtils.getDefaultConfig();
        }
        // This copy is effectively final, so the anonymous spans below can capture it.
        final Config finalConfig = config;

        TextSegmentBuilder builder = new TextSegmentBuilder(5);
        builder.append("为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读");
        builder.append("《隐私政策》");
        // Opens the page under the same label the link shows. updateDrawState paints the link in
        // colorAccent and removes the underline, and the two other spans repeat this pattern.
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (null != finalConfig && !StringUtils.isEmpty(finalConfig.getPrivacyUrl())) {
                    PolicyDetailActivity.launch(getActivity(), "隐私政策",
                            finalConfig.getPrivacyUrl());
                } else {
                    ToastUtils.show(Toast.LENGTH_SHORT, "未配置地址");
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        };
        // The span covers only the segment appended last
        SpannableString privacySegment = (SpannableString) builder.currentSegment;
        // This runs before the next append, so currentSegment still holds the link text just added
        // rather than the separator that follows.
        if (privacySegment != null) {
            privacySegment.setSpan(privacySpan, 0, privacySegment.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append("、");
        builder.append("《用户协议》");
        ClickableSpan userSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (null != finalConfig && !StringUtils.isEmpty(finalConfig.getUserAgreementUrl())) {
                    PolicyDetailActivity.launch(getActivity(), "用户协议",
                            finalConfig.getUserAgreementUrl());
                } else {
                    ToastUtils.show(Toast.LENGTH_SHORT, "未配置地址");
                }

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        };
        // Read right after the user-agreement link is appended, so the span covers that link and
        // not the preceding separator.
        SpannableString userSegment = (SpannableString) builder.currentSegment;
        if (userSegment != null) {
            userSegment.setSpan(userSpan, 0, userSegment.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append("和");
        builder.append("《免责声明》");
        ClickableSpan declareSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (null != finalConfig && !StringUtils.isEmpty(finalConfig.getDeclareUrl())) {
                    PolicyDetailActivity.launch(getActivity(), "免责声明",
                            finalConfig.getDeclareUrl());
                } else {
                    ToastUtils.show(Toast.LENGTH_SHORT, "未配置地址");
                }

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        };
        // Same step for the disclaimer link, which is followed by the closing body text.
        SpannableString declareSegment = (SpannableString) builder.currentSegment;
        if (declareSegment != null) {
            declareSegment.setSpan(declareSpan, 0, declareSegment.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append("内的所有条款，包括并不限于:\n" +
                "1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款;\n" +
                "2.约定我们的限制责任、免责条款;\n" +
                "3.其他以颜色或加粗进行标识的重要条款。\n" +
                "如您对以上协议有任何疑问，可通过发邮件至contact@mail.example与我们联系。您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。" +
                "如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!");

        // Flush the pending last segment into the accumulated text
        SpannableString lastSegment = (SpannableString) builder.currentSegment;
        // The cast expects builder.content to be a SpannableStringBuilder holding the earlier
        // segments with their spans. The null check covers a builder with no pending segment.
        SpannableStringBuilder content = (SpannableStringBuilder) builder.content;
        if (lastSegment != null) {
            content.append(lastSegment);
        }
        return content;
    }

    @Override
    public void onClick(View v) {
        // The close icon and the decline button share one path: dismiss first, then onNotAccept.
        // Taps from any other view do nothing.
        if (v.getId() == pro.cysafen.open.R.id.iv_close || v.getId() == pro.cysafen.open.R.id.tv_not_accept) {
            dismiss();
            if (null != mPrivacyReadListener) {
                mPrivacyReadListener.onNotAccept();
            }
        } else if (v.getId() == pro.cysafen.open.R.id.tv_accept_and_continue) {
            // Accepting follows the same order, so the listener runs after the dialog has been
            // dismissed.
            dismiss();
            if (null != mPrivacyReadListener) {
                mPrivacyReadListener.onAccept();
            }
        }
    }

    /**
     * Replaces any earlier listener, and passing null turns off both callbacks.
     */
    public void setPrivacyReadStateListener(PrivacyReadStateListener l) {
        this.mPrivacyReadListener = l;
    }

    /**
     * One of these two runs for each button tap, after dismiss() has already been called.
     */
    public interface PrivacyReadStateListener {
        void onAccept();

        void onNotAccept();
    }

}

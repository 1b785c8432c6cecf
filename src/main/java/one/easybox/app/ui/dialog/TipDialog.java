package one.easybox.app.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import one.cysafen.app.ui.dialog.BaseDialog;
import pro.cysafen.opeo.databinding.DialogTipBinding;

/**
 * A message with two buttons. Each button and a cancel (back key, outside touch) is reported to
 * the listener; the listener decides whether the dialog closes.
 */
public class TipDialog extends BaseDialog {

    public interface OnListener {
        void left();

        void right();

        void cancel();
    }

    public TipDialog(@NonNull Context context, String tip, String left, String right, OnListener listener) {
        super(context);
        DialogTipBinding binding = DialogTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tipInfo.setText(tip);
        binding.leftBtn.setText(left);
        binding.rightBtn.setText(right);
        binding.leftBtn.setOnClickListener(v -> listener.left());
        binding.rightBtn.setOnClickListener(v -> listener.right());
        setOnCancelListener(dialog -> listener.cancel());
    }
}

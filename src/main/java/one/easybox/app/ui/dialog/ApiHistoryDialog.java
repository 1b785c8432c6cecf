/*
 * Dim-styled dialog that shows the dialog_api_history layout. Its title text is set through
 * setTip. setAdapter takes a selection listener and a list of strings.
 */
package one.easybox.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import one.cysafen.app.ui.adapter.ApiHistoryDialogAdapter;

import one.cysafen.app.ui.dialog.BaseDialog;
import pro.cysafen.open.R;

public class ApiHistoryDialog extends BaseDialog {
    public ApiHistoryDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyleDim);
        setContentView(R.layout.dialog_api_history);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public void setTip(String text) {
        // The title view is looked up on every call, which works because the constructor has
        // already set the content view.
        TextView title = findViewById(com.p2p.R.id.title);
        title.setText(text);
    }

    public void setAdapter(ApiHistoryDialogAdapter.SelectDialogInterface listener, List<String> data) {
    }
}

/*
 * Receives the result of checking an import link and updates the owning ImportDialog's views
 * through its static accessors, always switching to the main thread first. On success it stores
 * the loaded text in the dialog and turns the button into a save action. On error it shows the
 * failure tip and turns the button into a close action.
 */
package one.easybox.app.ui.dialog;

import android.view.View;

import core.ResponseCallback;

import one.easybox.app.base.App;

import pro.cysafen.open.R;

class ImportCheckCallback implements ResponseCallback {
    final ImportDialog this$0;
    final String val$name;

    public ImportCheckCallback(ImportDialog this$0, String name) {
        this.this$0 = this$0;
        this.val$name = name;
    }

    private void onSaveClick(View v) {
        ImportDialog.runSave(this.this$0);
    }

    private void onErrorTip(String msg) {
        ImportDialog.getIcon(this.this$0).setImageDrawable(ImportDialog.getActivity(this.this$0).getResources().getDrawable(R.drawable.ic_import_error));
        ImportDialog.getIcon(this.this$0).setVisibility(View.VISIBLE);
        ImportDialog.getTipText(this.this$0).setText("订阅名称：" + msg + "\n\n验证失败！此订阅不可使用\n\n请更换订阅重试");
        ImportDialog.getBtn(this.this$0).setText("知道了");
        ImportDialog.getBtn(this.this$0).setOnClickListener(this::onDismissClick);
        ImportDialog.getProgressLayout(this.this$0).showContent();
    }

    private void onDismissClick(View v) {
        this.this$0.dismiss();
    }

    public void retry() {
    }

    @Override
    public void success(String data) {
        App.runOnMainThread(() -> {
            ImportDialog.getIcon(this.this$0).setImageDrawable(ImportDialog.getActivity(this.this$0).getResources().getDrawable(R.drawable.ic_import_success));
            ImportDialog.getIcon(this.this$0).setVisibility(View.VISIBLE);
            ImportDialog.getTipText(this.this$0).setText("订阅名称：" + this.val$name + "\n\n验证成功！此订阅可以使用");
            ImportDialog.getBtn(this.this$0).setText("立即使用");
            // The data must be stored before the save button can be pressed, because save parses
            // it.
            ImportDialog.setData(this.this$0, data);
            ImportDialog.getBtn(this.this$0).setOnClickListener(this::onSaveClick);
            ImportDialog.getProgressLayout(this.this$0).showContent();
        });
    }

    @Override
    public void error(String msg) {
        // val$name is passed here rather than msg, so the failure tip names the subscription
        // instead of showing the error text.
        App.runOnMainThread(() -> onErrorTip(this.val$name));
    }
}

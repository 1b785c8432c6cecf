package one.easybox.app.ui.activity;

import one.easybox.app.ui.dialog.ImportDialog;

/**
 * Import-dialog callback that passes the chosen index on. Mode 0 returns to main directly; every
 * other value goes through the link path.
 */
public final class AnalysisImportListener implements ImportDialog.ImportDialogInterface {
    public final int mode;
    public final AnalysisWebViewActivity$1 owner;

    public AnalysisImportListener(AnalysisWebViewActivity$1 analysisWebViewActivity$1, int i) {
        this.mode = i;
        this.owner = analysisWebViewActivity$1;
    }

    @Override
    public final void click(int i) {
        switch (mode) {
            case 0 ->
                    AnalysisWebViewActivity$1.returnToMain(this.owner, i);
            default ->
                    AnalysisWebViewActivity$1.returnToMainFromLink(this.owner, i);
        }
    }
}

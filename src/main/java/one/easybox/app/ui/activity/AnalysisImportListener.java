/*
 * Passes an import dialog choice to the analysis web view activity. Mode 0 calls returnToMain with
 * the chosen index, and any other mode calls returnToMainFromLink with the same index unchanged.
 */
package one.easybox.app.ui.activity;

import one.easybox.app.ui.dialog.ImportDialog;

public final class AnalysisImportListener implements ImportDialog.ImportDialogInterface {
    public final int mode;
    public final AnalysisWebViewActivity owner;

    public AnalysisImportListener(AnalysisWebViewActivity analysisWebViewActivity$1, int i) {
        this.mode = i;
        this.owner = analysisWebViewActivity$1;
    }

    @Override
    public final void click(int i) {
        switch (mode) {
            case 0 ->
                    this.owner.returnToMain(i);
            default ->
                    this.owner.returnToMainFromLink(i);
        }
    }
}

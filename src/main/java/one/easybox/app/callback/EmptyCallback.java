/*
 * LoadSir state for empty content that only supplies its layout resource.
 */
package one.easybox.app.callback;

import com.kingja.loadsir.callback.Callback;

import pro.cysafen.open.R;

public class EmptyCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.loadsir_empty_layout;
    }
}

package one.easybox.app.ui.tv.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The search screen's on-screen keyboard. Only ActivitySearchBinding and its layout name it, and no
 * screen uses that binding, so it is an empty list here.
 */
public class SearchKeyboard extends RecyclerView {
    public SearchKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package t3;

import android.view.View;

/** Long click on the item at position; returns true when handled. */
public interface ItemLongClickListener {
    boolean onItemLongClick(int position, View view);
}

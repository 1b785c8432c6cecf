/*
 * Plain RecyclerView holder that AbsRVAdapter's holder type must extend; it adds nothing to the
 * base holder.
 */
package one.easybox.app.ui.download.fragment.adapter.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of an AbsRVAdapter.
 */
public class AbsHolder extends RecyclerView.ViewHolder {
    public AbsHolder(@NonNull View itemView) {
        super(itemView);
    }
}

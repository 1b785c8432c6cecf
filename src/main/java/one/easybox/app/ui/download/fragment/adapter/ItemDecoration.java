/*
 * Spaces download cards in a RecyclerView with dp_10 on outer edges and sides and dp_5 on each
 * inner edge, so two neighbouring cards are separated by dp_5 plus dp_5.
 */
package one.easybox.app.ui.download.fragment.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.p2p.R;

public class ItemDecoration extends RecyclerView.ItemDecoration {
    private int  space;

    @Override
    public void getItemOffsets(Rect outRect,
                                View view, RecyclerView parent, RecyclerView.State state) {
        // Read again on every call, since nothing else sets this field.
        space  = view.getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
        int layoutPosition = parent.getChildLayoutPosition(view);
        // Returning early leaves outRect as passed in, so these views get no added spacing.
        if(view instanceof LinearLayoutCompat){
            return;
        }
        // A single item is both first and last, so it gets full space on all four sides; this case
        // must be tested before the first-only and last-only branches.
        if (layoutPosition == 0 && layoutPosition == parent.getAdapter().getItemCount() -1 ){
            outRect.top = space;
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
        }else if (layoutPosition== 0){
            outRect.top = space;
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = view.getContext().getResources().getDimensionPixelSize(R.dimen.dp_5);
        }else if (layoutPosition == parent.getAdapter().getItemCount() -1){
            outRect.top =  view.getContext().getResources().getDimensionPixelSize(R.dimen.dp_5);
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
        }else{
            outRect.top = view.getContext().getResources().getDimensionPixelSize(R.dimen.dp_5);
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = view.getContext().getResources().getDimensionPixelSize(R.dimen.dp_5);
        }
    }
}

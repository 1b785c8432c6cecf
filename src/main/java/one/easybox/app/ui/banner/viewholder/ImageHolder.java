/*
 * Holds a banner page whose root view is itself a MyImageView. The constructor casts the item
 * view, so any other root type throws.
 */
package one.easybox.app.ui.banner.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.view.MyImageView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public MyImageView imageView;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = (MyImageView) itemView;
    }
}

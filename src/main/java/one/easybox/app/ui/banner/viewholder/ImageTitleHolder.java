/*
 * Finds a banner page's child views once, at construction, so binding can reach them through
 * public fields. The video box, player, voice, image and title views are each found by id. The
 * image id comes from a different R class than the others.
 */
package one.easybox.app.ui.banner.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.view.MyImageView;

import pro.cysafen.open.R;

import xyz.doikki.videoplayer.player.VideoView;

public class ImageTitleHolder extends RecyclerView.ViewHolder {

    public VideoView videoView;
    public MyImageView imageView;
        public MyImageView voice;
    public RelativeLayout videoBox;
    public TextView title;

    public ImageTitleHolder(@NonNull View itemView) {
        super(itemView);
        videoBox = itemView.findViewById(R.id.video_box);
        videoView = itemView.findViewById(R.id.player);
        imageView = itemView.findViewById(com.p2p.R.id.image);
            voice = itemView.findViewById(R.id.voice);
        title = itemView.findViewById(R.id.bannerTitle);
    }
}

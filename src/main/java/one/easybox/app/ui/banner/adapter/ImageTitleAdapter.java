/*
 * Binds MultiItemInfo items into banner pages that show an icon and an optional title.
 * onCreateHolder inflates the banner_image_title layout into an ImageTitleHolder, and onBindView
 * loads the icon through Glide and fills in the title. addBannerLifecycleObserver registers the
 * adapter with a lifecycle owner, but its start, stop and destroy callbacks have empty bodies.
 */
package one.easybox.app.ui.banner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.common.base.app.BaseApplication;
import app.common.base.bean.MultiItemInfo;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerLifecycleObserver;
import com.youth.banner.util.BannerLifecycleObserverAdapter;

import event.EventMessage;

import java.util.List;

import one.easybox.app.ui.banner.viewholder.ImageTitleHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pro.cysafen.open.R;

import com.bumptech.glide.request.RequestOptions;

import text.StringUtils;

public class ImageTitleAdapter extends BannerAdapter<MultiItemInfo, ImageTitleHolder> implements BannerLifecycleObserver {


    /**
     * 视频是否默认静音
     */
    private boolean mute = true;
    /**
     * Holds the holder from the most recent onBindView call and is overwritten on each bind.
     */
    private ImageTitleHolder holder = null;

    public ImageTitleAdapter(List<MultiItemInfo> data) {
        super(data);

    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false);

        return new ImageTitleHolder(inflate);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventMessage eventMessage) {

        int value = eventMessage.type;
    }

    @Override
    public void onBindView(ImageTitleHolder holder, MultiItemInfo data, int position, int size) {

        this.holder = holder;

        // load the icon with the default banner photo resource set on the request options
        String icon = data.getIcon();
        // The Glide call is wrapped so that an exception while starting the request is printed and
        // binding still goes on to the title.
        try {
            Glide.with(BaseApplication.instance).load(icon).apply(new RequestOptions().placeholder(app.common.base.R.drawable.default_banner_photo)).into(holder.imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The subtitle takes precedence over the name. For example, an empty subtitle with the
        // name "News" shows "News", and if both are empty the title is hidden. Visibility is set
        // on every path because a recycled holder keeps whatever state an earlier item left.
        if (StringUtils.isEmpty(data.getSubtitle())) {
            if (StringUtils.isEmpty(data.getName())) {
                holder.title.setVisibility(View.GONE);
            } else {
                holder.title.setText(data.getName());
                holder.title.setVisibility(View.VISIBLE);
            }
        } else {
            holder.title.setText(data.getSubtitle());
            holder.title.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    /**
     * BannerLifecycleObserverAdapter forwards the owner's lifecycle events to this adapter's
     * onStart, onStop and onDestroy. A null owner registers nothing.
     */
    public void addBannerLifecycleObserver(LifecycleOwner owner) {
        if (owner != null) {
            owner.getLifecycle().addObserver(new BannerLifecycleObserverAdapter(owner, this));
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }
}

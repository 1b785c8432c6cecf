/*
 * Binds a list of BannerBean items into a banner carousel, one image per page. onCreateHolder
 * inflates the banner_image layout into an ImageHolder, and onBindView picks the image source by
 * whether the item is an ad.
 */
package one.easybox.app.ui.banner.adapter;

import android.view.ViewGroup;

import app.common.base.view.MyImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import one.cysafen.app.bean.BannerBean;
import one.easybox.app.ui.banner.viewholder.ImageHolder;

import pro.cysafen.open.R;

public class ImageNetAdapter extends BannerAdapter<BannerBean, ImageHolder> {

    public ImageNetAdapter(List<BannerBean> data) {
        super(data);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        MyImageView imageView = (MyImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerBean data, int position, int size) {
        // Ad items load their image URL, while all other items load their slide picture.
        if (data.isAd()) {
            holder.imageView.loadImage(data.getImgUrl());
        } else {
            holder.imageView.loadImage(data.getVodPicSlide());
        }
    }
}

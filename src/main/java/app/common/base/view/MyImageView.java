/*
 * Image view that can load a URL into itself through Glide.
 */
package app.common.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.base.app.BaseApplication;

import com.bumptech.glide.Glide;

public class MyImageView extends AppCompatImageView {
    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void loadImage(String url) {
        try {
            // Passes BaseApplication.instance to Glide.with instead of this view. Any exception
            // thrown while starting the load is printed and swallowed, which leaves the current
            // image in place.
            Glide.with(BaseApplication.instance).load(url).into(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package app.convert;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/** Turns one decoded resource into another (e.g. a Bitmap into a BitmapDrawable). */
public interface ResourceConverter {
    Resource convert(Resource resource, Options options);
}

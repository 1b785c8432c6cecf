package transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/** Turns a decoded drawable resource into the form a target wants (null if it cannot). */
public interface ImageTypeReader {
    Resource decodeResource(Resource resource, Options options);
}

/*
 * Picasso transformation that scales a bitmap to the width and height set on it, returning the
 * source untouched when it already has that size. When a new bitmap is made, it recycles the
 * source. The cache key is whatever the caller stored in key. Width and height must be set above 0
 * before use, since createScaledBitmap rejects zero sizes.
 */
package transform;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/** Picasso transformation that scales the image to width × height; key names the cache entry. */
public final class ResizeTransformation implements Transformation {
    public final int kind;
    public String key;
    public int width;
    public int height;

    public ResizeTransformation(int kind) {
        this.kind = kind;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // Returning the same bitmap tells Picasso nothing changed, so the source must not be
        // recycled on this path.
        if (source.getWidth() == width && source.getHeight() == height) {
            return source;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        // createScaledBitmap can hand back the source itself, and recycling it then would destroy
        // the result.
        if (scaled != source) {
            source.recycle();
        }
        return scaled;
    }

    @Override
    public String key() {
        return key;
    }
}

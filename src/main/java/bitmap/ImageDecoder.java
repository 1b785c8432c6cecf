package bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Reads one image source: its type, its EXIF orientation (-1 if unknown) and the bitmap. */
public interface ImageDecoder {
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    int getOrientation() throws IOException;

    /** Called once the header reads are done, before the bitmap is decoded. */
    void reset();
}

/*
 * Bundles several unrelated behaviours in one class, and the kind field decides which one an
 * instance carries. Each constructor sets kind and fills the untyped source, stream and helper
 * fields with the objects that behaviour needs. The working methods cast those fields back to
 * concrete types, so they work only on an instance built by the matching constructor. The image
 * methods read type, orientation and bitmaps either from a ByteBuffer (kind 6) or from a
 * rewindable file descriptor, offering the data to a list of header parsers in turn.
 */
package app.data.dao;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.Key;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;
import android.webkit.JavascriptInterface;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import bitmap.ImageDecoder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.just.agentweb.DefaultWebCreator;

import com.bumptech.glide.load.ImageHeaderParserUtils;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import transcode.ImageTypeReader;

import com.bumptech.glide.util.ByteBufferUtil;
import checks.Checks;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import xml.XmlEvent;
import xml.XmlEventReader;
import xml.XmlNode;
import xml.XmlStartElement;
import xml.XmlStateStack;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.stream.XMLStreamException;

import one.easybox.app.data.AppDataBase_Impl;

import org.xmlpull.v1.XmlPullParserException;

public class ImageSource implements ImageDecoder, ImageTypeReader {
    // selects which of the merged behaviours this instance carries
    public final int kind;

    public ImageSource(int kind) {
        this.kind = kind;
    }

    /**
     * Stores the three objects as given, with no checks. This is the only constructor that accepts
     * an arbitrary kind, such as the 6 that makes the image methods read from a ByteBuffer held in
     * source.
     */
    public ImageSource(Object source, int kind, Object helper, Object stream) {
        this.kind = kind;
        this.source = source;
        this.helper = helper;
        this.stream = stream;
    }

    /**
     * Kind 2 puts the memory cache in stream, the bitmap pool in helper and the key in source.
     */
    public ImageSource(MemoryCache resourceHolder, BitmapPool bitmapPool, Key key) {
        this.kind = 2;
        this.stream = resourceHolder;
        this.helper = bitmapPool;
        this.source = key;
    }

    /**
     * Kind 7 is the file descriptor path: the array pool goes in source, the parser list in helper
     * and a rewinder in stream, so every read can restart at the start of the file. The pool and
     * the list are both checked against null before being stored.
     */
    public ImageSource(ParcelFileDescriptor parcelFileDescriptor, ArrayList arrayList, ArrayPool decodeOptions) {
        this.kind = 7;
        Checks.checkNotNull(decodeOptions, "Argument must not be null");
        this.source = decodeOptions;
        Checks.checkNotNull(arrayList, "Argument must not be null");
        this.helper = arrayList;
        this.stream = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    /**
     * Kind 0 puts the database in source, the insert adapter in helper and the delete-or-update
     * adapter in stream.
     */
    public ImageSource(AppDataBase_Impl appDataBase_Impl) {
        this.kind = 0;
        this.source = appDataBase_Impl;
        this.helper = new EntityInsertAdapter(appDataBase_Impl, 0);
        this.stream = new EntityDeleteOrUpdateAdapter(appDataBase_Impl, 0);
        new EntityDeleteOrUpdateAdapter(appDataBase_Impl, 1);
    }

    /**
     * Kind 3 is the layout readElement relies on: a text buffer in source, the element stack in
     * stream and the event reader in helper.
     */
    public ImageSource(XmlEventReader xmlEventReader) {
        this.kind = 3;
        this.source = new StringBuilder();
        this.stream = new XmlStateStack();
        this.helper = xmlEventReader;
    }

    /**
     * Kind 9 opens the file read-write, creating it if absent, and puts a buffered writer in
     * source that writes through the same descriptor as the RandomAccessFile in stream.
     */
    public ImageSource(File file) throws IOException {
        this.kind = 9;
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
        this.stream = randomAccessFile;
        this.helper = randomAccessFile.getFD();
        this.source = new BufferedOutputStream(new FileOutputStream(randomAccessFile.getFD()));
    }

    /**
     * Kind 10 holds three counters, each starting at zero.
     */
    public ImageSource() {
        this.kind = 10;
        this.source = new AtomicLong();
        this.helper = new AtomicLong();
        this.stream = new AtomicLong();
    }

    private void release() {
    }

    private void prepare() {
    }

    /**
     * What these hold depends on kind, as set by the constructors above. Methods cast them without
     * checking, so a mismatch throws ClassCastException.
     */
    public Object source;
    public Object stream;
    public Object helper;

    @Override
    public Resource decodeResource(Resource resource, Options decodeContext) {
        // A bitmap drawable is wrapped in a BitmapResource backed by the pool in source and handed
        // to the transcoder in helper. A GIF drawable goes unchanged to the transcoder in stream,
        // and any other drawable yields null.
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) this.helper).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.source), decodeContext);
        } else if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) this.stream).transcode(resource, decodeContext);
        } else {
            return null;
        }
    }

    /**
     * The buffered writer is closed first so its pending bytes are flushed before the
     * RandomAccessFile closes the shared descriptor.
     */
    public void closeFile() throws IOException {
        ((BufferedOutputStream) this.source).close();
        ((RandomAccessFile) this.stream).close();
    }

    /**
     * Advances the event reader to the next child of the given element and returns a node for the
     * first start event found. It returns null instead when the stack marks the element as not
     * relevant, when the element's own end arrives, or when events run out.
     */
    public XmlNode readElement(XmlStartElement xmlStartElement) throws IOException, XMLStreamException, XmlPullParserException {
        XmlStateStack xmlStateStack = (XmlStateStack) this.stream;
        if (!xmlStateStack.isRelevant(xmlStartElement)) {
            return null;
        }
        XmlEventReader xmlEventReader = (XmlEventReader) this.helper;
        XmlEvent nextEvent = xmlEventReader.next();
        while (nextEvent != null) {
            if (nextEvent.isEnd()) {
                // The popped entry is compared by identity, so only the end matching this element
                // stops the scan; any other end event just pops and the loop goes on.
                if (xmlStateStack.pop() == xmlStartElement) {
                    return null;
                }
            } else if (nextEvent.isStart()) {
                XmlNode node = new XmlStartElement(xmlStartElement, this, nextEvent);
                StringBuilder sb = (StringBuilder) this.source;
                // Text gathered so far is cleared so it is not carried into the new child.
                if (sb.length() > 0) {
                    sb.setLength(0);
                }
                // The new node is pushed so a later end event can be matched against it.
                return nextEvent.isStart() ? (XmlNode) xmlStateStack.push(node) : node;
            }
            nextEvent = xmlEventReader.next();
        }
        return null;
    }

    @Override
    public void reset() {
        int kind = this.kind;
    }

    /**
     * A web view type of 2 in helper returns true without any scan. Otherwise public methods,
     * including inherited ones, are scanned, and the scan stops at the first JavascriptInterface
     * annotation.
     */
    public boolean hasJavascriptInterface(Object webView) {
        if (((DefaultWebCreator) this.helper).getWebViewType() == 2) {
            return true;
        }
        Method[] methods = webView.getClass().getMethods();
        boolean hasJavascriptInterface = false;
        // The flag also ends the outer loop, so scanning stops at the first annotated method; if
        // none is found, the result stays false.
        for (Method method : methods) {
            Annotation[] annotations = method.getAnnotations();
            for (Annotation annotation : annotations) {
                if (annotation instanceof JavascriptInterface) {
                    hasJavascriptInterface = true;
                    break;
                }
            }
            if (hasJavascriptInterface) {
                break;
            }
        }
        return hasJavascriptInterface;
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        // Kind 6 rewinds the ByteBuffer in source and decodes it through a stream view. Every
        // other kind rewinds the descriptor in stream and decodes straight from it.
        switch (this.kind) {
            case 6:
                ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.source);
                return BitmapFactory.decodeStream(ByteBufferUtil.toStream(buffer), null, options);
            default:
                return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) this.stream).rewindAndGet().getFileDescriptor(), null, options);
        }
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        switch (this.kind) {
            case 6:
                ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.source);
                return ImageHeaderParserUtils.getType((ArrayList) this.helper, buffer);
            default:
                // Each parser in helper gets a fresh buffered stream on the rewound descriptor,
                // drawing buffers from the pool in source. The first answer other than UNKNOWN is
                // returned: with parsers [A, B], where A says UNKNOWN and B says PNG, the result
                // is PNG. An empty list gives UNKNOWN.
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.stream;
                ArrayPool decodeOptions = (ArrayPool) this.source;
                ArrayList arrayList = (ArrayList) this.helper;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ImageHeaderParser parser = (ImageHeaderParser) arrayList.get(i);
                    RecyclableBufferedInputStream rewindableStream = null;
                    ImageHeaderParser.ImageType type;
                    try {
                        rewindableStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), decodeOptions);
                        type = parser.getType(rewindableStream);
                    } catch (Throwable th) {
                        // The stream is still null when the failure came before it was created. In
                        // either case the descriptor is rewound before rethrowing, so later reads
                        // start at byte 0.
                        if (rewindableStream != null) {
                            rewindableStream.release();
                        }
                        rewinder.rewindAndGet();
                        throw th;
                    }
                    rewindableStream.release();
                    rewinder.rewindAndGet();
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type;
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    @Override
    public int getOrientation() throws IOException {
        switch (this.kind) {
            case 6:
                ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.source);
                // In this branch the array pool comes from stream, not from source as in the
                // descriptor branch.
                ArrayPool bufferOptions = (ArrayPool) this.stream;
                // A null buffer gives -1, the same result as when no parser finds an orientation.
                if (buffer != null) {
                    ArrayList arrayList2 = (ArrayList) this.helper;
                    int size2 = arrayList2.size();
                    for (int i = 0; i < size2; i++) {
                        ImageHeaderParser parser = (ImageHeaderParser) arrayList2.get(i);
                        int bufferOrientation;
                        try {
                            bufferOrientation = parser.getOrientation(buffer, bufferOptions);
                        } finally {
                            // each parser must start reading at the beginning of the buffer
                            ((Buffer) buffer).position(0);
                        }
                        // Parsers are tried in list order, and the first value other than -1 wins.
                        if (bufferOrientation != -1) {
                            return bufferOrientation;
                        }
                    }
                }
                return -1;
            default:
                // Uses the same open, release and rewind cycle per parser as getImageType, passing
                // the pool in source to each parser. It returns -1 when every parser gives -1 or
                // the list is empty.
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.stream;
                ArrayPool decodeOptions = (ArrayPool) this.source;
                ArrayList arrayList = (ArrayList) this.helper;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ImageHeaderParser parser = (ImageHeaderParser) arrayList.get(i);
                    RecyclableBufferedInputStream rewindableStream = null;
                    int orientation;
                    try {
                        rewindableStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), decodeOptions);
                        orientation = parser.getOrientation(rewindableStream, decodeOptions);
                    } catch (Throwable th) {
                        if (rewindableStream != null) {
                            rewindableStream.release();
                        }
                        rewinder.rewindAndGet();
                        throw th;
                    }
                    rewindableStream.release();
                    rewinder.rewindAndGet();
                    if (orientation != -1) {
                        return orientation;
                    }
                }
                return -1;
        }
    }
}

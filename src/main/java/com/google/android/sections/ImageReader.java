/*
 * Reads image metadata and decodes bitmaps from one of three sources: a parcel file descriptor, an
 * input stream or a byte buffer. Each reader moves its source back to the start before every
 * header read or decode, so orientation, type and decoding can run in any order and more than
 * once. Header parsing goes through Glide's ImageHeaderParserUtils with the given parser list and
 * array pool, and decoding goes through BitmapFactory with the caller's options. Only the stream
 * reader does any work in release.
 */
package com.google.android.sections;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

interface ImageReader {
    int getOrientation() throws IOException;

    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    void release();

    ImageHeaderParser.ImageType getImageType() throws IOException;

    /**
     * Wraps the descriptor in a rewinder so each read can start from the beginning of the file.
     */
    final class ParcelFileDescriptorImageReader implements ImageReader {

    private final ArrayPool byteArrayPool;
    private final List<ImageHeaderParser> parsers;
    private final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder;

    ParcelFileDescriptorImageReader(ParcelFileDescriptor parcelFileDescriptor,
    List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
        // Null parsers or a null pool fail here, at construction, rather than on the first read.
        this.byteArrayPool = Preconditions.checkNotNull(byteArrayPool);
        this.parsers = Preconditions.checkNotNull(parsers);
        this.parcelFileDescriptorRewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    @Override
    public int getOrientation() throws IOException {
        // Hands over the rewinder itself instead of a stream, leaving the rewind before parsing to
        // the utility.
        return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(
                parsers, parcelFileDescriptorRewinder, byteArrayPool);
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        // The descriptor is rewound first, so an earlier header parse cannot leave decoding
        // partway into the file; no padding rectangle is requested.
        Bitmap result =
                BitmapFactory.decodeFileDescriptor(
                        parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor(),
                        null /*outPadding*/,
                        options);
        return result;
    }

    @Override
    public void release() {
        // Nothing to do.
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        return com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, parcelFileDescriptorRewinder, byteArrayPool);
    }
}

    /**
     * Reads from a single input stream, which the rewinder buffers using arrays from the pool so
     * the same bytes can be read again.
     */
    final class InputStreamImageReader implements ImageReader {

        private final ArrayPool byteArrayPool;
        private final List<ImageHeaderParser> parsers;
        private final InputStreamRewinder streamRewinder;

        InputStreamImageReader(
                InputStream inputStream,
                List<ImageHeaderParser> parsers,
                ArrayPool byteArrayPool) {
            this.byteArrayPool = Preconditions.checkNotNull(byteArrayPool);
            this.parsers = Preconditions.checkNotNull(parsers);
            // The rewinder takes the pool as well, because it buffers the stream with arrays
            // borrowed from that pool.
            this.streamRewinder = new InputStreamRewinder(inputStream, byteArrayPool);
        }

        @Override
        public int getOrientation() throws IOException {
            // Each call rewinds the stream before parsing, so repeated header reads and a later
            // decode all see the data from its first byte.
            return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(
                    parsers, streamRewinder.rewindAndGet(), byteArrayPool);
        }

        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            return BitmapFactory.decodeStream(streamRewinder.rewindAndGet(), null, options);
        }

        @Override
        public void release() {
            // Only this reader does work on release, passing it on to the rewinder's
            // fixMarkLimits.
            streamRewinder.fixMarkLimits();
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, streamRewinder.rewindAndGet(), byteArrayPool);
        }
    }

    /**
     * Keeps the whole image in memory, so rewinding means resetting the buffer position rather
     * than re-reading a source.
     */
    final class ByteBufferImageReader implements ImageReader {

    private final ByteBuffer byteBuffer;
    private final List<ImageHeaderParser> parsers;
    private final ArrayPool byteArrayPool;

    ByteBufferImageReader(ByteBuffer byteBuffer,
    List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {

        this.byteBuffer = byteBuffer;
        this.parsers = parsers;
        this.byteArrayPool = byteArrayPool;
    }

    private InputStream newInputStream() {
        // Rewinds the buffer to position zero, then wraps it as a stream, so decoding starts at
        // the first byte even after a header parse has moved the position.
        return ByteBufferUtil.toStream(ByteBufferUtil.rewind(byteBuffer));
    }

    @Override
    public int getOrientation() throws IOException {
        // Passes the rewound buffer itself, not a stream, to the orientation lookup.
        return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(parsers,
                ByteBufferUtil.rewind(byteBuffer), byteArrayPool);
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        return BitmapFactory.decodeStream(newInputStream(), null, options);
    }

    @Override
    public void release() {
        // Do Nothing.
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        return com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, ByteBufferUtil.rewind(byteBuffer));
    }
}
}

/*
 * Builds a small JPEG carrying an EXIF orientation. It then checks that the stream, byte buffer
 * and file descriptor readers each report that orientation, the JPEG type and a bitmap of the
 * stored size. All readers use Glide's default header parser and one shared array pool.
 */
package com.google.android.sections;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A 4x2 JPEG whose EXIF says orientation 6 (rotate 90). */
    private static byte[] jpegWithOrientation() throws Exception {
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        // ImageIO writes an ordinary JPEG without the EXIF segment, which is spliced in below.
        ImageIO.write(new BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB), "jpg", plain);
        byte[] body = plain.toByteArray();
        byte[] exif = {(byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0,
                'M', 'M', 0, 42, 0, 0, 0, 8, // big-endian TIFF header, first IFD at 8
                0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, // one entry: orientation (SHORT) = 6
                0, 0, 0, 0};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The EXIF segment goes right after the start marker, ahead of all the encoder's own
        // segments.
        out.write(body, 0, 2); // SOI
        out.write(exif);
        out.write(body, 2, body.length - 2);
        return out.toByteArray();
    }

    /**
     * One reader answers all three queries in order before it is released.
     */
    private static void check(ImageReader reader) throws Exception {
        assertEquals(6, reader.getOrientation());
        assertEquals(ImageHeaderParser.ImageType.JPEG, reader.getImageType());
        Bitmap bitmap = reader.decodeBitmap(null);
        // Width and height come out as stored; the orientation tag does not swap them in the
        // decoded bitmap.
        assertEquals(4, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
        reader.release();
    }

    @Test
    public void eachReaderGivesOrientationTypeAndBitmap() throws Exception {
        byte[] jpeg = jpegWithOrientation();
        List<ImageHeaderParser> parsers = List.of(new DefaultImageHeaderParser());
        LruArrayPool pool = new LruArrayPool();

        check(new ImageReader.InputStreamImageReader(new ByteArrayInputStream(jpeg), parsers, pool));
        check(new ImageReader.ByteBufferImageReader(ByteBuffer.wrap(jpeg), parsers, pool));
        // Robolectric's lseek is a no-op, so a descriptor can't be rewound here: one per query.
        File file = folder.newFile("image.jpg");
        Files.write(file.toPath(), jpeg);
        ImageReader[] readers = new ImageReader[3];
        // Three descriptors on the same file, so each reader below answers a single query starting
        // at the top of the file.
        for (int i = 0; i < readers.length; i++) {
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            readers[i] = new ImageReader.ParcelFileDescriptorImageReader(descriptor, parsers, pool);
        }
        assertEquals(6, readers[0].getOrientation());
        assertEquals(ImageHeaderParser.ImageType.JPEG, readers[1].getImageType());
        assertEquals(4, readers[2].decodeBitmap(null).getWidth());
    }
}

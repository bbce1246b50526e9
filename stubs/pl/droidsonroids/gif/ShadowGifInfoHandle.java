package pl.droidsonroids.gif;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for android-gif-drawable's native decoder, which is built for Android devices only and
 * cannot load under Robolectric. A Robolectric shadow of GifInfoHandle, registered for every test
 * and run in robolectric.properties: opening a GIF reads its width and height from the file's own
 * header, and the loop count reads back what the code set. It decodes no frames.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    /** Each open GIF under its handle: width, height and loop count. */
    private static final Map<Long, int[]> GIFS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

    @Implementation
    protected static long openFileDescriptor(FileDescriptor fd, long offset, boolean closeOriginalDescriptor)
            throws IOException {
        FileInputStream in = new FileInputStream(fd);
        in.getChannel().position(offset);
        // The logical screen size follows the 6-byte signature, each a little-endian 16-bit value.
        byte[] header = in.readNBytes(10);
        if (closeOriginalDescriptor) {
            in.close();
        }
        if (header.length < 10 || header[0] != 'G' || header[1] != 'I' || header[2] != 'F') {
            throw new IOException("Not a GIF file");
        }
        long handle = NEXT_HANDLE.getAndIncrement();
        GIFS.put(handle, new int[] {(header[6] & 0xff) | (header[7] & 0xff) << 8,
                (header[8] & 0xff) | (header[9] & 0xff) << 8, 0});
        return handle;
    }

    @Implementation
    protected static int getWidth(long handle) {
        return GIFS.get(handle)[0];
    }

    @Implementation
    protected static int getHeight(long handle) {
        return GIFS.get(handle)[1];
    }

    @Implementation
    protected static int getLoopCount(long handle) {
        return GIFS.get(handle)[2];
    }

    @Implementation
    protected static void setLoopCount(long handle, char loopCount) {
        GIFS.get(handle)[2] = loopCount;
    }

    @Implementation
    protected static void free(long handle) {
        GIFS.remove(handle);
    }
}

/*
 * Collects unrelated static helpers: a SHA256 digest over a list of files, encoded as unpadded
 * URL-safe Base64; little-endian readers for unsigned 16- and 32-bit values in a byte array;
 * predicates that sort integer state codes into groups and reject some transitions between them;
 * and a lazily built AssetPackComponent singleton. Only the singleton field is shared state.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public final class ByteUtils {
    private static AssetPackComponent component;

    /**
     * Feeds every file, in list order, into one digest in 8192-byte chunks, so the result covers
     * the joined contents and changes if the order changes; an empty list gives the digest of no
     * input.
     */
    public static String computeSha256(List<File> files) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA256");
        byte[] bytes = new byte[8192];
        for (File file : files) {
            InputStream stream = new FileInputStream(file);
            try {
                int read = 0;
                do {
                    read = stream.read(bytes);
                    if (read > 0) {
                        digest.update(bytes, 0, read);
                    }
                } while (read != -1);
            } catch (Throwable e) {
                // On a read failure the stream is still closed, and any close error is attached as
                // suppressed so the original error is the one rethrown.
                try {
                    stream.close();
                } catch (Throwable closeError) {
                    ThrowableExtensions.addSuppressed(e, closeError);
                }
                throw e;
            }
            stream.close();
        }
        byte[] result = digest.digest();
        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        return Base64.encodeToString(result, 11);
    }

    public static long readUInt32(byte[] data, int off) {
        int low = readUInt16(data, off);
        int high = readUInt16(data, off + 2);

        // Example: bytes 78 56 34 12 at off give low 0x5678 and high 0x1234, so the result is
        // 0x12345678; working in long keeps values from 0x80000000 upward positive.
        return (((long) high << 16) | low) & 0xffffffffL;
    }
    private static int readUInt16(byte[] data, int off) {
        // Masking with 0xff turns a negative byte such as -1 into 255; the read needs off + 1
        // inside the array.
        int low = ((int) data[off]) & 0xff;
        int high = ((int) data[off + 1]) & 0xff;
        return (high << 8) | low;
    }

    public static boolean isFirstGroup(int state) {
        return (state == 1 || state == 7 || state == 2 || state == 3);
    }
    public static boolean isSecondGroup(int state) {
        return (state == 5 || state == 6 || state == 4);
    }
    public static boolean isSubset(int state) {
        return (state == 2 || state == 7 || state == 3);
    }

    /**
     * States 5 and 4 may only be followed by themselves and 6 only by 6 or 5; from 3 the states 1,
     * 2, 7 and 8 are rejected, from 2 the states 1 and 8; any other pair passes.
     */
    public static boolean isInvalidTransition(int prevState, int state) {
        switch (prevState) {
            case 5:
                if (state != 5)
                    return true;
                prevState = 5;
                break;
            case 6:
                if (state != 6 && state != 5)
                    return true;
                break;
            case 4:
                if (state != 4)
                    return true;
                break;
        }
        if (prevState == 3 && (state == 2 || state == 7 || state == 1 || state == 8))
            return true;
        return (prevState == 2 && (state == 1 || state == 8));
    }

    /**
     * Built once under the class lock; later calls return the same component whatever context they
     * pass.
     */
    public static synchronized AssetPackComponent getInstance(Context context) {
        if (component == null) {
            AssetPackComponentBuilder pushComponent = new AssetPackComponentBuilder(null);
            pushComponent.b(new AssetPackModule(ApplicationContextUtils.b(context)));
            component = pushComponent.a();
        }
        return component;
    }

}

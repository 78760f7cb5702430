/*
 * Writes an int into four consecutive array bytes, most significant first; for example, 0x01020304
 * at offset 0 stores 01, 02, 03, 04.
 */
package unnamed;

public abstract class ByteWriter {
    public static void writeIntBigEndian(int value, byte[] arr, int offset) {
        byte b1 = (byte) ((value >>> 24) & 0xFF);
        byte b2 = (byte) ((value >>> 16) & 0xFF);
        byte b3 = (byte) ((value >>> 8) & 0xFF);
        byte b4 = (byte) ((value >>> 0) & 0xFF);
        arr[offset] = b1;
        arr[offset + 1] = b2;
        arr[offset + 2] = b3;
        arr[offset + 3] = b4;
    }
}

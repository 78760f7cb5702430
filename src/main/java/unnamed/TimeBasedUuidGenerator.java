/*
 * Builds a 32-character uppercase hex identifier from the current time, a process-wide counter,
 * the process id and a hash of the device id. The constructor fills a 10-byte buffer, hex-encodes
 * it and appends the first 12 hex digits of the device hash. The result goes into the static uuid,
 * so toString on any instance returns the most recently built value.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class TimeBasedUuidGenerator {

    /**
     * Shared by all instances, and each construction takes the next value. Only the low 16 bits
     * reach the buffer, so that part repeats every 65536 builds.
     */
    public static final AtomicLong sequence = new AtomicLong(0);
    public static String uuid;

    public TimeBasedUuidGenerator(DeviceIdProvider DeviceProvider) {
        // Bytes 0-3 hold the whole seconds, 4-5 the millisecond remainder, 6-7 the counter and 8-9
        // the process id. The three writers fill separate ranges, so their order does not change
        // the result.
        byte[] timeBuffer = new byte[10];
        writeTimestamp(timeBuffer);
        writeSequence(timeBuffer);
        writePid(timeBuffer);

        String mac = HexUtils.hashToHex(DeviceProvider.getDeviceId());
        String time = HexUtils.toHexString(timeBuffer);

        // Expects 20 hex digits for the 10 bytes: the three substrings take all 20 in order, then
        // 12 digits come from the device hash, for 32 characters.
        uuid = String.format(Locale.US, "%s%s%s%s", time.substring(0, 12), time.substring(12, 16), time.subSequence(16, 20),
                mac.substring(0, 12)).toUpperCase(Locale.US);
    }

    public static byte[] intToBytes(long a) {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        // ByteBuffer writes big-endian by default, so the high byte comes first; the cast keeps
        // only the low 32 bits.
        buffer.putInt((int) a);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        return buffer.array();
    }

    public static byte[] shortToBytes(long b) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short) b);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        return buffer.array();
    }

    public final void writePid(byte[] buffer) {
        // The pid is cut to its low 16 bits.
        final byte[] pidBuffer = shortToBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        buffer[8] = pidBuffer[0];
        buffer[9] = pidBuffer[1];
    }

    public final void writeSequence(byte[] buffer) {
        final byte[] sequenceBuffer = shortToBytes(sequence.incrementAndGet());
        buffer[6] = sequenceBuffer[0];
        buffer[7] = sequenceBuffer[1];
    }

    public final void writeTimestamp(byte[] buffer) {
        long time = new Date().getTime();
        // For a time of 5123 ms, s is 5 and ms is 123; ms stays between 0 and 999, so it fits in
        // two bytes.
        long s = time / 1000;
        long ms = time % 1000;

        final byte[] timeHighBuffer = intToBytes(s);
        buffer[0] = timeHighBuffer[0];
        buffer[1] = timeHighBuffer[1];
        buffer[2] = timeHighBuffer[2];
        buffer[3] = timeHighBuffer[3];

        final byte[] timeLowBuffer = shortToBytes(ms);
        buffer[4] = timeLowBuffer[0];
        buffer[5] = timeLowBuffer[1];
    }

    @Override
    public String toString() {
        return uuid;
    }
}

/*
 * Records key-plus-payload byte sequences and reports whether a combination is new, holding at
 * most 1000 entries.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

public class ByteBufferCache {
    public final Set<ByteBuffer> buffers = new HashSet();

    public boolean addKey(String str, byte[] bArr) {
        byte[] bytes = str.getBytes();
        // Key bytes in the platform default charset come first, then the payload. Rewind returns
        // the position to 0 so that equals and hashCode cover every byte.
        ByteBuffer allocate = ByteBuffer.allocate(bytes.length + bArr.length);
        allocate.put(bytes);
        allocate.put(bArr);
        ((Buffer) allocate).rewind();
        // Once full, only membership is checked and nothing more is stored
        if (this.buffers.size() == 1000) {
            // At capacity, true means the sequence was already seen, whereas add below returns
            // true for a new entry.
            return this.buffers.contains(allocate);
        }
        return this.buffers.add(allocate);
    }

    public void clear() {
        this.buffers.clear();
    }
}

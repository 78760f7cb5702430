/*
 * Base for decoded output buffers. Each buffer carries a timeUs timestamp and a skipped-output
 * counter. Subclasses define release, and BufferOwner receives buffers handed back to it.
 */
package unnamed;

public abstract class DecodedOutputBuffer extends BaseBuffer {
    public int skippedOutputBufferCount;
    public long timeUs;

    public abstract void release();

    public interface BufferOwner<S extends DecodedOutputBuffer> {
        void releaseBuffer(S buffer);
    }
}

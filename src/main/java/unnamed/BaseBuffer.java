package unnamed;

/**
 * A growable primitive array ({@link ByteArrayBuilder}, {@link FloatBuffer}): the first size()
 * slots are its content, toArray() copies them out.
 */
public abstract class BaseBuffer<T> {
    public abstract int size();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract T toArray();

    /** ensureCapacity with its default: room for one more element. */
    public static void ensureCapacity$default(BaseBuffer<?> buffer, int requiredCapacity, int mask, Object marker) {
        if ((mask & 1) != 0) {
            requiredCapacity = buffer.size() + 1;
        }
        buffer.ensureCapacity(requiredCapacity);
    }
}

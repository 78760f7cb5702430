package unnamed;

/**
 * The type a TaggedValue carries (no member of it is read).
 */
public interface ValueTag {
}

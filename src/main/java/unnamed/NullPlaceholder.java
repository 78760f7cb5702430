/*
 * Shared TimetableState instance whose parent constructor receives null.
 */
package unnamed;

public final class NullPlaceholder extends TimetableState {
    public static final NullPlaceholder INSTANCE = new NullPlaceholder();

    public NullPlaceholder() {
        super(null);
    }
}

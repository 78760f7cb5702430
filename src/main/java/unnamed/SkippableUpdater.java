package unnamed;

/**
 * Thin wrapper over one composer. Equality, hash and text all delegate to it, so two wrappers of
 * the same composer are equal.
 */
public final class SkippableUpdater<T> {
    public final ws0 composer;

    public SkippableUpdater(ws0 composer) {
        this.composer = composer;
    }

    public static final SkippableUpdater of(ws0 composer) {
        return new SkippableUpdater<>(composer);
    }

    /**
     * Returns the composer unchanged.
     */
    public static <T> ws0 unwrap(ws0 composer) {
        d53.f(composer, "composer");
        return composer;
    }

    public static boolean equalsImpl(ws0 composer, Object obj) {
        if (obj instanceof SkippableUpdater) {
            return d53.b(composer, ((SkippableUpdater) obj).getComposer());
        }
        return false;
    }

    public static int hashCodeImpl(ws0 composer) {
        return composer.hashCode();
    }

    public static String toStringImpl(ws0 composer) {
        return "SkippableUpdater(composer=" + composer + ')';
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.composer, obj);
    }

    public final ws0 getComposer() {
        return this.composer;
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.composer);
    }

    @Override
    public String toString() {
        return toStringImpl(this.composer);
    }
}

/*
 * Thin wrapper around a Compose Composer whose equality, hash and text are all those of the
 * wrapped composer. The static Impl methods take the bare composer, so the same rules apply with
 * or without a wrapper instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

public final class SkippableUpdater<T> {
    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }

    public static final SkippableUpdater of(Composer composer) {
        return new SkippableUpdater<>(composer);
    }

    /**
     * Only checks for null and hands back the same composer reference.
     */
    public static <T> Composer unwrap(Composer composer) {
        Intrinsics.checkNotNullParameter(composer, "composer");
        return composer;
    }

    public static boolean equalsImpl(Composer composer, Object obj) {
        if (obj instanceof SkippableUpdater) {
            // Two wrappers are equal when their composers are equal under null-safe equals; an
            // object of any other type is never equal.
            return Intrinsics.areEqual(composer, ((SkippableUpdater) obj).getComposer());
        }
        return false;
    }

    public static int hashCodeImpl(Composer composer) {
        return composer.hashCode();
    }

    public static String toStringImpl(Composer composer) {
        return "SkippableUpdater(composer=" + composer + ')';
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.composer, obj);
    }

    public final Composer getComposer() {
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

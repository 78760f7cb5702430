package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class mo {

    // Creates a vector of the same type holding the same values.
    public static final <T extends lo> T b(T vector) {
        Intrinsics.checkNotNullParameter(vector, "<this>");
        T copy = d(vector);
        // The size comes from the fresh copy; vector must have at least that many entries.
        int size = copy.b();
        for (int i = 0; i < size; i++) {
            copy.e(i, vector.a(i));
        }
        return copy;
    }

    /**
     * Copies source values into vector by index. The source needs at least as many entries as
     * vector.
     */
    public static final <T extends lo> void c(T vector, T source) {
        Intrinsics.checkNotNullParameter(vector, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        int size = vector.b();
        for (int i = 0; i < size; i++) {
            vector.e(i, source.a(i));
        }
    }

    public static final io_2 a(float value) {
        return new io_2(value);
    }

    /**
     * The unchecked cast assumes c() returns the same type as vector.
     */
    public static final <T extends lo> T d(T vector) {
        Intrinsics.checkNotNullParameter(vector, "<this>");
        return (T) vector.c();
    }
}

package unnamed;

public final class FlagUtilsKt {
    public static final boolean hasFlag(ak2 source, int i) {
        d53.f(source, "<this>");
        // Passes i to source.j unchanged and returns its answer.
        return source.j(i);
    }
}

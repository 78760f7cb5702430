package unnamed;

/**
 * Kotlin's Result as Java code holds it: of() makes the result of a value, or of a failure from
 * ResultKt.createFailure (the value itself, as Result is an inline class; its constructor can't be
 * named from Java).
 */
public final class ResultBox {
    public static final Companion Companion = new Companion();

    public static Object of(Object value) {
        return value;
    }

    public static final class Companion {
    }
}

package unnamed;

public final class ProblemCodes {
    public static final TypeCode problemCode = CodeTypes.create(1008);

    public static final TypeCode getProblemCode() {
        return problemCode;
    }
}

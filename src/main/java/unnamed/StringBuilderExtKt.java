package unnamed;

public final class StringBuilderExtKt {
    public static final StringBuilder appendCodePoint(StringBuilder sb, int codePoint) {
        Intrinsics.f(sb, "<this>");
        StringBuilder result = sb.appendCodePoint(codePoint);
        Intrinsics.e(result, "appendCodePointX");
        return result;
    }
}

/*
 * Null-checked extension that appends a code point and returns the same builder; an invalid code
 * point throws IllegalArgumentException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringBuilderExtKt {
    public static final StringBuilder appendCodePoint(StringBuilder sb, int codePoint) {
        Intrinsics.checkNotNullParameter(sb, "<this>");
        StringBuilder result = sb.appendCodePoint(codePoint);
        Intrinsics.checkNotNullExpressionValue(result, "appendCodePointX");
        return result;
    }
}

/*
 * Joins list elements into an Appendable with a separator, prefix, postfix, an optional limit with
 * a truncation marker, and an optional per-element transform. joinToString$default fills unset
 * arguments from a bit mask, joinToString writes into a StringBuilder through joinTo, and
 * appendElement turns each element into text.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class JoinKt {
    public static final <T> void appendElement(Appendable appendable, T element, Function1<? super T, ? extends CharSequence> transform) throws IOException {
        CharSequence text;
        if (transform != null) {
            appendable.append(transform.invoke(element));
            return;
        }
        // With no transform, null is passed to Appendable.append, which writes "null"; a Character
        // is appended as one char, and anything else goes through String.valueOf.
        if (element != null ? element instanceof CharSequence : true) {
            text = (CharSequence) element;
        } else if (element instanceof Character) {
            appendable.append(((Character) element).charValue());
            return;
        } else {
            text = String.valueOf(element);
        }
        appendable.append(text);
    }

    /**
     * Each mask bit restores one default: 1 separator ", ", 2 empty prefix, 4 empty postfix, 8 no
     * limit, 16 "...", 32 no transform; mask 62 keeps only the given separator.
     */
    public static String joinToString$default(List list, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object obj) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 8) != 0) {
            limit = -1;
        }
        if ((mask & 16) != 0) {
            truncated = "...";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return joinToString(list, separator, prefix, postfix, limit, truncated, transform);
    }

    public static final <T> String joinToString(List<? extends T> list, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(separator, "separator");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(postfix, "postfix");
        Intrinsics.checkNotNullParameter(truncated, "truncated");
        String result = joinTo(list, new StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString();
        Intrinsics.checkNotNullExpressionValue(result, "fastJoinTo(StringBuilder\u2026form)\n        .toString()");
        return result;
    }

    public static final <T, A extends Appendable> A joinTo(List<? extends T> list, A buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform) {
        try {
            buffer.append(prefix);
            int count = 0;
            for (T element : list) {
                count++;
                // The separator is written before the limit check, so truncated output has a
                // separator just before the marker.
                if (count > 1) {
                    buffer.append(separator);
                }
                if (limit >= 0 && count > limit) {
                    break;
                }
                appendElement(buffer, element, transform);
            }
            // Example: [a, b, c] with limit 2 breaks at count 3, giving prefix + "a, b, ..." +
            // postfix; an empty list gives prefix + postfix, and a negative limit never truncates.
            if (limit >= 0 && count > limit) {
                buffer.append(truncated);
            }
            buffer.append(postfix);
            return buffer;
        } catch (Throwable e) {
            // Failures such as an IOException from the Appendable are rethrown unchanged without
            // being declared.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}

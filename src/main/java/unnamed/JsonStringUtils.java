package unnamed;

/** Json tools for escaping strings */
public final class JsonStringUtils {

    public static final String[] escapeTable;
    public static final byte[] escapeFlags;

    static {
        // Size 93 covers every index up to backslash (92), which is the highest character escaped.
        String[] table = new String[93];
        for (int i = 0; i <= 31; i++) {
            table[i] = "\\u" + toHexDigit(i >> 12) + toHexDigit(i >> 8) + toHexDigit(i >> 4) + toHexDigit(i);
        }
        table['"'] = "\\\"";
        table['\\'] = "\\\\";
        table['\t'] = "\\t";
        table['\b'] = "\\b";
        table['\n'] = "\\n";
        table['\r'] = "\\r";
        // 12 is form feed.
        table[12] = "\\f";
        escapeTable = table;

        byte[] flags = new byte[93];
        for (int i = 0; i <= 31; i++) {
            flags[i] = 1;
        }
        flags['"'] = (byte) '"';
        flags['\\'] = (byte) '\\';
        flags['\t'] = (byte) 't';
        flags['\b'] = (byte) 'b';
        flags['\n'] = (byte) 'n';
        flags['\r'] = (byte) 'r';
        flags[12] = (byte) 'f';
        escapeFlags = flags;
    }

    /**
     * Append [value] to the given [StringBuilder], surrounded by quotes, and escape quotes and other
     * control characters in [value].
     */
    public static final void appendQuoted(StringBuilder builder, String value) {
        builder.append('"');
        int lastPos = 0;
        // Characters at 93 or above, and those without a table entry, are never escaped. Each
        // unescaped run is copied in a single slice.
        for (int index = 0; index < value.length(); index++) {
            char c = value.charAt(index);
            if (c < escapeTable.length) {
                String replacement = escapeTable[c];
                if (replacement != null) {
                    builder.append(value, lastPos, index);
                    builder.append(replacement);
                    lastPos = index + 1;
                }
            }
        }
        // lastPos stays 0 only when nothing was escaped, so the whole string is appended at once.
        // For example, a"b becomes "a\"b".
        if (lastPos != 0) {
            builder.append(value, lastPos, value.length());
        } else {
            builder.append(value);
        }
        builder.append('"');
    }

    /**
     * Returns the boolean named by this string, ignoring case, or null if it names none.
     */
    public static final Boolean parseBooleanOrNull(String value) {
        // For example, "TRUE" gives true and "yes" gives null. A null value throws
        // NullPointerException.
        return value.equalsIgnoreCase("true") ? Boolean.TRUE
            : value.equalsIgnoreCase("false") ? Boolean.FALSE : null;
    }

    public static final byte[] getEscapeFlags() {
        return escapeFlags;
    }

    public static final String[] getEscapeTable() {
        return escapeTable;
    }

    /**
     * Return a single hexadecimal character representing the lowest 4 bits of [i].
     */
    public static final char toHexDigit(int i) {
        // For example, 11 gives 'b', and 0x1f also gives 'f' because only the low 4 bits count.
        int digit = i & 0xf;
        return (char) (digit < 10 ? '0' + digit : 'a' + (digit - 10));
    }
}

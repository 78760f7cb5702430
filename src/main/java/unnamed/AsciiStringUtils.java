/*
 * Lower-cases only the ASCII letters A to Z, leaving every other character as it is.
 */
package unnamed;

public final class AsciiStringUtils {
    public static String toLowerCase(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (isUpperCase(str.charAt(i))) {
                char[] chars = str.toCharArray();
                // Only copy data if we need to, possibly saving a lot of allocations.
                while (i < length) {
                    char c = chars[i];
                    if (isUpperCase(c)) {
                        // For example, 'C' becomes 'a' + 2, which is 'c'.
                        chars[i] = (char) ('a' + c - 'A');
                    }
                    i++;
                }
                return String.valueOf(chars);
            }
        }
        // With no A to Z present, the same String instance is returned.
        return str;
    }

    public static boolean isUpperCase(char c) {
        return c >= 'A' && c <= 'Z';
    }
}

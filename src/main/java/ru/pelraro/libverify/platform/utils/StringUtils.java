/*
 * Truncates strings to a maximum length.
 */
package ru.pelraro.libverify.platform.utils;

public class StringUtils {

    /**
     * Null input, or input of at most max characters, is returned unchanged; limitString("abcdef",
     * 3) gives "abc".
     */
    public static String limitString(final String input, final int max) {
        if (input != null && input.length() > max) {
            return input.substring(0, max);
        }

        return input;
    }
}

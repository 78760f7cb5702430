/*
 * Checks input against a regular expression: it returns false at once when the description's
 * string is empty, and otherwise uses the Pattern the shared cache returns for that string.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternMatcher implements DescriptionMatcher {

    public final RegexCache cache = new RegexCache(100);

    // A full match always counts; a match of only a prefix yields _default.
    public static boolean matchesPattern(CharSequence input, Pattern pattern, boolean _default) {
        Matcher matcher = pattern.matcher(input);
        if (!matcher.lookingAt()) {
            return false;
        }
        // Example: for pattern "ab" and input "abc", lookingAt succeeds but matches fails, so
        // _default is returned; for input "xab" the result is false.
        return matcher.matches() ? true : _default;
    }

    @Override
    public boolean a(CharSequence input, PatternDescription signature, boolean _default) {
        String a = signature.a();
        if (a.length() == 0) {
            return false;
        }
        return matchesPattern(input, this.cache.a(a), _default);
    }

    public static DescriptionMatcher createMatcher() {
        return new PatternMatcher();
    }
}

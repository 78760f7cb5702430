package unnamed;

/**
 * Tells whether a number matches the pattern of a description (PatternMatcher).
 */
public interface kw3 {
    boolean a(CharSequence input, t95 description, boolean defaultValue);
}

package unnamed;

/**
 * Tells whether a number matches the pattern of a description (PatternMatcher).
 */
public interface DescriptionMatcher {
    boolean a(CharSequence input, PatternDescription description, boolean defaultValue);
}

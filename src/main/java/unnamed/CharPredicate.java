/*
 * An abstract test on one character; of(c) builds a SingleCharPredicate for that character.
 */
package unnamed;

public abstract class CharPredicate {
    public abstract boolean matches(char c);

    public static CharPredicate of(char c) {
        return new SingleCharPredicate(c);
    }
}

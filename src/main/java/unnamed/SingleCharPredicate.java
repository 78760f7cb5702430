package unnamed;

/**
 * The predicate CharPredicate.of builds: matches one char.
 */
final class SingleCharPredicate extends CharPredicate {
    private final char c;

    SingleCharPredicate(char c) {
        this.c = c;
    }

    @Override
    public boolean matches(char c) {
        return c == this.c;
    }
}

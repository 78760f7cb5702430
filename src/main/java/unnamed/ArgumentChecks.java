/*
 * Rejects a negative int with IllegalArgumentException naming the argument; zero and positive
 * values pass back unchanged.
 */
package unnamed;

public final class ArgumentChecks {
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}

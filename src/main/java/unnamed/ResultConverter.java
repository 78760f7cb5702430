/*
 * Wraps any result object in a new WrappedObject on each call.
 */
package unnamed;

public final class ResultConverter {
    public static WrappedObject wrap(Object result) {
        return new WrappedObject(result);
    }
}

/*
 * Shared KeyResolver that resolves every pair of inputs to null.
 */
package unnamed;

public final class NullKeyResolver implements KeyResolver {

    public static final NullKeyResolver interactor = new NullKeyResolver();

    @Override
    public final String resolve(String str, String str2) {
        return null;
    }
}

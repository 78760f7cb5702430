/*
 * Shared FlagSupplier singleton whose supply returns Zero.zero() each call, caching nothing.
 */
package unnamed;

public final class ZeroValueProvider implements FlagSupplier {
    public static final ZeroValueProvider INSTANCE = new ZeroValueProvider();

    @Override
    public final Object supply() {
        ResultKey resultKey = ResultMapper.DEFAULT_KEY;
        return Zero.zero();
    }
}

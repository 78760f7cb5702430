/*
 * Shared ValueSupplier singleton whose supply casts IntSources.getValue to int and returns it
 * boxed as an Integer.
 */
package unnamed;

public final class IntValueProvider implements ValueSupplier {
    public static final IntValueProvider INSTANCE = new IntValueProvider();

    @Override
    public final Object supply() {
        ResultKey resultKey = ResultMapper.DEFAULT_KEY;
        return (int) IntSources.getValue();
    }
}

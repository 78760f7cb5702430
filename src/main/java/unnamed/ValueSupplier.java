/*
 * Singleton whose zza returns FlagsHolder.e() after reading ResultMappers.c into a local.
 */
package unnamed;

public final class ValueSupplier implements ValueSupplierBase {
    public static final ValueSupplier INSTANCE = new ValueSupplier();

    @Override
    public final Object zza() {
        ResultMapper resultMapper = ResultMappers.c;
        return FlagsHolder.e();
    }
}

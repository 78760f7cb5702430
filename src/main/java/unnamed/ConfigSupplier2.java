/*
 * Singleton gx9 whose zza returns the result of dia.e() on each call.
 */
package unnamed;

public final class ConfigSupplier2 implements gx9 {
    public static final ConfigSupplier2 INSTANCE = new ConfigSupplier2();

    @Override
    public final Object zza() {
        lx9 holder = nx9.c;
        return dia.e();
    }
}

/*
 * Singleton supplier built over a kja-based supplier chain. Its static methods fetch the supplied
 * jja and call zza, zzb or c on it; activate returns true after calling zza.
 */
package unnamed;

/**
 * Shared instance that reads its flag values from a wrapped supplier.
 */
public final class ServiceStatusGate implements Supplier {

    public static final ServiceStatusGate INSTANCE = new ServiceStatusGate();

    public final Supplier delegate;

    public ServiceStatusGate() {
        final Supplier ref = Suppliers.b(new kja());
        delegate = Suppliers.a(ref);
    }

    public static boolean activate() {
        INSTANCE.zza().zza();
        return true;
    }

    public static boolean isRunning() {
        return INSTANCE.zza().zzb();
    }

    public static boolean isReady() {
        return INSTANCE.zza().c();
    }

    @Override
    public final jja zza() {
        // Each call goes through delegate and casts the supplied value to jja.
        return (jja) delegate.zza();
    }
}

/*
 * Shared singleton whose provider wraps a new hja through two Suppliers calls; the static methods
 * fetch the gja from it and forward to it, and activate always reports true.
 */
package unnamed;

public final class FeatureGate implements Supplier {

    public static final FeatureGate INSTANCE = new FeatureGate();

    public final Supplier provider;

    public FeatureGate() {
        final var providerFactory = Suppliers.b(new hja());
        provider = Suppliers.a(providerFactory);
    }

    public static boolean activate() {
        INSTANCE.zza().zza();
        return true;
    }

    public static boolean isBlocked() {
        return INSTANCE.zza().zzb();
    }

    public static boolean isEnabled() {
        return INSTANCE.zza().c();
    }

    @Override
    public final gja zza() {
        return (gja) provider.zza();
    }
}

package unnamed;

import com.google.android.gms.internal.measurement.zzmc;
import com.google.android.gms.internal.measurement.zzmd;

/**
 * Shared holder of flag values. Every static getter reads through INSTANCE and its memoized
 * provider, which wraps the measurement library's test flags (zzmc).
 */
public final class FlagsHolder implements Supplier {

    public static final FlagsHolder INSTANCE = new FlagsHolder();
    public final Supplier provider;

    public FlagsHolder() {
        Supplier baseSupplier = Suppliers.b(new zzmc());
        this.provider = Suppliers.a(baseSupplier);
    }

    @Override
    public final zzmd zza() {
        return (zzmd) this.provider.zza();
    }

    public static double getDoubleFlag() {
        return INSTANCE.zza().zzb();
    }

    public static long getLongFlag() {
        return INSTANCE.zza().zzd();
    }

    public static long getCountFlag() {
        return INSTANCE.zza().zzc();
    }

    public static String getStringFlag() {
        return INSTANCE.zza().zze();
    }

    public static boolean getBooleanFlag() {
        return INSTANCE.zza().zza();
    }
}

/*
 * Exposes one boolean config flag that is built once at class load from a package-scoped config
 * source, named with a measurement key and passed false; zza returns the flag's current value
 * unboxed.
 */
package unnamed;

public final class SyntheticDataFlag implements SyntheticDataFlags {
    public static final ConfigFlag syntheticDataMitigationFlag;

    static {
        syntheticDataMitigationFlag = new ConfigBuilder(ConfigUris.forPackage("com.google.android.gms.measurement")).booleanFlag("measurement.collection.synthetic_data_mitigation", false);
    }

    @Override
    public final boolean zza() {
        return (Boolean) syntheticDataMitigationFlag.get();
    }
}

package unnamed;

public final class SyntheticDataFlag implements ula {
    public static final w7a syntheticDataMitigationFlag;

    static {
        // Built once at class load with false as the second argument, and shared by all instances.
        syntheticDataMitigationFlag = new q7a(c7a.a("com.google.android.gms.measurement")).e("measurement.collection.synthetic_data_mitigation", false);
    }

    @Override
    public final boolean zza() {
        return (Boolean) syntheticDataMitigationFlag.b();
    }
}

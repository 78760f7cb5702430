package unnamed;

/** The consent types of ConsentSettings, in their compact string's order, with their bundle keys. */
public enum ql9 {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    /** The types in the order of the compact string (G1 then one character each). */
    public static final ql9[] zzc = {AD_STORAGE, ANALYTICS_STORAGE};

    /** The bundle key of the type. */
    public final String zzd;

    ql9(String zzd) {
        this.zzd = zzd;
    }
}

/*
 * Exposes a boolean config flag, defaulting to false, read from the measurement package's
 * configuration namespace.
 */
package unnamed;

public final class UploadTruncateFlags implements BooleanFlag {
    public static final ConfigFlag uploadFileTruncateFix;

    static {
        uploadFileTruncateFix = new ConfigBuilder(ConfigUris.forPackage("com.google.android.gms.measurement")).booleanFlag("measurement.upload.file_truncate_fix", false);
    }

    @Override
    public final boolean isEnabled() {
        // The value is cast to Boolean and unboxed, so a null from get throws
        // NullPointerException.
        return (Boolean) uploadFileTruncateFix.get();
    }
}

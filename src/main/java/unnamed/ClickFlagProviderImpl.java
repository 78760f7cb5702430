/*
 * Exposes one boolean config flag from the measurement package's config, with a default of false;
 * isEnabled reads its current value on each call.
 */
package unnamed;

public final class ClickFlagProviderImpl implements BooleanFlag {
    public static final ConfigFlag<Boolean> clickIdentifierControl;

    @Override // unnamed.BooleanFlag
    public final boolean isEnabled() {
        return clickIdentifierControl.get().booleanValue();
    }

    static {
        clickIdentifierControl = new ConfigBuilder(ConfigUris.forPackage("com.google.android.gms.measurement")).booleanFlag("measurement.client.click_identifier_control.dev", false);
    }
}

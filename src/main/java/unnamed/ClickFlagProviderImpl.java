package unnamed;

public final class ClickFlagProviderImpl implements ClickFlagProvider {
    public static final ConfigFlag<Boolean> clickIdentifierControl;

    @Override // unnamed.ClickFlagProvider
    public final boolean isEnabled() {
        return clickIdentifierControl.get().booleanValue();
    }

    static {
        // Boolean flag read through the measurement content URI, defaulting to false.
        clickIdentifierControl = new ConfigBuilder(ConfigUris.contentUri("com.google.android.gms.measurement")).booleanFlag("measurement.client.click_identifier_control.dev", false);
    }
}

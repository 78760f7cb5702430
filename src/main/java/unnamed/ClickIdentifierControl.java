/*
 * Reports whether a boolean configuration flag for the measurement package is on; the flag
 * defaults to false and is read on every isAvailable call.
 */
package unnamed;

public final class ClickIdentifierControl implements Availability2 {

    public static final ConfigFlag<Boolean> clickIdentifierControlFlag =
            new ConfigBuilder(ConfigUris.forPackage("com.google.android.gms.measurement")).booleanFlag("measurement.service.click_identifier_control", false);

    @Override
    public final boolean isAvailable() {
        return clickIdentifierControlFlag.get().booleanValue();
    }

}

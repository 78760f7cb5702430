/*
 * Static setters that store a RemoteConfig2 in a SessionStateHolder's interactor field and an
 * OtpContract in its view field.
 */
package unnamed;

public final class SessionStateSetter {
    public static void setSessionState(SessionStateHolder target, RemoteConfig2 config) {
        target.interactor = config;
    }

    public static void setFontFamily(SessionStateHolder target, OtpContract otpContract) {
        target.view = otpContract;
    }
}

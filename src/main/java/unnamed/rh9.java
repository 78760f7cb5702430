package unnamed;

/**
 * The sign-in client's result converter (package-private in play-services-auth); no caller converts
 * with it.
 */
public final class rh9 {
    public rh9(Object unused) {
    }
}

package unnamed;

/**
 * The SecureRandom fixes of Android 4.1 to 4.3, applied before a token is made. The app runs on
 * Android 5.0 and later (its minimum SDK is 21), where the platform's SecureRandom needs none, so
 * there is nothing to apply.
 */
public final class PrngFixes {
    private PrngFixes() {
    }

    public static void apply() {
    }
}

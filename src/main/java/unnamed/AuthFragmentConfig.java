/*
 * Screen config whose tag is always the fixed string "AuthorizationFragment".
 */
package unnamed;

public final class AuthFragmentConfig implements ScreenConfig {
    public final String tag;

    public AuthFragmentConfig() {
        this.tag = "AuthorizationFragment";
    }
}

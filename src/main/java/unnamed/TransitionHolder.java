/*
 * Holds one ProfileScreen, created with the holder and exposed through the ProfileScreenContract
 * type.
 */
package unnamed;

public final class TransitionHolder {
    public final ProfileScreenContract transition = new ProfileScreen();

    public final ProfileScreenContract getTransition() {
        return this.transition;
    }
}

/*
 * Supplies a Screen on request through its single method.
 */
package unnamed;

public interface ScreenProvider {
    Screen provideScreen();
}

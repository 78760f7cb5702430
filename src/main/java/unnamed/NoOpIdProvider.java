/*
 * A StringProvider whose get always returns null.
 */
package unnamed;

public final class NoOpIdProvider implements StringProvider {

    @Override
    public String get() {
        return null;
    }

}

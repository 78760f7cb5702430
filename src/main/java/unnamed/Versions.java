/*
 * Returns a new KotlinVersion holding fixed numbers on every call; INSTANCE carries no state.
 */
package unnamed;

import kotlin.KotlinVersion;

public final class Versions {
    public static final Versions INSTANCE = new Versions();

    public static final KotlinVersion getVersion() {
        return new KotlinVersion(1, 6, 21);
    }
}

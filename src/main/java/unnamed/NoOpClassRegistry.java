/*
 * Registry that claims no class, so callers checking supports first never reach create.
 */
package unnamed;

public final class NoOpClassRegistry implements ClassRegistry {

    @Override
    public final ConfigHolder create(Class type) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean supports(Class type) {
        return false;
    }
}

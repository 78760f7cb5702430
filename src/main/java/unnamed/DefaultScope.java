/*
 * A single shared scope instance, built by passing null to ScopeBase.
 */
package unnamed;

public final class DefaultScope extends ScopeBase {

    public static final DefaultScope instance = new DefaultScope();

    public DefaultScope() {
        super(null);
    }
}

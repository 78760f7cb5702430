/*
 * A route identified by a name, which passes null to the base route.
 */
package unnamed;

public final class NamedRoute extends BaseRoute {

    public final String name;

    public NamedRoute(String name) {
        super(null);
        this.name = name;
    }
}

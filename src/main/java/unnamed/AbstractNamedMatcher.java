/*
 * Base for BaseCardState subclasses that carry a fixed name, which toString returns unchanged.
 */
package unnamed;

public abstract class AbstractNamedMatcher extends BaseCardState {

    public final String name;

    public AbstractNamedMatcher(String name)
    {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}

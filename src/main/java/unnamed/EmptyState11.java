/*
 * State model that has no details and reports only whether it is active.
 */
package unnamed;

public final class EmptyState11 implements StateModel {

    public final boolean active;

    public EmptyState11(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public ExtendedModel getDetails() {
        return null;
    }

    @Override
    public String toString() {
        // Prints "Empty{Active}" or "Empty{New}".
        return "Empty{" +
                (isActive() ? "Active" : "New") +
                '}';
    }
}

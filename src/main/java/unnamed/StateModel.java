package unnamed;

/**
 * What EmptyState11 implements: whether the state is active, and its details (none for it).
 */
public interface StateModel {
    boolean isActive();

    ExtendedModel getDetails();
}

package unnamed;

/**
 * What ExtendedModel implements: whether it is enabled, and itself.
 */
public interface ModelType {
    boolean isEnabled();

    ModelType asSelf();
}

package unnamed;

/**
 * A focus modifier as the beyond-bounds search reads it (Compose 1.2's FocusModifier): the
 * nearest beyond-bounds layout above it, null when there is none.
 */
public interface FocusableElement {
    ScopedValueProvider getScopedValueProvider();
}

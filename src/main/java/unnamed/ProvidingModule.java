package unnamed;

/**
 * The module whose provide() ProvidesNonNullFactory calls and checks for null.
 */
public interface ProvidingModule {
    ProvidedService provide();
}

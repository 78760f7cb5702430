package unnamed;

/**
 * Gives a message class's schema, the {@link ConfigHolder} (protobuf-lite's message-info factory,
 * which is package-private in the library); {@link NoOpClassRegistry} supports no class.
 */
public interface ClassRegistry {
    boolean supports(Class type);

    ConfigHolder create(Class type);
}

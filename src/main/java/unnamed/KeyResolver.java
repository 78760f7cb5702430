package unnamed;

/**
 * Resolves a value from two keys (NullKeyResolver resolves none).
 */
public interface KeyResolver {
    String resolve(String str, String str2);
}

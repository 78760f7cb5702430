package unnamed;

/**
 * Makes a new random token (RandomTokenGenerator).
 */
public interface TokenGenerator {
    String generate();
}

/*
 * Generates a token from 16 bytes (128 bits) of SecureRandom output, encoded by HashUtils2.encode;
 * PrngFixes.apply runs before each generator is created.
 */
package unnamed;

import java.security.SecureRandom;

public class RandomTokenGenerator implements TokenGenerator {
  @Override
  public String generate() {
    PrngFixes.apply();
    SecureRandom random = new SecureRandom();
    byte[] buf = new byte[16];
    random.nextBytes(buf);
    return HashUtils2.encode(buf);
  }
}

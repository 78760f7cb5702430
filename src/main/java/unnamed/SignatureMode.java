/*
 * Enumerates three signature modes, DEFAULT, SIGNED and FIXED, with no data or behavior.
 */
package unnamed;

public enum SignatureMode {
    DEFAULT,
    SIGNED,
    FIXED
}

/*
 * Enumerates four SHA digest variants, from SHA-1 up to SHA-512.
 */
package unnamed;

public enum DigestAlgorithm {
    SHA1,
    SHA256,
    SHA384,
    SHA512
}

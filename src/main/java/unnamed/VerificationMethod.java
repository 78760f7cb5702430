/*
 * Enum with two constants, SMS_CODE and CONTENT, naming verification methods.
 */
package unnamed;

public enum VerificationMethod {
    SMS_CODE,
    CONTENT;

    VerificationMethod() {}
}

/*
 * Checked exception that carries a message together with the failure that caused it.
 */
package ru.pelraro.libverify.platform.gcm;

public class IdException extends Exception {

    public IdException(final String message, final Throwable cause) {
        super(message, cause);
    }
}

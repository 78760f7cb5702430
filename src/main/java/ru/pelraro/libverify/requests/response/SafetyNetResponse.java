/*
 * Holds the crypted_key and crypted_message strings as public fields, which two accessors return
 * unchanged.
 */
package ru.pelraro.libverify.requests.response;

import ru.pelraro.verify.core.utils.Gsonable;

public final class SafetyNetResponse implements Gsonable {
    public String crypted_key;
    public String crypted_message;

    public String CryptedKey() {
        return crypted_key;
    }

    public String CryptedMessage() {
        return crypted_message;
    }
}

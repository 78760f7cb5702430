/*
 * Declares how callers check SMS Retriever support, register or unregister callbacks for incoming
 * SMS bodies, and feed in received results as a status plus a message.
 */
package ru.pelraro.libverify.platform.sms;

public interface SmsRetrieverManager {

    interface SmsRetrieverSmsCallback {

        void onIncomingSms(final String smsBody);
    }

    boolean canUseSmsRetriever();

    void register(final SmsRetrieverSmsCallback callback);

    void unregister(final SmsRetrieverSmsCallback callback);

    void onSmsRetrieverSmsReceived(final int status, final String message);
}

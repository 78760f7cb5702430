package ru.pelraro.libverify.api;

import java.util.List;

/**
 * The verification library's public face: why a verification failed or was cancelled, the
 * listeners it reports through, and the SMS store it reads messages from.
 */
public interface VerificationApi {

    enum CancelReason {
        CANCELLED_BY_USER
    }

    enum FailReason {
        OK("ok"),
        GENERAL_ERROR("General error"),
        UNSUPPORTED_NUMBER("This phone number is not supported"),
        NO_NETWORK("No network connection"),
        NETWORK_ERROR("Network error"),
        INCORRECT_PHONE_NUMBER("Incorrect phone number"),
        RATELIMIT("Too many attempts, try again later"),
        INCORRECT_SMS_CODE("Incorrect code");

        public final String description;

        FailReason(final String description) {
            this.description = description;
        }
    }

    interface CallUIDescriptor {
        String getPreferredDescription();
    }

    interface SmsCodeNotificationListener {
        void onSmsCodeReceived(String code);

        void onNotification(String message);
    }

    interface SmsItem {
        long getId();

        String getFrom();

        String getText();

        long getTimestamp();
    }

    interface SmsDialogItem {
        long getId();

        String getFrom();

        String getLastText();

        long getLastTimestamp();

        boolean hasUnread();
    }

    interface SmsListener {
        void onCompleted(List<SmsItem> items);

        void onError();
    }

    interface SmsDialogsListener {
        void onCompleted(List<SmsDialogItem> items);

        void onError();
    }

    interface SmsDialogChangedListener {
        void onChanged(SmsDialogItem item);
    }

    void addSmsDialogChangedListener(SmsDialogChangedListener listener);

    void removeSmsDialogChangedListener(SmsDialogChangedListener listener);

    /**
     * Loads up to count messages of one thread, older than the message lastId (all when null).
     */
    void querySms(String from, long threadId, Long lastId, int count, SmsListener listener);

    void querySmsDialogs(SmsDialogsListener listener);
}

package ru.pelraro.libverify.api;

import android.content.Context;

import java.util.Map;

import ru.pelraro.libverify.controls.VerificationController;

/**
 * libverify's entry for the app's push channel. A push from the verification service carries the
 * code of the verification in progress under "code"; it is checked as if it had come by SMS.
 */
public final class VerificationFactory {

    private static VerificationController controller;

    /** The factory FirebaseCoreService.getInternalFactory gives libverify's push service. */
    public static final VerificationFactory INSTANCE = new VerificationFactory();

    private VerificationFactory() {
    }

    /**
     * The controller whose verification the pushes belong to (the last one created).
     */
    public static void setController(final VerificationController verificationController) {
        controller = verificationController;
    }

    public static void deliverGcmMessageIntent(final Context context, final String from, final Map<String, String> data) {
        final String code = data == null ? null : data.get("code");
        if (code != null && controller != null && controller.hasIncompletedVerification()) {
            controller.onSmsCodeReceived(code);
        }
    }

    /**
     * Stand-in: the verification service here sends no pushes, so there is no push token to send
     * it again.
     */
    public static void refreshGcmToken(final Context context) {
    }
}

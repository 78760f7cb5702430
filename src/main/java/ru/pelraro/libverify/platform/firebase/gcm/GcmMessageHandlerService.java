/*
 * Receives Firebase Cloud Messaging callbacks, logs each one verbosely, and forwards it to the
 * internal factory obtained from FirebaseCoreService. Incoming messages pass on their sender and
 * data map. Token refreshes pass only this service as context.
 */
package ru.pelraro.libverify.platform.firebase.gcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Locale;
import java.util.Map;

import ru.pelraro.libverify.platform.firebase.FirebaseCoreService;

public class GcmMessageHandlerService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        final String from = remoteMessage.getFrom();
        final Map<String, String> data = remoteMessage.getData();
        FirebaseCoreService.getLog().v("GcmMessageHandlerService", String.format(Locale.US, "message received from %s with data %s", from, data));
        FirebaseCoreService.getInternalFactory().deliverGcmMessageIntent(this, from, data);
    }

    @Override
    public void onNewToken(final String token) {
        FirebaseCoreService.getLog().v("GcmMessageHandlerService", String.format(Locale.US, "token refresh. onNewToken: %s", token));
        // The new token string is only logged; refreshGcmToken receives just the context.
        FirebaseCoreService.getInternalFactory().refreshGcmToken(this);
    }
}

/*
 * Messaging dependencies provider that keeps the FirebaseMessaging instance given at construction
 * in a public, reassignable field.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingHolder implements MessagingDependencies.Provider {
    public FirebaseMessaging messaging;

    public FirebaseMessagingHolder(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }
}

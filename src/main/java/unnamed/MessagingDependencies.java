package unnamed;

/**
 * The Firebase messaging dependencies' provider that FirebaseMessagingHolder implements. No file
 * calls a member of it.
 */
public interface MessagingDependencies {
    interface Provider {
    }
}

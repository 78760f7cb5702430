package unnamed;

/**
 * What RemoteConfigConsumerFactory builds over the remote config (no member is read).
 */
public final class RemoteConfigConsumer {
    public final RemoteConfig2 remoteConfig;

    public RemoteConfigConsumer(RemoteConfig2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }
}

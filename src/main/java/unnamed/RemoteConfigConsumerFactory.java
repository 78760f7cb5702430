package unnamed;

/**
 * Each get() builds a new RemoteConfigConsumer and asks the provider again for its config.
 */
public final class RemoteConfigConsumerFactory implements l02<RemoteConfigConsumer>
{
    public final rp5<RemoteConfig2> provider;
    
    public RemoteConfigConsumerFactory(final rp5<RemoteConfig2> provider) {
        this.provider = provider;
    }
    
    public static RemoteConfigConsumerFactory create(final rp5<RemoteConfig2> provider) {
        return new RemoteConfigConsumerFactory(provider);
    }
    
    public static RemoteConfigConsumer newInstance(final RemoteConfig2 remoteConfig) {
        return new RemoteConfigConsumer(remoteConfig);
    }
    
    @Override
    public RemoteConfigConsumer get() {
        return newInstance(this.provider.get());
    }
}

/*
 * Dagger factory that builds a new RemoteConfigConsumer from the RemoteConfig2 its provider
 * supplies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteConfigConsumerFactory implements Factory<RemoteConfigConsumer>
{
    public final Provider<RemoteConfig2> provider;
    
    public RemoteConfigConsumerFactory(final Provider<RemoteConfig2> provider) {
        this.provider = provider;
    }
    
    public static RemoteConfigConsumerFactory create(final Provider<RemoteConfig2> provider) {
        return new RemoteConfigConsumerFactory(provider);
    }
    
    public static RemoteConfigConsumer newInstance(final RemoteConfig2 remoteConfig) {
        return new RemoteConfigConsumer(remoteConfig);
    }
    
    @Override
    public RemoteConfigConsumer get() {
        // Each call queries the provider again and builds a new consumer.
        return newInstance(this.provider.get());
    }
}

/*
 * Dagger factory that supplies a NotificationChannelManager from DependencyModule2's companion
 * provider. One factory instance is shared through a holder class that is loaded on first use.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsProvider implements Factory<NotificationChannelManager>
{
    public static SettingsProvider getInstance()
    {
        return SettingsProvider.Holder.getInstance();
    }
    
    public static NotificationChannelManager provideSettings()
    {
        // checkNotNullFromProvides throws if the provider returns null, so get never hands out
        // null. Nothing is cached here; each get calls the module again.
        return Preconditions.checkNotNullFromProvides(DependencyModule2.Companion.provideNotificationChannelManager());
    }
    
    @Override
    public NotificationChannelManager get()
    {
        return provideSettings();
    }
    
    public static final class Holder
    {
        public static final SettingsProvider INSTANCE;
        
        static {
            INSTANCE = new SettingsProvider();
        }
        
        public static SettingsProvider getInstance() {
            return INSTANCE;
        }
    }
}

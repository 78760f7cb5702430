/*
 * Builds a new r99 on each a() call from fresh values of its three providers, passed in client,
 * settings, context order.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider implements q89 {
    public final q89<Context> contextProvider;
    public final q89<nb9> clientProvider;
    public final q89<r49> settingsProvider;

    public ServiceProvider(q89<nb9> clientProvider, q89<r49> settingsProvider, q89<Context> contextProvider) {
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object a() {
        Object client = this.clientProvider.a();
        r49 settings = this.settingsProvider.a();
        // The context provider is cast to ma9 here, so it must be an ma9 instance or a
        // ClassCastException follows.
        Context context = ((ma9) this.contextProvider).a();
        return new r99((nb9) client, settings, context);
    }
}

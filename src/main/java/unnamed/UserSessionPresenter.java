/*
 * Wraps a ContextConfig built from the context, external id and settings kind, and passes it with
 * the port to DelegateHolder. The shorter constructor uses the USER kind, and getContext reads the
 * context back from that delegate.
 */
package unnamed;

import android.content.Context;

public class UserSessionPresenter extends DelegateHolder<ContextConfig> {
    public UserSessionPresenter(Context context, String externalId, int port, ConfigScope.Kind settingsType) {
        super(new ContextConfig(context, externalId, settingsType), port);
    }

    public UserSessionPresenter(Context context, String externalId, int port) {
        this(context, externalId, port, ConfigScope.Kind.USER);
    }

    public Context getContext() {
        return getDelegate().getContext();
    }
}

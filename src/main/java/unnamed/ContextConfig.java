package unnamed;

import android.content.Context;

/**
 * A settings scope's context: the context, the external id it belongs to and the scope's kind.
 */
public final class ContextConfig {
    private final Context context;
    private final String externalId;
    private final ConfigScope.Kind kind;

    public ContextConfig(Context context, String externalId, ConfigScope.Kind kind) {
        this.context = context;
        this.externalId = externalId;
        this.kind = kind;
    }

    public Context getContext() {
        return context;
    }
}

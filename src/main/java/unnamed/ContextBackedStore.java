package unnamed;

import android.content.Context;

/** What ServiceFactory9 builds on a context; no member read. */
public final class ContextBackedStore {
    public final Context context;

    public ContextBackedStore(Context context) {
        this.context = context;
    }
}

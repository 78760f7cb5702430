package unnamed;

import android.content.Context;

/** What ServiceFactory9 builds on a context; no member read. */
public final class ContextBackedService {
    public final Context context;

    public ContextBackedService(Context context) {
        this.context = context;
    }
}

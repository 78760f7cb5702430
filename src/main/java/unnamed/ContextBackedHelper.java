package unnamed;

import android.content.Context;

/** What ServiceFactory9 builds on a context; no member read. */
public final class ContextBackedHelper {
    public final Context context;

    public ContextBackedHelper(Context context) {
        this.context = context;
    }
}

/*
 * Marks content as changed by setting the shared ContentFlags.changedFlag() to true on every
 * notification, whether or not selfChange is set.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public ContentChangeObserver(Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        ContentFlags.changedFlag().set(true);
    }
}

/*
 * ContentObserver that forwards every change notification to a ContentChangeCallback.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver2 extends ContentObserver {

    public final ContentChangeCallback target;

    public ContentChangeObserver2(ContentChangeCallback target, Handler handler) {
        // super receives null, so onChange is not posted through a Handler.
        super(null);
        this.target = target;
    }

    @Override
    public final void onChange(boolean selfChange) {
        target.onContentChanged();
    }

}

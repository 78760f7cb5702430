/*
 * Wraps the EventBus given at construction: registering, checking and posting all go through
 * getBus, and showToast shows a long toast from a string resource.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

public class BusPresenter extends BaseManager {

    public final EventBus bus;

    public BusPresenter(EventBus mBus) {
        bus = mBus;
    }

    public EventBus getBus() {
        return bus;
    }

    public void register(Object listener) {
        getBus().register(listener);
    }

    public void unregister(Object listener) {
        getBus().unregister(listener);
    }

    public boolean isRegistered(Object listener) {
        return getBus().isRegistered(listener);
    }

    /**
     * Only events of an IntBase subtype can be posted through here.
     */
    public <E extends IntBase> void postEvent(E event) {
        getBus().post(event);
    }

    public void showToast(Context context, int messageResId) {
        Toast.makeText(context, messageResId, Toast.LENGTH_LONG).show();
    }
}

package unnamed;

import android.content.Context;

public final class AppStore {
    public final ViewFactory viewFactory;

    public AppStore(Context context) {
        d53.f(context, "appContext");
        // Each store builds its own CurrentSlotFeature from the context it is given.
        this.viewFactory = new CurrentSlotFeature(context);
    }

    public final ViewFactory getViewFactory() {
        return this.viewFactory;
    }
}

package unnamed;

import android.content.Context;

public final class ClientDependencies implements ContextProvider {
    public final Context context;

    public ClientDependencies(Context context) {
        this.context = context;
    }

    @Override
    public ScreenComponent getRoot() {
        // Throws ClassCastException unless context is a ComponentApplication, so an Activity
        // context fails here.
        return (ScreenComponent) ((ComponentApplication) this.context).a().c().a(q86.b(ScreenComponent.class));
    }

    @Override
    public Context getContext() {
        return this.context;
    }
}

package unnamed;

import android.content.Context;

public final class ApiProvider implements ServiceDependencies {
    public final AppComponent appComponent;
    public final Context context;

    public ApiProvider(AppComponent appComponent, Context context) {
        this.appComponent = appComponent;
        this.context = context;
    }

    @Override
    public NetworkApi getApi() {
        // Looks up the entry keyed by NetworkApi's class. The cast assumes the registry stores
        // that type.
        return (NetworkApi) this.appComponent.getComponents().getApiRegistry().get(q86.b(NetworkApi.class));
    }
}

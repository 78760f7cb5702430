package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Reflection;

/**
 * What the dashboard's graph ({@link DashboardComponent}) takes from the app: the application's
 * context, the tracker, and from the app's registry the network, the remote config, the
 * navigation API, the connection state and the feature entries the dashboard opens. Each getter
 * asks on every call.
 */
public final class ComponentModule {
    public final Context context;
    public final ComponentResolver registry;

    public ComponentModule(Context context, ComponentResolver registry) {
        this.context = context;
        this.registry = registry;
    }

    @SuppressWarnings("unchecked")
    private <T> T resolve(Class<T> type) {
        return (T) registry.resolve(Reflection.getOrCreateKotlinClass(type));
    }

    public CourierScreen courierScreen() {
        return ServiceLocator2.get(TrackManager.class);
    }

    public NetworkApi networkApi() {
        return resolve(NetworkApi.class);
    }

    public ScreenComponent screenComponent() {
        return resolve(ScreenComponent.class);
    }

    public Context context() {
        return context;
    }

    public DatabaseHelper databaseHelper() {
        return resolve(DatabaseHelper.class);
    }

    public CheckInternetManager checkInternetManager() {
        return resolve(CheckInternetManager.class);
    }

    public LocationStatusApi locationStatusApi() {
        return resolve(LocationStatusApi.class);
    }

    public BreaksFeatureApi breaksApi() {
        return resolve(FragmentDialogController.class);
    }

    public OrderListApi orderListApi() {
        return resolve(OrderListApi.class);
    }

    public SessionApi sessionApi() {
        return resolve(SessionApi.class);
    }
}

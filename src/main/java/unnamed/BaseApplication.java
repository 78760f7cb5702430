package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class BaseApplication extends Application {

    public final ServiceRegistry serviceContainer = createServiceContainer(this);

    public AppInjector injector;

    public ServiceRegistry createServiceContainer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new ServiceRegistry(context);
    }

    @Override
    public Object getSystemService(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Object a = getServiceContainer().getService(name);
        return a != null ? a : super.getSystemService(name);
    }

    public ServiceRegistry getServiceContainer() {
        return this.serviceContainer;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        this.injector = new AppInjector(new ComponentHolder(this, new AuthStorageImpl(new CryptoManager(this))));
    }

    public AppInjector getInjector() {
        return this.injector;
    }

    /**
     * Runs once the graph and Sentry are up: feeds the graph's lifecycle relay with the activities'
     * callbacks and registers the managers that screens look up.
     */
    public void onInitialized() {
        ApplicationLifecycleRelay relay = (ApplicationLifecycleRelay) getInjector().getComponents().resolve(Reflection.getOrCreateKotlinClass(ApplicationLifecycleRelay.class));
        registerActivityLifecycleCallbacks(relay.getLifecycleHandler());
        ServiceLocator2.register(BusPresenter.class, new BusPresenter(EventBus.getDefault()));
        ServiceLocator2.register(ToastNotifier.class, new ToastNotifier(EventBus.getDefault()));
        ServiceLocator2.register(MainProcessComponent.class, new MainProcessComponent());
        ServiceLocator2.register(NotificationChannelManager.class, new NotificationChannelManager(this));
        ServiceLocator2.register(ShiftManager.class, new ShiftManager(new Preferences(this)));
    }
}

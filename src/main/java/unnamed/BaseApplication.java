package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

public abstract class BaseApplication extends Application {

    public final ServiceRegistry serviceContainer = createServiceContainer(this);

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
    }
}

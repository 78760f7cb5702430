package unnamed;

import android.content.Context;

public interface ServiceFactory10 {

    Factory Companion = Factory.INSTANCE;

    void register(ItemsFragment itemsFragment);

    interface Creator {
        ServiceFactory10 create(ServiceDependencies providerKit);
    }

    final class Factory {

        public static final Factory INSTANCE = new Factory();

        public final ServiceFactory10 create(Context appContext) {
            d53.f(appContext, "appContext");
            // The application context must implement AppComponent, or this cast throws
            // ClassCastException.
            return ServiceComponents.factory().create(new ApiProvider((AppComponent) appContext, appContext));
        }
    }
}

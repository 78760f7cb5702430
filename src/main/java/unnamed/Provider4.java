/*
 * Contract for the top-level injection component. Its builder takes a Context, and the Factory
 * companion creates the component on first request and caches it in a static field.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public interface Provider4 extends AppComponent9 {
    public static final Factory Companion = Factory.INSTANCE;

    public interface Builder {
        Provider4 build();

        Builder setContext(Context context);
    }

    public static final class Factory {
        public static AppComponent9 instance;
        public static final Factory INSTANCE = new Factory();

        // Builds the component once and reuses it afterwards
        public final AppComponent9 getInstance(Application application) {
            Intrinsics.checkNotNullParameter(application, "application");
            AppComponent9 appComponent9 = instance;
            if (appComponent9 == null) {
                Builder builder = AppComponentBuilders.create();
                // The builder receives the application context. The built component is stored
                // before it is returned, so later calls skip building, even when given a different
                // Application.
                Context applicationContext = application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
                AppComponent9 build = builder.setContext(applicationContext).build();
                instance = build;
                return build;
            }
            return appComponent9;
        }
    }
}

/*
 * Injection component for FeatureScreen, built by Factory.create from the application context and
 * the application's own component wrapped in ComponentDeps.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public interface AppComponent3 {
    Factory Companion = Factory.INSTANCE;

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        public final AppComponent3 create(Context appContext) {
            Intrinsics.checkNotNullParameter(appContext, "appContext");
            // A context that is not the ComponentApplication itself fails this cast with
            // ClassCastException.
            return ViewModelComponent.builder().build(new ComponentDeps(appContext, ((ComponentApplication) appContext).appComponent()));
        }
    }

    void inject(FeatureScreen injectionTarget);

    public interface ComponentBuilder {
        AppComponent3 build(ViewModelDependencies componentDependencies);
    }
}

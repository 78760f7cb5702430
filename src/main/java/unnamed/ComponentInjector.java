/*
 * Declares injection entry points for the offer fragment, screen and presenter, plus a factory
 * that builds the component from the application context.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public interface ComponentInjector {
    Factory Companion = Factory.INSTANCE;

    void injectInto(NotifyingOfferFragment notifyingOfferFragment);

    void injectFeature(OfferFragment offerFragment);

    void injectService(OfferPresenter offerPresenter);

    public interface Builder {
        ComponentInjector build(AppDependencies appDependencies);
    }

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        public final ComponentInjector createComponent(Context appContext) {
            Intrinsics.checkNotNullParameter(appContext, "appContext");
            Builder builder = OfferComponent.builder();
            // The cast requires appContext to be an object implementing ComponentApplication; any
            // other Context throws ClassCastException here.
            ComponentApplication application = (ComponentApplication) appContext;
            // The same object is handed to the dependencies both as a Context and as the
            // application.
            return builder.build(new DependenciesImpl(appContext, application));
        }
    }
}

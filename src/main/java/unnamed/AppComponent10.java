/*
 * Builds the app's dependency graph from an application context and lets callers inject into an
 * InteractorDelegate. Factory.create takes a ScrollableSource from the application, wraps it with
 * the context in ComponentDependenciesImpl, and hands that to the builder, so the graph reads only
 * the context and the scheduler.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public interface AppComponent10 {

    Factory Companion = Factory.INSTANCE;

    final class Factory {
        public static final Factory INSTANCE = new Factory();

        public final AppComponent10 create(@NotNull Context appContext) {
            Intrinsics.checkNotNullParameter(appContext, "appContext");
            var builder = ComponentImpl.builder();
            // The cast requires the context passed in to be a ComponentApplication; any other
            // Context throws ClassCastException here.
            var applicationDependencies = ((ComponentApplication) appContext).getScrollableSource();
            var componentDependencies = new ComponentDependenciesImpl(appContext, applicationDependencies);
            return builder.build(componentDependencies);
        }
    }

    /** What the graph reads of the app: its context and the hints' scheduler. */
    interface ComponentDependencies {
        Context getContext();

        Scheduler getScheduler();
    }

    interface Builder {
        AppComponent10 build(ComponentDependencies dependencies);
    }

    void inject(InteractorDelegate interactorDelegate);
}

/*
 * Holds the application context and a ScrollableSource and exposes them as the graph's
 * dependencies; getScheduler asks the source on every call, so the scheduler is not cached here.
 */
package unnamed;

import android.content.Context;

import unnamed.AppComponent10.ComponentDependencies;

public final class ComponentDependenciesImpl implements ComponentDependencies {
    public final Context context;
    public final ScrollableSource scrollableSource;

    public ComponentDependenciesImpl(Context context, ScrollableSource scrollableSource) {
        this.context = context;
        this.scrollableSource = scrollableSource;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Scheduler getScheduler() {
        return scrollableSource.getScheduler();
    }
}

/*
 * Wires a small graph that starts from a context source. Preferences are built from the context, a
 * TooltipRepository is built from Preferences, and that repository is held once per component as
 * its Scheduler. Builder takes an AppComponent9 directly. Factory takes CoreDependencies and turns
 * its getContext into one; only this route stores the dependencies that inject reads.
 */
package unnamed;

import android.content.Context;

import com.evtevex.rider.common.monitoring.MonitoringLocationWorker;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The app's small graph: the preferences and tooltips over a context (built from AppComponent9),
 * and the location monitoring worker's members (built from its CoreDependencies).
 */
public final class DaggerAppComponent {

    public final DaggerAppComponent self;

    public Provider<Context> contextProvider;
    /**
     * Unscoped: each get builds a new Preferences over the context.
     */
    public Provider<Preferences> settingsProvider;
    /**
     * Unscoped: each get builds a new TooltipRepository over a fresh Preferences.
     */
    public Provider<TooltipRepository> sessionProvider;
    /**
     * DoubleCheck caches the first result, so every getScheduler call on one component returns the
     * same repository instance.
     */
    public Provider<Scheduler> managerProvider;

    public CoreDependencies dependencies;

    public DaggerAppComponent(AppComponent9 appComponent9) {
        this.self = this;
        initialize(appComponent9);
    }

    public DaggerAppComponent(CoreDependencies dependencies) {
        this.self = this;
        this.dependencies = dependencies;
        // The method reference serves as the AppComponent9, so the context is read from
        // dependencies.getContext() each time contextProvider is asked.
        initialize(dependencies::getContext);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Factory factory() {
        return new Factory();
    }

    /**
     * The lambdas read the other provider fields only when get is called, so nothing is built
     * here; the chain from context to Preferences to TooltipRepository runs on demand.
     */
    public final void initialize(final AppComponent9 module) {
        this.contextProvider = new AppComponent9_ContextModule_ProvideContextFactory(module);
        this.settingsProvider = () -> new Preferences(this.contextProvider.get());
        this.sessionProvider = () -> new TooltipRepository(this.settingsProvider.get());
        this.managerProvider = DoubleCheck.provider(() -> this.sessionProvider.get());
    }

    public Scheduler getScheduler() {
        return this.managerProvider.get();
    }

    /**
     * The worker's settings from the entry point's remote config; its tracker is the app's
     * TrackManager, which fans the events out to the trackers.
     */
    public void inject(MonitoringLocationWorker worker) {
        // Needs a component made through factory(): only that route sets dependencies, and a
        // Builder-made component would throw NullPointerException when dependencies is read below.
        // Each call gives the worker a new Preferences.
        worker.preferencesProvider = this.settingsProvider.get();
        // Throws if the entry point's getScreenFlow returns null.
        worker.remoteConfig = Preconditions.checkNotNull(dependencies.getEntryPoint().getScreenFlow());
        worker.trackerManager = ServiceLocator2.get(TrackManager.class);
    }

    public static final class Factory {

        public DaggerAppComponent create(CoreDependencies dependencies) {
            return new DaggerAppComponent(Preconditions.checkNotNull(dependencies));
        }

    }

    public static final class Builder {

        public AppComponent9 module;

        public Builder() {
        }

        public Builder setModule(AppComponent9 module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerAppComponent build() {
            // Throws IllegalStateException when setModule was never called.
            Preconditions.checkBuilderRequirement(module, AppComponent9.class);
            return new DaggerAppComponent(module);
        }

    }

    public static final class AppComponent9_ContextModule_ProvideContextFactory implements Provider<Context> {

        public final AppComponent9 module;

        public AppComponent9_ContextModule_ProvideContextFactory(AppComponent9 module) {
            this.module = module;
        }

        @Override
        public Context get() {
            // Throws NullPointerException if provideContext returns null; the module is asked
            // again on every get.
            return Preconditions.checkNotNullFromComponent(module.provideContext());
        }

    }

}

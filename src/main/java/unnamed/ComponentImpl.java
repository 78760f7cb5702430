/*
 * Dagger component that wires a chain of providers once at construction and uses the last one to
 * inject InteractorDelegate. Context and Scheduler come from ComponentDependencies through the two
 * nested adapter providers. The settings service and preferences are built from the context and
 * cached, then combined with the scheduler and context into the cache-store provider. build()
 * checks the dependencies and constructs the component, whose constructor runs initialize().
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import unnamed.AppComponent10.ComponentDependencies;

public final class ComponentImpl implements AppComponent10 {
    public Provider<CacheStore> cacheStoreProvider;
    public Provider<Context> contextProvider;
    public Provider<SelectableOption> selectableOptionProvider;
    public Provider<Preferences> preferencesProvider;
    public Provider<SettingsService> settingsServiceProvider;
    public final ComponentImpl self = this;
    public Provider<Scheduler> schedulerProvider;

    public static final class ContextProvider implements Provider<Context> {
        public final ComponentDependencies componentDependencies;

        public ContextProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public Context get() {
            // checkNotNullFromComponent throws if the dependencies return a null context, so null
            // never enters the provider graph.
            return Preconditions.checkNotNullFromComponent(this.componentDependencies.getContext());
        }
    }

    public static final class SchedulerProvider implements Provider<Scheduler> {
        public final ComponentDependencies componentDependencies;

        public SchedulerProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public Scheduler get() {
            return Preconditions.checkNotNullFromComponent(this.componentDependencies.getScheduler());
        }
    }

    public static AppComponent10.Builder builder() {
        return new ComponentFactoryImpl();
    }

    /**
     * Order matters: each provider field is assigned before any factory that takes it is built,
     * because the factories receive the current field values.
     */
    public final void initialize(ProvidersModule providersModule, ComponentDependencies componentDependencies) {
        this.contextProvider = new ContextProvider(componentDependencies);
        this.settingsServiceProvider = DoubleCheck.provider(ContextModule.create(providersModule, this.contextProvider));
        this.preferencesProvider = DoubleCheck.provider(PreferencesModule.create(providersModule, this.contextProvider));
        this.schedulerProvider = new SchedulerProvider(componentDependencies);
        this.cacheStoreProvider = ProvidesFactory.create(this.settingsServiceProvider, this.preferencesProvider, this.schedulerProvider, this.contextProvider);
        // DoubleCheck wraps the uncached cache-store provider so the first get() result is reused;
        // the raw cast exposes it as a SelectableOption provider.
        this.selectableOptionProvider = DoubleCheck.provider((Provider) this.cacheStoreProvider);
    }

    public final InteractorDelegate injectInternal(InteractorDelegate interactorDelegate) {
        // Every inject call hands the delegate the same cached instance as its target state.
        TargetStateSetter.setTargetState(interactorDelegate, this.selectableOptionProvider.get());
        return interactorDelegate;
    }

    @Override
    public void inject(InteractorDelegate interactorDelegate) {
        injectInternal(interactorDelegate);
    }

    public ComponentImpl(ProvidersModule providersModule, ComponentDependencies componentDependencies) {
        initialize(providersModule, componentDependencies);
    }

    public static final class ComponentFactoryImpl implements AppComponent10.Builder {
        public ComponentFactoryImpl() {
        }

        @Override
        public AppComponent10 build(ComponentDependencies componentDependencies) {
            Preconditions.checkNotNull(componentDependencies);
            return new ComponentImpl(new ProvidersModule(), componentDependencies);
        }
    }
}

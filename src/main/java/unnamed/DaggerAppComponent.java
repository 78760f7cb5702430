package unnamed;

import android.content.Context;

public final class DaggerAppComponent implements AppComponent2 {

    public final DaggerAppComponent self;

    public Provider<Context> contextProvider;
    public Provider<Preferences> settingsProvider;
    public Provider<TooltipRepository> sessionProvider;
    public Provider<Scheduler> managerProvider;

    public DaggerAppComponent(AppComponent9 appComponent9) {
        this.self = this;
        initialize(appComponent9);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is built from the one assigned just before it. The assignments must stay in
     * this order, or a factory would receive a null provider.
     */
    public final void initialize(final AppComponent9 module) {
        this.contextProvider = new AppComponent9_ContextModule_ProvideContextFactory(module);
        this.settingsProvider = PreferencesFactory.create(this.contextProvider);
        this.sessionProvider = TooltipRepositoryFactory.create(this.settingsProvider);
        // Wrapped in DoubleCheck, so getScheduler returns the same instance on every call for this
        // component.
        this.managerProvider = DoubleCheck.provider(this.sessionProvider);
    }

    @Override
    public Scheduler getScheduler() {
        return this.managerProvider.get();
    }

    public static final class Builder {

        public AppComponent9 module;

        public Builder() {
        }

        public Builder setModule(AppComponent9 module) {
            // A null module is rejected here.
            this.module = Preconditions5.checkNotNull(module);
            return this;
        }

        public AppComponent2 build() {
            // Throws if setModule was never called.
            Preconditions5.checkBuilderRequirement(module, AppComponent9.class);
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
            // A null context from the module throws instead of being provided.
            return Preconditions5.checkNotNullFromComponent(module.provideContext());
        }

    }

}

/*
 * Dagger factory for ShiftViewModel. create() and the constructor only store providers, and
 * nothing is fetched until get(). Each get() pulls one value from each of the ten constructor
 * providers, builds a new view model through provideInstance, then passes it and the Optional
 * client to Injector.inject before returning it.
 */
package unnamed;

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Optional;

/**
 * Builds a ShiftViewModel from eleven providers: ten go to the constructor, and the optional
 * ErrorCallback2 is injected once the object exists.
 */
public final class DocumentsFactory implements Factory<ShiftViewModel> {
    public final Provider<NavigationHelper2> cacheProvider;
    public final Provider<ShiftContract> dataSourceProvider;
    public final Provider<TabDelegate> errorProvider;
    public final Provider<RemoteConfig> contextProvider;
    public final Provider<Converter<FileInfoResponse, FileInfoModel>> mapperProvider;
    public final Provider<WorkPreferencesApi> clockProvider;
    public final Provider<GlobalRouter> networkProvider;
    /**
     * This Optional is fetched only in get(), after the view model exists, and is handed unopened
     * to Injector.inject.
     */
    public final Provider<Optional<ErrorCallback2>> optionalClientProvider;
    public final Provider<StartShiftLocationProvider> localeProvider;
    public final Provider<FreeSlotsApi> sessionProvider;
    public final Provider<LocalRouter> settingsProvider;

    /**
     * Go by type, not field name: localeProvider supplies the StartShiftLocationProvider, networkProvider the
     * GlobalRouter, clockProvider the WorkPreferencesApi, cacheProvider the NavigationHelper2. The
     * parameter order here is the order create() and callers use.
     */
    public DocumentsFactory(Provider<ShiftContract> dataSourceProvider, Provider<StartShiftLocationProvider> localeProvider, Provider<NavigationHelper2> cacheProvider, Provider<LocalRouter> settingsProvider, Provider<WorkPreferencesApi> clockProvider, Provider<FreeSlotsApi> sessionProvider, Provider<GlobalRouter> networkProvider, Provider<TabDelegate> errorProvider, Provider<RemoteConfig> contextProvider, Provider<Converter<FileInfoResponse, FileInfoModel>> mapperProvider, Provider<Optional<ErrorCallback2>> optionalClientProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.localeProvider = localeProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
        this.networkProvider = networkProvider;
        this.errorProvider = errorProvider;
        this.contextProvider = contextProvider;
        this.mapperProvider = mapperProvider;
        this.optionalClientProvider = optionalClientProvider;
    }

    /**
     * Delegates to the constructor in the same argument order and fetches nothing from the
     * providers.
     */
    public static DocumentsFactory create(Provider<ShiftContract> dataSourceProvider, Provider<StartShiftLocationProvider> localeProvider, Provider<NavigationHelper2> cacheProvider, Provider<LocalRouter> settingsProvider, Provider<WorkPreferencesApi> clockProvider, Provider<FreeSlotsApi> sessionProvider, Provider<GlobalRouter> networkProvider, Provider<TabDelegate> errorProvider, Provider<RemoteConfig> contextProvider, Provider<Converter<FileInfoResponse, FileInfoModel>> mapperProvider, Provider<Optional<ErrorCallback2>> optionalClientProvider) {
        return new DocumentsFactory(dataSourceProvider, localeProvider, cacheProvider, settingsProvider, clockProvider, sessionProvider, networkProvider, errorProvider, contextProvider, mapperProvider, optionalClientProvider);
    }

    /**
     * Takes no client, so a ShiftViewModel made only through this method has no ErrorCallback2
     * injected.
     */
    public static ShiftViewModel provideInstance(ShiftContract repository, StartShiftLocationProvider errorHandler, NavigationHelper2 analytics, LocalRouter stateStorage, WorkPreferencesApi database, FreeSlotsApi activeJobPrefs, GlobalRouter ruleParser, TabDelegate settings, RemoteConfig context, Converter<FileInfoResponse, FileInfoModel> mapper) {
        // Arguments reach ShiftViewModel by position. As with the fields, parameter names here do
        // not match their types: for example, errorHandler is the StartShiftLocationProvider,
        // ruleParser the GlobalRouter and database the WorkPreferencesApi.
        return new ShiftViewModel(repository, errorHandler, analytics, stateStorage, database, activeJobPrefs, ruleParser, settings, context, mapper);
    }

    @Override
    public ShiftViewModel get() {
        // Each provider is queried once per call, in the ShiftViewModel constructor's parameter
        // order: ShiftContract, StartShiftLocationProvider, NavigationHelper2, LocalRouter,
        // WorkPreferencesApi, FreeSlotsApi, GlobalRouter, TabDelegate, RemoteConfig, then the
        // converter.
        ShiftViewModel viewModel = provideInstance(this.dataSourceProvider.get(), this.localeProvider.get(), this.cacheProvider.get(), this.settingsProvider.get(), this.clockProvider.get(), this.sessionProvider.get(), this.networkProvider.get(), this.errorProvider.get(), this.contextProvider.get(), this.mapperProvider.get());
        // Injection runs after construction, so the ErrorCallback2 is not available to anything
        // the ShiftViewModel constructor does. A new Optional is fetched on every get().
        Injector.inject(viewModel, this.optionalClientProvider.get());
        return viewModel;
    }
}

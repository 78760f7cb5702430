package unnamed;

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse;

import java.util.Optional;

/**
 * Builds a ShiftViewModel from eleven providers: ten go to the constructor, and the optional
 * ApiClient is injected once the object exists.
 */
public final class DocumentsFactory implements Factory<ShiftViewModel> {
    public final Provider<NavigationHelper2> cacheProvider;
    public final Provider<ShiftContract> dataSourceProvider;
    public final Provider<TabDelegate> errorProvider;
    public final Provider<AppSettings> contextProvider;
    public final Provider<Converter<FileInfoResponse, FileInfoModel>> mapperProvider;
    public final Provider<WorkPreferencesApi> clockProvider;
    public final Provider<AppRouter> networkProvider;
    public final Provider<Optional<ApiClient>> optionalClientProvider;
    public final Provider<ErrorHandler> localeProvider;
    public final Provider<ActiveJobPrefs> sessionProvider;
    public final Provider<LocalRouter> settingsProvider;

    /**
     * Go by type, not field name: localeProvider supplies the ErrorHandler, networkProvider the
     * AppRouter, clockProvider the WorkPreferencesApi, cacheProvider the NavigationHelper2. The
     * parameter order here is the order create() and callers use.
     */
    public DocumentsFactory(Provider<ShiftContract> dataSourceProvider, Provider<ErrorHandler> localeProvider, Provider<NavigationHelper2> cacheProvider, Provider<LocalRouter> settingsProvider, Provider<WorkPreferencesApi> clockProvider, Provider<ActiveJobPrefs> sessionProvider, Provider<AppRouter> networkProvider, Provider<TabDelegate> errorProvider, Provider<AppSettings> contextProvider, Provider<Converter<FileInfoResponse, FileInfoModel>> mapperProvider, Provider<Optional<ApiClient>> optionalClientProvider) {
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

    public static DocumentsFactory create(Provider<ShiftContract> dataSourceProvider, Provider<ErrorHandler> localeProvider, Provider<NavigationHelper2> cacheProvider, Provider<LocalRouter> settingsProvider, Provider<WorkPreferencesApi> clockProvider, Provider<ActiveJobPrefs> sessionProvider, Provider<AppRouter> networkProvider, Provider<TabDelegate> errorProvider, Provider<AppSettings> contextProvider, Provider<Converter<FileInfoResponse, FileInfoModel>> mapperProvider, Provider<Optional<ApiClient>> optionalClientProvider) {
        return new DocumentsFactory(dataSourceProvider, localeProvider, cacheProvider, settingsProvider, clockProvider, sessionProvider, networkProvider, errorProvider, contextProvider, mapperProvider, optionalClientProvider);
    }

    /**
     * Takes no client, so a ShiftViewModel made only through this method has no ApiClient
     * injected.
     */
    public static ShiftViewModel provideInstance(ShiftContract repository, ErrorHandler errorHandler, NavigationHelper2 analytics, LocalRouter stateStorage, WorkPreferencesApi database, ActiveJobPrefs activeJobPrefs, AppRouter ruleParser, TabDelegate settings, AppSettings context, Converter<FileInfoResponse, FileInfoModel> mapper) {
        return new ShiftViewModel(repository, errorHandler, analytics, stateStorage, database, activeJobPrefs, ruleParser, settings, context, mapper);
    }

    @Override
    public ShiftViewModel get() {
        // Every provider is read again and a new ShiftViewModel is built on each call.
        ShiftViewModel viewModel = provideInstance(this.dataSourceProvider.get(), this.localeProvider.get(), this.cacheProvider.get(), this.settingsProvider.get(), this.clockProvider.get(), this.sessionProvider.get(), this.networkProvider.get(), this.errorProvider.get(), this.contextProvider.get(), this.mapperProvider.get());
        // The client arrives after the constructor has run, so the constructor cannot use it.
        Injector.injectClient(viewModel, this.optionalClientProvider.get());
        return viewModel;
    }
}

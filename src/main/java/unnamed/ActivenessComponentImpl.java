/*
 * Builds the dependency graph of the activeness feature by hand, in the style of Dagger.
 * initialize creates one Provider per binding, running from the API and repositories through
 * converters and interactors up to the view models. The inject methods then hand the results to
 * fragments, bottom sheets, a widget and two workers. A provider wrapped in DoubleCheck keeps the
 * first object it builds for the life of this component, while a plain lambda builds a new object
 * on every get(). Outside objects come from ActivenessDependencies through the Get*Provider
 * classes. Every screen receives the same cached ViewModelProvider.Factory, which is backed by a
 * map from view-model class to the provider that builds it.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkManager;

import com.evtevex.rider.activeness_impl.data.dto.AchievementDetailResponse;
import com.evtevex.rider.activeness_impl.data.dto.AchievementGroupResponse;
import com.evtevex.rider.activeness_impl.data.dto.AchievementLevelResponse;
import com.evtevex.rider.activeness_impl.data.dto.ActivenessAchievementDetailResponse;
import com.evtevex.rider.activeness_impl.data.dto.ActivenessAchievementsShortResponse;
import com.evtevex.rider.activeness_impl.data.dto.DayEventResponse;
import com.evtevex.rider.activeness_impl.data.dto.DaySummaryResponse;
import com.evtevex.rider.activeness_impl.data.dto.HistoryResponse;
import com.evtevex.rider.activeness_impl.data.dto.ShortAchievementResponse;
import com.evtevex.rider.activeness_impl.domain.entity.AchievementDetailEntity;
import com.evtevex.rider.activeness_impl.domain.entity.AchievementGroupEntity;
import com.evtevex.rider.activeness_impl.domain.entity.AchievementLevelEntity;
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAchievementDetailEntity;
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAchievementsShortEntity;
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessReportsCalendarEntity;
import com.evtevex.rider.activeness_impl.domain.entity.ShortAchievementEntity;
import com.evtevex.rider.activeness_impl.domain.main.worker.UpdateActivenessPointsWorker;
import com.evtevex.rider.activeness_impl.domain.main.worker.UpdateLoyaltyInfoWorker;

import java.util.Map;
import java.util.Optional;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

/**
 * Create instances through factory() rather than the constructor, so that the four modules are
 * made together with the supplied dependencies.
 */
public final class ActivenessComponentImpl implements ActivenessComponent {
  /**
   * Not cached: each get() asks the dependencies for the network API again, and throws
   * NullPointerException if they return null.
   */
  public Provider<NetworkApi> networkApiProvider;

  public Provider<ActivenessApi3> activenessApi3Provider;

  /**
   * Cached AuthorizationRepository, shared by every repository impl in this component (activeness,
   * events, advantages, reports, achievement detail and tournaments).
   */
  public Provider<AuthorizationRepository> featureCheckProvider;

  /**
   * Unscoped: every call builds a new ActivenessRepoImpl, so only the cache in
   * mainInteractorProvider keeps one instance.
   */
  public Provider<ActivenessRepoImpl> activenessUseCaseProvider;

  public Provider<ActivenessApi> mainInteractorProvider;

  public Provider<ScreenComponent> configStorageProvider;

  public Provider<RemoteConfig2> remoteConfigProvider;

  /**
   * Forwards to entryPointStoreProvider, so anything reached through this field gets the cached
   * ActivenessInteractorImpl typed as ActivenessInteractor.
   */
  public Provider<ActivenessInteractor> settingsStoreProvider;

  public Provider<ActivenessInteractor> activenessSessionStateProvider;

  public Provider<Paginator> paginatorProvider;

  /**
   * Not cached: each get() re-reads the Context from the dependencies, and throws
   * NullPointerException if it is null.
   */
  public Provider<Context> contextProvider;

  public Provider<ActivenessDayMapper> activenessDayMapperProvider;

  public Provider<Converter<DaySummaryResponse, DayItem>> daySummaryConverterProvider;

  public Provider<Converter<DayEventResponse, ActivenessHistoryDetails>> dayEventConverterProvider;

  public Provider<ActivenessHistoryMapper> historyMapperProvider;

  public Provider<Converter<HistoryResponse, HistoryDayPage>> historyConverterProvider;

  public Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public Provider<TrackManager> trackManagerProvider;

  public Provider<ErrorCallback2> errorCallbackProvider;

  /**
   * Each get() wraps the one cached error callback in a new Optional, which is always present.
   */
  public Provider<Optional<ErrorCallback2>> optionalErrorCallbackProvider;

  public Provider<ActivenessHistoryViewModel> historyViewModelProvider;

  public Provider<RemoteConfig2> profileConfigProvider;

  public Provider<RemoteConfig2> configSourceProvider;

  public Provider<MainViewModel> profileSettingsProvider;

  /**
   * This is a separate unscoped provider from activenessUseCaseProvider, and activenessApiProvider
   * caches its result independently of mainInteractorProvider. As a result, two distinct
   * ActivenessRepoImpl objects can exist in one component.
   */
  public Provider<ActivenessRepoImpl> activenessRepoImplProvider;

  public Provider<ActivenessApi> activenessApiProvider;

  public Provider<WorkManager> workManagerFacadeProvider;

  /**
   * Unscoped: every get() builds a new ScreenCoordinator.
   */
  public Provider<ScreenCoordinator> screenCoordinatorProvider;

  public Provider<Preferences> preferencesProvider;

  public Provider<ProfileSettingsSource> profileSettingsSourceProvider;

  public Provider<ShortAchievementMapper> shortAchievementConverterProvider;

  public Provider<ShortAchievementsRepository> shortAchievementsRepositoryProvider;

  public Provider<Converter<ActivenessAchievementsShortResponse, ActivenessAchievementsShortEntity>> achievementsShortConverterProvider;

  public Provider<ActivenessInteractorImpl> activenessInteractorImplProvider;

  public Provider<ActivenessInteractor> entryPointStoreProvider;

  /**
   * A second cached ShortAchievementMapper, separate from shortAchievementConverterProvider. The
   * response-to-entity side and the entity-to-model side therefore never share a mapper object.
   */
  public Provider<ShortAchievementMapper> shortAchievementModelConverterProvider;

  public Provider<AchievementsShortModelMapper> achievementsShortModelMapperProvider;

  public Provider<Converter<ActivenessAchievementsShortEntity, AchievementsShortModel>> achievementsShortModelConverterProvider;

  public Provider<FragmentProvider2> tkProvider;

  public Provider<DatabaseHelper> navigationHolderProvider;

  public Provider<GlobalRouter> globalRouterProvider;

  public Provider<ActivenessViewModel> activenessMainViewModelProvider;

  public Provider<ActivenessLevelsRepo> activenessLevelsRepoProvider;

  public Provider<ActivenessLevelsSource> activenessLevelsMapperProvider;

  public Provider<ActivenessLevelsInteractorImpl> activenessLevelsInteractorImplProvider;

  public Provider<ActivenessHistoryStore> activenessHistoryStoreProvider;

  public Provider<ActivenessLevelsViewModel> activenessLevelsViewModelProvider;

  public Provider<ActivenessAdvantagesRepoImpl> advantagesRepositoryProvider;

  public Provider<ActivenessAdvantagesRepo> advantagesSourceProvider;

  public Provider<AdvantagesPresenter> advantagesPresenterProvider;

  public Provider<AdvantagesInteractor> advantagesInteractorProvider;

  public Provider<AdvantagesListViewModel> advantagesListViewModelProvider;

  public Provider<AdvantagesViewModel> advantagesModelMapperProvider;

  public Provider<LevelDetailsViewModel> advantagesScreenStoreProvider;

  public Provider<AdvantageDetailsViewModel> advantagesDetailsViewModelProvider;

  public Provider<LevelDetailViewModel> advantagesRouterProvider;

  public Provider<ActivenessReportsRepoImpl> activenessReportsRepoImplProvider;

  public Provider<ActivenessRepository> activenessRepositoryProvider;

  public Provider<ActivenessDayDetailMapper> activenessReportsMapperProvider;

  public Provider<DayDetailsReportResponseMapper> activenessDaysMapperProvider;

  public Provider<ActivenessReportsInteractorImpl> activenessReportsInteractorImplProvider;

  public Provider<ActivenessReportsInteractor> activenessReportsUseCaseProvider;

  public Provider<Converter<ActivenessReportsCalendarEntity, ActivenessReportsCalendarModel>> calendarConverterProvider;

  public Provider<DayDetailsConverter> activenessDatesRepositoryProvider;

  public Provider<Converter<ActivenessDayDetailsEntity, ActivenessDayDetailsModel>> dayDetailsConverterProvider;

  public Provider<ActivenessReportsViewModel> activenessReportsViewModelProvider;

  public Provider<AchievementsViewModel> achievementGroupsViewModelProvider;

  public Provider<Converter<AchievementLevelResponse, AchievementLevelEntity>> achievementLevelConverterProvider;

  public Provider<AchievementGroupMapper> achievementGroupResponseMapperProvider;

  public Provider<Converter<AchievementGroupResponse, AchievementGroupEntity>> achievementGroupConverterProvider;

  public Provider<AchievementGroupStore> achievementGroupStoreProvider;

  public Provider<Converter<AchievementDetailResponse, AchievementDetailEntity>> achievementDetailConverterProvider;

  public Provider<ActivenessAchievementDetailMapper> activenessAchievementDetailResponseMapperProvider;

  public Provider<Converter<ActivenessAchievementDetailResponse, ActivenessAchievementDetailEntity>> activenessAchievementDetailConverterProvider;

  public Provider<ActivenessAchievementDetailRepoImpl> achievementDetailRepoImplProvider;

  public Provider<AchievementDetailRepository> achievementDetailStoreProvider;

  public Provider<AchievementDetailInteractor> achievementDetailInteractorProvider;

  public Provider<Converter<AchievementLevelEntity, AchievementLevelModel>> achievementLevelModelConverterProvider;

  public Provider<AchievementLevelStore> achievementLevelStoreProvider;

  public Provider<Converter<AchievementGroupEntity, AchievementGroup>> achievementGroupModelConverterProvider;

  public Provider<AchievementDetailMapper> activenessAchievementsShortStoreImplProvider;

  public Provider<Converter<AchievementDetailEntity, AchievementDetailModel>> achievementDetailModelConverterProvider;

  public Provider<AchievementDetailsProvider> achievementDetailsProviderProvider;

  public Provider<Converter<ActivenessAchievementDetailEntity, ActivenessAchievementDetailModel>> activenessAchievementDetailModelConverterProvider;

  public Provider<ActivenessAchievementDetailViewModel> achievementDetailViewModel2Provider;

  public Provider<AchievementDetailViewModel> achievementDetailViewModelProvider;

  public Provider<ActivenessTournamentsViewModel> tournamentsProviderProvider;

  public Provider<ActivenessActiveTournamentsRepoImpl> activenessActiveTournamentsRepoImplProvider;

  public Provider<ActivenessTournamentsInteractorImpl> tournamentsInteractorImplProvider;

  public Provider<TournamentsInteractor> tournamentsInteractorProvider;

  public Provider<ActiveTournamentsViewModel> activeTournamentsViewModelProvider;

  public Provider<PastTournamentsViewModel> pastTournamentsViewModelProvider;

  public Provider<PastTournamentsViewModel> pastTournamentsInteractorProvider;

  /**
   * Holds providers, not view models: a view model is built only when its class is asked for
   * through this map.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  public Provider<MapViewModelFactory2> mapViewModelFactory2Provider;

  /**
   * The single factory handed to every fragment and bottom sheet, cached so that all of them get
   * the same object.
   */
  public Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final ActivenessComponentImpl activenessComponentImpl = this;

  /**
   * The modules are not stored in fields: they live on only as captures inside the provider
   * lambdas that initialize creates.
   */
  public ActivenessComponentImpl(NetworkApiModule2 networkApiModule2, ServiceModule serviceModule,
      DispatchersModule dispatchersModule, RouterModule routerModule, ActivenessDependencies dependencies) {

    initialize(networkApiModule2, serviceModule, dispatchersModule, routerModule, dependencies);

  }

  /**
   * Field order matters only for providers that are passed as objects, as in
   * DoubleCheck.provider(x) or Factory.create(x), because x must already be assigned at that
   * point. A lambda reads its fields only when it runs, so it may refer to a field assigned later.
   * For example, settingsStoreProvider refers to entryPointStoreProvider, which is set near the
   * end of this method.
   */
  public final void initialize(final NetworkApiModule2 networkApiModule2,
      final ServiceModule serviceModule, final DispatchersModule dispatchersModule, final RouterModule routerModule,
      final ActivenessDependencies dependencies) {
    this.networkApiProvider = new GetNetworkApiProvider(dependencies);

    // One cached API object, created from the module and the network API provider, is passed to
    // every repository impl below.
    this.activenessApi3Provider = DoubleCheck.provider(DataSourceFactory2.create(networkApiModule2, networkApiProvider));

    // The service from the module is cast on the first get(). If that service is not an
    // AuthorizationRepository, this fails there with ClassCastException, and nothing is cached.
    this.featureCheckProvider = DoubleCheck.provider(() -> (AuthorizationRepository) networkApiModule2.provideNetworkService(networkApiProvider.get()));

    this.activenessUseCaseProvider = () -> new ActivenessRepoImpl(activenessApi3Provider.get(), featureCheckProvider.get());

    this.mainInteractorProvider = DoubleCheck.provider((Provider) activenessUseCaseProvider);

    this.configStorageProvider = new GetConfigStorageProvider(dependencies);

    // Cached experiments config built from the config storage. The same instance is later reached
    // through profileConfigProvider and configSourceProvider, and it is also passed to the
    // interactor factory.
    this.remoteConfigProvider = DoubleCheck.provider(() -> serviceModule.provideExperimentsConfig(configStorageProvider.get()));

    // A forward reference to a field assigned later in this method. It works only as long as
    // nothing calls this provider's get() before that assignment has run.
    this.settingsStoreProvider = () -> entryPointStoreProvider.get();

    // settingsStoreProvider returns the cached interactor, so this cache ends up holding the very
    // object that entryPointStoreProvider holds. The history screen and the main screen therefore
    // see the same interactor.
    this.activenessSessionStateProvider = DoubleCheck.provider((Provider) settingsStoreProvider);

    // The paginator is cached, so every ActivenessHistoryViewModel built from this component works with the
    // same Paginator object.
    this.paginatorProvider = DoubleCheck.provider(PaginatorFactory.create());

    this.contextProvider = new GetContextProvider(dependencies);

    // The Context is read once, when the mapper is built, because daySummaryConverterProvider
    // caches the first mapper.
    this.activenessDayMapperProvider = () -> new ActivenessDayMapper(contextProvider.get());

    this.daySummaryConverterProvider = DoubleCheck.provider((Provider) activenessDayMapperProvider);

    this.dayEventConverterProvider = DoubleCheck.provider(DayEventMapper::new);

    // Combines the cached day-summary converter (DaySummaryResponse to DayItem) and the cached
    // day-event converter. Wrapped in DoubleCheck below, it becomes the single
    // HistoryResponse-to-HistoryDayPage converter.
    this.historyMapperProvider = () -> new ActivenessHistoryMapper(daySummaryConverterProvider.get(), dayEventConverterProvider.get());

    this.historyConverterProvider = DoubleCheck.provider((Provider) historyMapperProvider);

    this.coroutineDispatchersProvider = DoubleCheck.provider(ProvidedValueFactory2.create(dispatchersModule));

    this.trackManagerProvider = new GetTrackManagerProvider(dependencies);

    // The error callback is built once from the module and the network API provider. Every view
    // model below receives this same callback.
    this.errorCallbackProvider = DoubleCheck.provider(ServiceProviderFactory.create(networkApiModule2, networkApiProvider));

    // OptionalProvider uses Optional.of. If the callback provider ever returned null, every
    // view-model provider that asks for this Optional would throw NullPointerException.
    this.optionalErrorCallbackProvider = OptionalProvider.create(errorCallbackProvider);

    // Builds a new history view model on each call. Its interactor, paginator, converter and
    // dispatchers are cached objects shared between calls, while the track manager is read again
    // from the dependencies. Injector.withErrorHandler receives the model together with the
    // present Optional callback.
    this.historyViewModelProvider = () -> Injector.withErrorHandler(new ActivenessHistoryViewModel(activenessSessionStateProvider.get(), paginatorProvider.get(), historyConverterProvider.get(), coroutineDispatchersProvider.get(), trackManagerProvider.get()), optionalErrorCallbackProvider.get());

    // A plain alias, so profileConfigProvider and remoteConfigProvider are the same Provider
    // object.
    this.profileConfigProvider = remoteConfigProvider;

    // The delegate is already cached, so this provider returns the same experiments config object
    // as remoteConfigProvider.
    this.configSourceProvider = DoubleCheck.provider((Provider) profileConfigProvider);

    this.profileSettingsProvider = () -> Injector.withErrorHandler(new MainViewModel(configSourceProvider.get(), trackManagerProvider.get()), optionalErrorCallbackProvider.get());

    this.activenessRepoImplProvider = () -> new ActivenessRepoImpl(activenessApi3Provider.get(), featureCheckProvider.get());

    this.activenessApiProvider = DoubleCheck.provider((Provider) activenessRepoImplProvider);

    // Cached WorkManager, obtained from serviceModule.provideTagManager with the component's
    // Context.
    this.workManagerFacadeProvider = DoubleCheck.provider(() -> serviceModule.provideTagManager(contextProvider.get()));

    this.screenCoordinatorProvider = ScreenCoordinator::new;

    // Cached preferences, built by the module from the context provider. The same instance goes to
    // the interactor and to UpdateLoyaltyInfoWorker.
    this.preferencesProvider = DoubleCheck.provider(ProvidePreferencesFactory.create(serviceModule, contextProvider));

    // ProfileSettingsSource is looked up in ServiceLocator2 on the first get(), and that result is
    // reused afterwards.
    this.profileSettingsSourceProvider = DoubleCheck.provider(() -> ServiceLocator2.get(ProfileSettingsSource.class));

    this.shortAchievementConverterProvider = DoubleCheck.provider(ShortAchievementMapper::new);

    // Each call wraps the cached ShortAchievementMapper in a new ShortAchievementsRepository. The
    // next field caches the first one, which then acts as the response-to-entity converter for
    // short achievements.
    this.shortAchievementsRepositoryProvider = () -> new ShortAchievementsRepository(shortAchievementConverterProvider.get());

    this.achievementsShortConverterProvider = DoubleCheck.provider((Provider) shortAchievementsRepositoryProvider);

    // The raw-cast screenCoordinatorProvider fills the factory's entry-point converter slot, and
    // it builds a new ScreenCoordinator for each interactor the factory creates. The factory
    // itself is not cached, so each of its get() calls creates a new ActivenessInteractorImpl.
    this.activenessInteractorImplProvider = ActivenessInteractorImplFactory.create(activenessApiProvider, workManagerFacadeProvider, (Provider) screenCoordinatorProvider, preferencesProvider, trackManagerProvider, profileSettingsSourceProvider, remoteConfigProvider, achievementsShortConverterProvider);

    // The one interactor instance of this component. The entry-point widget, the main and
    // achievements view models and, through settingsStoreProvider, the history view model all use
    // it.
    this.entryPointStoreProvider = DoubleCheck.provider((Provider) activenessInteractorImplProvider);

    this.shortAchievementModelConverterProvider = DoubleCheck.provider(ShortAchievementMapper::new);

    // The model-side counterpart of the short-achievements chain: the cached second
    // ShortAchievementMapper goes inside AchievementsShortModelMapper, and the next line caches
    // that mapper.
    this.achievementsShortModelMapperProvider = () -> new AchievementsShortModelMapper(shortAchievementModelConverterProvider.get());

    this.achievementsShortModelConverterProvider = DoubleCheck.provider((Provider) achievementsShortModelMapperProvider);

    this.tkProvider = new GetTkProvider(dependencies);

    this.navigationHolderProvider = new GetNavigationHolderProvider(dependencies);

    // Cached router built by RouterModule from the navigation holder. Every view model that
    // navigates receives this same router.
    this.globalRouterProvider = DoubleCheck.provider(RouterProvider.create(routerModule, navigationHolderProvider));

    // Each ActivenessViewModel gets a new EntryPointFormatter but the shared interactor and
    // router. The cached model converter is cast to Mapper3, so it must actually implement that
    // type, or construction fails with ClassCastException.
    this.activenessMainViewModelProvider = () -> Injector.withErrorHandler(new ActivenessViewModel(entryPointStoreProvider.get(), new EntryPointFormatter(), (Mapper3<ActivenessAchievementsShortEntity, AchievementsShortModel>) achievementsShortModelConverterProvider.get(), tkProvider.get(), globalRouterProvider.get()), optionalErrorCallbackProvider.get());

    // ActivenessEventsMapper::new is passed as a provider, so each repository the factory builds
    // gets a new mapper. The cache on the next line keeps only the first repository.
    this.activenessLevelsRepoProvider = ActivenessEventsFactory.create(activenessApi3Provider, (Provider) featureCheckProvider, ActivenessEventsMapper::new);

    this.activenessLevelsMapperProvider = DoubleCheck.provider((Provider) activenessLevelsRepoProvider);

    // Each call builds a new levels interactor around the cached repository.
    // activenessHistoryStoreProvider caches the first one, so every ActivenessLevelsViewModel
    // shares it.
    this.activenessLevelsInteractorImplProvider = () -> new ActivenessLevelsInteractorImpl(activenessLevelsMapperProvider.get(), trackManagerProvider.get());

    this.activenessHistoryStoreProvider = DoubleCheck.provider((Provider) activenessLevelsInteractorImplProvider);

    // Besides the router and the cached levels interactor, the view model receives a value
    // produced by ModelFactory3's shared instance on each construction.
    this.activenessLevelsViewModelProvider = () -> Injector.withErrorHandler(new ActivenessLevelsViewModel(globalRouterProvider.get(), activenessHistoryStoreProvider.get(), ModelFactory3.getInstance().get()), optionalErrorCallbackProvider.get());

    // The advantages repository is built from the shared API and AuthorizationRepository, plus the
    // mapper provider from ActivenessAdvantagesMapperFactory. advantagesSourceProvider caches the
    // first repository it builds.
    this.advantagesRepositoryProvider = ActivenessAdvantagesPresenterFactory.create(activenessApi3Provider, (Provider) featureCheckProvider, (Provider) ActivenessAdvantagesMapperFactory.getInstance());

    this.advantagesSourceProvider = DoubleCheck.provider((Provider) advantagesRepositoryProvider);

    // The advantages presenter is cached as advantagesInteractorProvider. The list view model
    // therefore always talks to one presenter, while it gets a new AdvantagesItemMapper per
    // instance.
    this.advantagesPresenterProvider = () -> new AdvantagesPresenter(advantagesSourceProvider.get(), trackManagerProvider.get());

    this.advantagesInteractorProvider = DoubleCheck.provider((Provider) advantagesPresenterProvider);

    this.advantagesListViewModelProvider = () -> Injector.withErrorHandler(new AdvantagesListViewModel(globalRouterProvider.get(), advantagesInteractorProvider.get(), new AdvantagesItemMapper()), optionalErrorCallbackProvider.get());

    // These four view models need at most the track manager. Each get() still creates a new
    // instance and wraps it with the shared error callback.
    this.advantagesModelMapperProvider = () -> Injector.withErrorHandler(new AdvantagesViewModel(trackManagerProvider.get()), optionalErrorCallbackProvider.get());

    this.advantagesScreenStoreProvider = () -> Injector.withErrorHandler(new LevelDetailsViewModel(trackManagerProvider.get()), optionalErrorCallbackProvider.get());

    this.advantagesDetailsViewModelProvider = () -> Injector.withErrorHandler(new AdvantageDetailsViewModel(), optionalErrorCallbackProvider.get());

    this.advantagesRouterProvider = () -> Injector.withErrorHandler(new LevelDetailViewModel(), optionalErrorCallbackProvider.get());

    // The reports chain: a cached repository impl, a cached interactor that gets a new
    // ActivenessDaysResponseMapper when it is built, and the day-details mapper result from
    // ResultProviderFactory.
    this.activenessReportsRepoImplProvider = () -> new ActivenessReportsRepoImpl(activenessApi3Provider.get(), featureCheckProvider.get());

    this.activenessRepositoryProvider = DoubleCheck.provider((Provider) activenessReportsRepoImplProvider);

    this.activenessReportsMapperProvider = ActivenessDayDetailMapper::new;

    this.activenessDaysMapperProvider = ResultProviderFactory.create(activenessReportsMapperProvider);

    // Built once in practice, because activenessReportsUseCaseProvider caches the first interactor
    // this lambda returns.
    this.activenessReportsInteractorImplProvider = () -> new ActivenessReportsInteractorImpl(activenessRepositoryProvider.get(), new ActivenessDaysResponseMapper(), activenessDaysMapperProvider.get());

    this.activenessReportsUseCaseProvider = DoubleCheck.provider((Provider) activenessReportsInteractorImplProvider);

    this.calendarConverterProvider = DoubleCheck.provider(CalendarConverter::new);

    // Unscoped DayDetailsConverter constructor. The next line caches its first instance as the
    // day-details entity-to-model converter.
    this.activenessDatesRepositoryProvider = DayDetailsConverter::new;

    this.dayDetailsConverterProvider = DoubleCheck.provider((Provider) activenessDatesRepositoryProvider);

    // The reports view model comes from ActivenessReportsFactory, which receives the cached use
    // case, both cached converters and the optional error callback.
    this.activenessReportsViewModelProvider = ActivenessReportsFactory.create(activenessReportsUseCaseProvider, calendarConverterProvider, dayDetailsConverterProvider, optionalErrorCallbackProvider);

    // The achievements list shares the interactor, the short-achievements model converter and the
    // router with ActivenessViewModel.
    this.achievementGroupsViewModelProvider = () -> Injector.withErrorHandler(new AchievementsViewModel(entryPointStoreProvider.get(), achievementsShortModelConverterProvider.get(), globalRouterProvider.get()), optionalErrorCallbackProvider.get());

    this.achievementLevelConverterProvider = DoubleCheck.provider(AchievementLevelConverter::new);

    // The response side of the achievement-detail chain nests cached converters. The level
    // converter sits inside AchievementGroupMapper, which sits inside AchievementGroupStore, which
    // sits inside ActivenessAchievementDetailMapper. Because every layer is cached, each exists
    // once per component.
    this.achievementGroupResponseMapperProvider = () -> new AchievementGroupMapper((Mapper3<AchievementLevelResponse, AchievementLevelEntity>) achievementLevelConverterProvider.get());

    this.achievementGroupConverterProvider = DoubleCheck.provider((Provider) achievementGroupResponseMapperProvider);

    // The cast to AchievementGroupMapper relies on achievementGroupConverterProvider caching the
    // AchievementGroupMapper built one line up.
    this.achievementGroupStoreProvider = () -> new AchievementGroupStore((AchievementGroupMapper) achievementGroupConverterProvider.get());

    this.achievementDetailConverterProvider = DoubleCheck.provider((Provider) achievementGroupStoreProvider);

    this.activenessAchievementDetailResponseMapperProvider = () -> new ActivenessAchievementDetailMapper((Mapper3<AchievementDetailResponse, AchievementDetailEntity>) achievementDetailConverterProvider.get());

    this.activenessAchievementDetailConverterProvider = DoubleCheck.provider((Provider) activenessAchievementDetailResponseMapperProvider);

    // The repository receives the outermost cached converter of the chain.
    // achievementDetailStoreProvider caches the first repository it builds.
    this.achievementDetailRepoImplProvider = () -> new ActivenessAchievementDetailRepoImpl(activenessApi3Provider.get(), featureCheckProvider.get(), (Mapper3<ActivenessAchievementDetailResponse, ActivenessAchievementDetailEntity>) activenessAchievementDetailConverterProvider.get());

    this.achievementDetailStoreProvider = DoubleCheck.provider((Provider) achievementDetailRepoImplProvider);

    // Unscoped: each detail view model gets a new AchievementDetailInteractor that wraps the one
    // cached repository.
    this.achievementDetailInteractorProvider = () -> new AchievementDetailInteractor(achievementDetailStoreProvider.get());

    this.achievementLevelModelConverterProvider = DoubleCheck.provider(AchievementLevelModelConverter::new);

    // The model side nests in the same way. AchievementLevelModelConverter goes inside
    // AchievementLevelStore, then AchievementDetailMapper, then AchievementDetailsProvider, and
    // each one is cached.
    this.achievementLevelStoreProvider = () -> new AchievementLevelStore((AchievementLevelModelConverter) achievementLevelModelConverterProvider.get());

    this.achievementGroupModelConverterProvider = DoubleCheck.provider((Provider) achievementLevelStoreProvider);

    this.activenessAchievementsShortStoreImplProvider = () -> new AchievementDetailMapper((Mapper3<AchievementGroupEntity, AchievementGroup>) achievementGroupModelConverterProvider.get());

    this.achievementDetailModelConverterProvider = DoubleCheck.provider((Provider) activenessAchievementsShortStoreImplProvider);

    this.achievementDetailsProviderProvider = () -> new AchievementDetailsProvider((AchievementDetailMapper) achievementDetailModelConverterProvider.get());

    this.activenessAchievementDetailModelConverterProvider = DoubleCheck.provider((Provider) achievementDetailsProviderProvider);

    // Combines a fresh detail interactor, the cached entity-to-model converter and the shared
    // router.
    this.achievementDetailViewModel2Provider = () -> Injector.withErrorHandler(new ActivenessAchievementDetailViewModel(achievementDetailInteractorProvider.get(), activenessAchievementDetailModelConverterProvider.get(), globalRouterProvider.get()), optionalErrorCallbackProvider.get());

    // View models with no constructor arguments. Only the error callback is attached.
    this.achievementDetailViewModelProvider = () -> Injector.withErrorHandler(new AchievementDetailViewModel(), optionalErrorCallbackProvider.get());

    this.tournamentsProviderProvider = () -> Injector.withErrorHandler(new ActivenessTournamentsViewModel(), optionalErrorCallbackProvider.get());

    this.activenessActiveTournamentsRepoImplProvider = () -> new ActivenessActiveTournamentsRepoImpl(activenessApi3Provider.get(), featureCheckProvider.get());

    // ResultFactory wraps the unscoped tournaments repository provider.
    // tournamentsInteractorProvider caches its first result, so the active and past tournament
    // screens share one interactor.
    this.tournamentsInteractorImplProvider = ResultFactory.create(activenessActiveTournamentsRepoImplProvider);

    this.tournamentsInteractorProvider = DoubleCheck.provider((Provider) tournamentsInteractorImplProvider);

    this.activeTournamentsViewModelProvider = () -> Injector.withErrorHandler(new ActiveTournamentsViewModel(tournamentsInteractorProvider.get(), globalRouterProvider.get()), optionalErrorCallbackProvider.get());

    // Both past-tournament providers are built from the same inputs: the cached tournaments
    // interactor and the optional error callback.
    this.pastTournamentsViewModelProvider = TournamentsPresenterFactory.create(tournamentsInteractorProvider, optionalErrorCallbackProvider);

    this.pastTournamentsInteractorProvider = TournamentsPresenterFactory.create(tournamentsInteractorProvider, optionalErrorCallbackProvider);

    // Each key is a view-model class and each value the provider that builds that view model. The
    // builder only stores the providers and calls none of them.
    this.viewModelMapProvider = (Provider) MapProviderFactory.builder(17).put(ActivenessHistoryViewModel.class, historyViewModelProvider).put(MainViewModel.class, profileSettingsProvider)
        .put(ActivenessViewModel.class, activenessMainViewModelProvider).put(ActivenessLevelsViewModel.class, activenessLevelsViewModelProvider)
        .put(AdvantagesListViewModel.class, advantagesListViewModelProvider).put(AdvantagesViewModel.class, advantagesModelMapperProvider)
        .put(LevelDetailsViewModel.class, advantagesScreenStoreProvider).put(AdvantageDetailsViewModel.class, advantagesDetailsViewModelProvider)
        .put(LevelDetailViewModel.class, advantagesRouterProvider).put(ActivenessReportsViewModel.class, activenessReportsViewModelProvider)
        .put(AchievementsViewModel.class, achievementGroupsViewModelProvider).put(ActivenessAchievementDetailViewModel.class, achievementDetailViewModel2Provider)
        .put(AchievementDetailViewModel.class, achievementDetailViewModelProvider).put(ActivenessTournamentsViewModel.class, tournamentsProviderProvider)
        .put(ActiveTournamentsViewModel.class, activeTournamentsViewModelProvider).put(PastTournamentsViewModel.class, pastTournamentsViewModelProvider)
        .put(PastTournamentsViewModel.class, pastTournamentsInteractorProvider).build();

    this.mapViewModelFactory2Provider = ViewModelFactoryModule.create((Provider) viewModelMapProvider);

    // Caching the factory means every injected screen holds the same factory object, and through
    // it the same map of providers.
    this.viewModelFactoryProvider = DoubleCheck.provider((Provider) mapViewModelFactory2Provider);
  }

  /**
   * Each create() on the returned factory builds an independent component with its own modules and
   * caches. Two components never share cached objects.
   */
  public static ActivenessComponent.Factory factory() {
    return new ComponentFactory();
  }

  /**
   * The widget gets the component's single interactor, but a new EntryPointFormatter on every
   * injection.
   */
  public final EntryPointWidget injectEntryPointWidget(EntryPointWidget instance) {
    EntryPointFieldSetters.setStore(instance, entryPointStoreProvider.get());
    EntryPointFieldSetters.setCallback(instance, new EntryPointFormatter());
    return instance;
  }

  /**
   * The worker gets the cached activeness API and preferences, which are the same objects the
   * interactor uses.
   */
  public final UpdateLoyaltyInfoWorker injectUpdateLoyaltyInfoWorker(UpdateLoyaltyInfoWorker instance) {
    UpdateLoyaltyInfoWorkerInjector.injectActivenessApi(instance, activenessApiProvider.get());
    UpdateLoyaltyInfoWorkerInjector.injectPreferences(instance, preferencesProvider.get());
    // screenCoordinator() builds a new coordinator on every call and does
    // not go through screenCoordinatorProvider, so nothing is shared with the interactor's
    // coordinator.
    UpdateLoyaltyInfoWorkerInjector.injectScreenCoordinator(instance, screenCoordinator());
    return instance;
  }

  /**
   * Each fragment inject method follows one pattern: it hands over the cached view-model factory
   * and returns the same instance, so view models are created later from the map.
   */
  public final ActivenessAchievementsFragment injectAchievementGroupsFragment(ActivenessAchievementsFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public final ActiveTournamentsFragment injectActiveTournamentsFragment(ActiveTournamentsFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public final AdvantagesFragment injectAdvantagesFragment(AdvantagesFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public final MainFragment injectProfileSettingsFragment(MainFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public final AdvantagesFragment2 injectAdvantagesScreenFragment(AdvantagesFragment2 instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public final LevelDetailsFragment injectActivenessLevelDetailsFragment(LevelDetailsFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public final PastTournamentsFragment injectPastTournamentsFragment(PastTournamentsFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public final ActivenessReportsFragment injectActivenessReportsFragment(ActivenessReportsFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public final ActivenessUserInfoFragment injectActivenessEntryFragment(ActivenessUserInfoFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public final ActivenessTournamentsListFragment injectTournamentsFragment(ActivenessTournamentsListFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public final HistoryFragment2 injectHistoryFragment2(HistoryFragment2 instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * ActivenessView goes through ActivenessMainFragmentInjector instead of BaseFragmentInjector,
   * but it receives the same cached factory.
   */
  public final ActivenessView injectActivenessMainFragment(ActivenessView instance) {
    ActivenessMainFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Bottom sheets go through ViewModelFragmentInjector and share the cached factory with the
   * fragments.
   */
  public final AdvantageDetailsFragment injectActivenessInfoBottomSheet(AdvantageDetailsFragment instance) {
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public final LevelDetailFragment injectActivenessRulesBottomSheet(LevelDetailFragment instance) {
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Receives only the cached activeness API, the same instance UpdateLoyaltyInfoWorker gets.
   */
  public final UpdateActivenessPointsWorker injectUpdateActivenessPointsWorker(UpdateActivenessPointsWorker instance) {
    UpdateActivenessPointsWorkerInjector.injectActivenessApi(instance, activenessApiProvider.get());
    return instance;
  }

  /**
   * Each inject override forwards to the matching inject* method and discards the returned
   * instance.
   */
  @Override
  public void inject(AchievementDetailsFragment instance) {
    injectActivenessAchievementDetailFragment(instance);
  }

  @Override
  public void inject(ActivenessUserInfoFragment instance) {
    injectActivenessEntryFragment(instance);
  }

  @Override
  public void inject(AdvantagesFragment2 instance) {
    injectAdvantagesScreenFragment(instance);
  }

  @Override
  public void inject(AchievementDetailFragment instance) {
    injectAchievementDetailFragment(instance);
  }

  @Override
  public void inject(MainFragment instance) {
    injectProfileSettingsFragment(instance);
  }

  @Override
  public void inject(LevelDetailFragment instance) {
    injectActivenessRulesBottomSheet(instance);
  }

  @Override
  public void inject(UpdateLoyaltyInfoWorker instance) {
    injectUpdateLoyaltyInfoWorker(instance);
  }

  @Override
  public void inject(AdvantagesFragment instance) {
    injectAdvantagesFragment(instance);
  }

  @Override
  public void inject(LevelDetailsFragment instance) {
    injectActivenessLevelDetailsFragment(instance);
  }

  @Override
  public void inject(EntryPointWidget instance) {
    injectEntryPointWidget(instance);
  }

  @Override
  public void inject(UpdateActivenessPointsWorker instance) {
    injectUpdateActivenessPointsWorker(instance);
  }

  @Override
  public void inject(ActivenessView instance) {
    injectActivenessMainFragment(instance);
  }

  @Override
  public void inject(ActivenessAchievementsFragment instance) {
    injectAchievementGroupsFragment(instance);
  }

  @Override
  public void inject(PastTournamentsFragment instance) {
    injectPastTournamentsFragment(instance);
  }

  @Override
  public void inject(ActivenessTournamentsListFragment instance) {
    injectTournamentsFragment(instance);
  }

  @Override
  public void inject(HistoryFragment2 instance) {
    injectHistoryFragment2(instance);
  }

  @Override
  public void inject(ActivenessReportsFragment instance) {
    injectActivenessReportsFragment(instance);
  }

  @Override
  public void inject(ActiveTournamentsFragment instance) {
    injectActiveTournamentsFragment(instance);
  }

  @Override
  public void inject(AdvantageDetailsFragment instance) {
    injectActivenessInfoBottomSheet(instance);
  }

  /**
   * No caching: each call returns a new ScreenCoordinator that no other object in the graph
   * shares.
   */
  public final ScreenCoordinator screenCoordinator() {
    return new ScreenCoordinator();
  }

  public final AchievementDetailFragment injectAchievementDetailFragment(AchievementDetailFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public final AchievementDetailsFragment injectActivenessAchievementDetailFragment(AchievementDetailsFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Stores only the dependencies object. Each get() calls the dependency getter again, and
   * checkNotNullFromComponent throws NullPointerException if that getter returns null.
   */
  public static final class GetNavigationHolderProvider implements Provider<DatabaseHelper> {
    public final ActivenessDependencies dependencies;

    public GetNavigationHolderProvider(ActivenessDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public DatabaseHelper get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getNavigationHolder());
    }
  }

  public static final class GetTkProvider implements Provider<FragmentProvider2> {
    public final ActivenessDependencies dependencies;

    public GetTkProvider(ActivenessDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public FragmentProvider2 get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getTkProvider());
    }
  }

  public static final class GetTrackManagerProvider implements Provider<TrackManager> {
    public final ActivenessDependencies dependencies;

    public GetTrackManagerProvider(ActivenessDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public TrackManager get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getTrackManager());
    }
  }

  public static final class GetContextProvider implements Provider<Context> {
    public final ActivenessDependencies dependencies;

    public GetContextProvider(ActivenessDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getContext());
    }
  }

  public static final class GetConfigStorageProvider implements Provider<ScreenComponent> {
    public final ActivenessDependencies dependencies;

    public GetConfigStorageProvider(ActivenessDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ScreenComponent get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getConfigStorage());
    }
  }

  /**
   * The cached API, AuthorizationRepository and error callback each read the network API from here
   * once. Other callers trigger a new lookup on every get().
   */
  public static final class GetNetworkApiProvider implements Provider<NetworkApi> {
    public final ActivenessDependencies dependencies;

    public GetNetworkApiProvider(ActivenessDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public NetworkApi get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getNetworkApi());
    }
  }

  /**
   * create() rejects null dependencies before anything is built. It then creates fresh instances
   * of all four modules for the new component.
   */
  public static final class ComponentFactory implements ActivenessComponent.Factory {
    @Override
    public ActivenessComponent create(ActivenessDependencies dependencies) {
      Preconditions.checkNotNull(dependencies);
      return new ActivenessComponentImpl(new NetworkApiModule2(), new ServiceModule(), new DispatchersModule(), new RouterModule(), dependencies);
    }
  }

  // Wraps a provider so that each value is delivered as a present Optional.
  public static final class OptionalProvider<T> implements Provider<Optional<T>> {
    /**
     * The constructor rejects a null delegate, so get() can call it without a check.
     */
    public final Provider<T> delegate;

    public OptionalProvider(Provider<T> delegate) {
      this.delegate = Preconditions.checkNotNull(delegate);
    }

    /**
     * The raw return type lets the result be assigned to a Provider<Optional<...>> field without
     * a cast at the call site.
     */
    public static Provider create(Provider delegate) {
      return of(delegate);
    }

    /**
     * The typed variant that create forwards to.
     */
    public static <T> Provider<Optional<T>> of(Provider<T> delegate) {
      return new OptionalProvider<>(delegate);
    }

    @Override
    public Optional<T> get() {
      // Optional.of throws NullPointerException if the delegate returns null, so an empty Optional
      // never comes out of this provider.
      return Optional.of(delegate.get());
    }
  }
}

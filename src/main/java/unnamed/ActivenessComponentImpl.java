package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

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

/**
 * Holds one provider per binding of the activeness feature. All of them are assigned once, in
 * initialize, and are only read after that.
 */
public final class ActivenessComponentImpl implements ActivenessComponent {
  public Provider5<NetworkApi> networkApiProvider;

  public Provider5<ActivenessApi3> activenessApi3Provider;

  public Provider5<FeatureCheck> featureCheckProvider;

  public Provider5<ActivenessUseCase> activenessUseCaseProvider;

  public Provider5<MainInteractor> mainInteractorProvider;

  public Provider5<ConfigStorage> configStorageProvider;

  public Provider5<RemoteConfig2> remoteConfigProvider;

  public Provider5<SettingsStore> settingsStoreProvider;

  public Provider5<ActivenessSessionState> activenessSessionStateProvider;

  public Provider5<Paginator> paginatorProvider;

  public Provider5<Context> contextProvider;

  public Provider5<ActivenessDayMapper> activenessDayMapperProvider;

  public Provider5<Converter<DaySummaryResponse, DaySummaryEntity>> daySummaryConverterProvider;

  public Provider5<Converter<DayEventResponse, DayEvent>> dayEventConverterProvider;

  public Provider5<HistoryMapper> historyMapperProvider;

  public Provider5<Converter<HistoryResponse, HistoryDayPage>> historyConverterProvider;

  public Provider5<CoroutineDispatchers> coroutineDispatchersProvider;

  public Provider5<TrackManager> trackManagerProvider;

  public Provider5<ErrorCallback2> errorCallbackProvider;

  public Provider5<Optional<ErrorCallback2>> optionalErrorCallbackProvider;

  public Provider5<HistoryViewModel> historyViewModelProvider;

  public Provider5<ProfileConfig> profileConfigProvider;

  public Provider5<ConfigSource> configSourceProvider;

  public Provider5<ProfileSettings> profileSettingsProvider;

  public Provider5<ActivenessRepoImpl> activenessRepoImplProvider;

  public Provider5<ActivenessApi> activenessApiProvider;

  public Provider5<WorkManagerFacade> workManagerFacadeProvider;

  public Provider5<ScreenStore> screenStoreProvider;

  public Provider5<ScreenCoordinator> screenCoordinatorProvider;

  public Provider5<Preferences> preferencesProvider;

  public Provider5<ProfileSettingsSource> profileSettingsSourceProvider;

  public Provider5<Converter<ShortAchievementResponse, ShortAchievementEntity>> shortAchievementConverterProvider;

  public Provider5<ShortAchievementsRepository> shortAchievementsRepositoryProvider;

  public Provider5<Converter<ActivenessAchievementsShortResponse, ActivenessAchievementsShortEntity>> achievementsShortConverterProvider;

  public Provider5<ActivenessInteractorImpl> activenessInteractorImplProvider;

  public Provider5<EntryPointStore> entryPointStoreProvider;

  public Provider5<Converter<ShortAchievementEntity, ShortAchievementModel>> shortAchievementModelConverterProvider;

  public Provider5<AchievementsShortModelMapper> achievementsShortModelMapperProvider;

  public Provider5<Converter<ActivenessAchievementsShortEntity, AchievementsShortModel>> achievementsShortModelConverterProvider;

  public Provider5<TkProvider> tkProvider;

  public Provider5<NavigationHolder> navigationHolderProvider;

  public Provider5<GlobalRouter> globalRouterProvider;

  public Provider5<ActivenessMainViewModel> activenessMainViewModelProvider;

  public Provider5<ActivenessLevelsRepo> activenessLevelsRepoProvider;

  public Provider5<ActivenessLevelsMapper> activenessLevelsMapperProvider;

  public Provider5<ActivenessLevelsInteractorImpl> activenessLevelsInteractorImplProvider;

  public Provider5<ActivenessHistoryStore> activenessHistoryStoreProvider;

  public Provider5<ActivenessLevelsViewModel> activenessLevelsViewModelProvider;

  public Provider5<AdvantagesRepository> advantagesRepositoryProvider;

  public Provider5<AdvantagesSource> advantagesSourceProvider;

  public Provider5<AdvantagesPresenter> advantagesPresenterProvider;

  public Provider5<AdvantagesInteractor> advantagesInteractorProvider;

  public Provider5<AdvantagesListViewModel> advantagesListViewModelProvider;

  public Provider5<AdvantagesModelMapper> advantagesModelMapperProvider;

  public Provider5<AdvantagesScreenStore> advantagesScreenStoreProvider;

  public Provider5<AdvantagesDetailsViewModel> advantagesDetailsViewModelProvider;

  public Provider5<AdvantagesRouter> advantagesRouterProvider;

  public Provider5<ActivenessReportsRepoImpl> activenessReportsRepoImplProvider;

  public Provider5<ActivenessRepository> activenessRepositoryProvider;

  public Provider5<ActivenessDayDetailsBlockMapper> activenessDayDetailsBlockMapperProvider;

  public Provider5<ActivenessReportsMapper> activenessReportsMapperProvider;

  public Provider5<ActivenessDaysMapper> activenessDaysMapperProvider;

  public Provider5<ActivenessReportsInteractorImpl> activenessReportsInteractorImplProvider;

  public Provider5<ActivenessReportsUseCase> activenessReportsUseCaseProvider;

  public Provider5<Converter<ActivenessReportsCalendarEntity, ActivenessReportsCalendarModel>> calendarConverterProvider;

  public Provider5<ActivenessDatesRepoImpl> activenessDatesRepoImplProvider;

  public Provider5<ActivenessDatesRepository> activenessDatesRepositoryProvider;

  public Provider5<Converter<ActivenessDayDetailsEntity, ActivenessDayDetailsBlock>> dayDetailsConverterProvider;

  public Provider5<ActivenessReportsViewModel> activenessReportsViewModelProvider;

  public Provider5<AchievementGroupsViewModel> achievementGroupsViewModelProvider;

  public Provider5<Converter<AchievementLevelResponse, AchievementLevelEntity>> achievementLevelConverterProvider;

  public Provider5<AchievementGroupResponseMapper> achievementGroupResponseMapperProvider;

  public Provider5<Converter<AchievementGroupResponse, AchievementGroupEntity>> achievementGroupConverterProvider;

  public Provider5<AchievementGroupStore> achievementGroupStoreProvider;

  public Provider5<Converter<AchievementDetailResponse, AchievementDetailEntity>> achievementDetailConverterProvider;

  public Provider5<ActivenessAchievementDetailResponseMapper> activenessAchievementDetailResponseMapperProvider;

  public Provider5<Converter<ActivenessAchievementDetailResponse, ActivenessAchievementDetailEntity>> activenessAchievementDetailConverterProvider;

  public Provider5<AchievementDetailRepoImpl> achievementDetailRepoImplProvider;

  public Provider5<AchievementDetailStore> achievementDetailStoreProvider;

  public Provider5<AchievementDetailInteractor> achievementDetailInteractorProvider;

  public Provider5<Converter<AchievementLevelEntity, AchievementLevelModel>> achievementLevelModelConverterProvider;

  public Provider5<AchievementLevelStore> achievementLevelStoreProvider;

  public Provider5<Converter<AchievementGroupEntity, AchievementGroup>> achievementGroupModelConverterProvider;

  public Provider5<ActivenessAchievementsShortStoreImpl> activenessAchievementsShortStoreImplProvider;

  public Provider5<Converter<AchievementDetailEntity, AchievementDetailModel>> achievementDetailModelConverterProvider;

  public Provider5<AchievementDetailsProvider> achievementDetailsProviderProvider;

  public Provider5<Converter<ActivenessAchievementDetailEntity, ActivenessAchievementDetailModel>> activenessAchievementDetailModelConverterProvider;

  public Provider5<AchievementDetailViewModel2> achievementDetailViewModel2Provider;

  public Provider5<AchievementDetailViewModel> achievementDetailViewModelProvider;

  public Provider5<TournamentsProvider> tournamentsProviderProvider;

  public Provider5<ActivenessActiveTournamentsRepoImpl> activenessActiveTournamentsRepoImplProvider;

  public Provider5<TournamentsInteractorImpl> tournamentsInteractorImplProvider;

  public Provider5<TournamentsInteractor> tournamentsInteractorProvider;

  public Provider5<ActiveTournamentsViewModel> activeTournamentsViewModelProvider;

  public Provider5<PastTournamentsViewModel> pastTournamentsViewModelProvider;

  public Provider5<PastTournamentsInteractor> pastTournamentsInteractorProvider;

  public Provider5<Map<Class<? extends BaseViewModel>, Provider5<BaseViewModel>>> viewModelMapProvider;

  public Provider5<MapViewModelFactory2> mapViewModelFactory2Provider;

  public Provider5<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final ActivenessComponentImpl activenessComponentImpl = this;

  /**
   * The constructor does nothing but wire the graph. No provider is called here, so no dependency
   * is read until the first injection or lookup.
   */
  public ActivenessComponentImpl(NetworkApiModule2 networkApiModule2, ServiceModule serviceModule,
      DispatchersModule dispatchersModule, UiModule uiModule, ActivenessDependencies dependencies) {

    initialize(networkApiModule2, serviceModule, dispatchersModule, uiModule, dependencies);

  }

  /**
   * The order of the assignments matters. Each create(...) call captures the current value of the
   * fields passed to it. A field read before its own assignment would be captured as null and fail
   * on the first get().
   */
  public final void initialize(final NetworkApiModule2 networkApiModule2,
      final ServiceModule serviceModule, final DispatchersModule dispatchersModule, final UiModule uiModule,
      final ActivenessDependencies dependencies) {
    // The Get*Provider wrappers read ActivenessDependencies on every get(), not once, so callers
    // that are not cached see whatever the dependencies return at that moment.
    this.networkApiProvider = new GetNetworkApiProvider(dependencies);

    // DoubleCheck.provider keeps the first object get() returns and hands back that same object
    // afterwards. Bindings wrapped this way have one instance per component. Bindings left
    // unwrapped build a new object on every get().
    this.activenessApi3Provider = DoubleCheck.provider(ProvideActivenessApi3Factory.create(networkApiModule2, networkApiProvider));

    this.featureCheckProvider = DoubleCheck.provider(ProvideFeatureCheckFactory.create(networkApiModule2, networkApiProvider));

    this.activenessUseCaseProvider = ActivenessUseCaseFactory.create(activenessApi3Provider, featureCheckProvider);

    // Only this cached alias is shared. Anything that reads activenessUseCaseProvider directly
    // gets a fresh instance each time. The same split applies to every other field assigned from
    // DoubleCheck.provider over an unwrapped factory below.
    this.mainInteractorProvider = DoubleCheck.provider((Provider5) activenessUseCaseProvider);

    this.configStorageProvider = new GetConfigStorageProvider(dependencies);

    this.remoteConfigProvider = DoubleCheck.provider(ProvideRemoteConfigFactory.create(serviceModule, configStorageProvider));

    this.settingsStoreProvider = SettingsStoreFactory.create(mainInteractorProvider, remoteConfigProvider);

    this.activenessSessionStateProvider = DoubleCheck.provider((Provider5) settingsStoreProvider);

    // The paginator is cached, so every HistoryViewModel built from this component works with the
    // same Paginator object.
    this.paginatorProvider = DoubleCheck.provider(PaginatorFactory.create());

    this.contextProvider = new GetContextProvider(dependencies);

    this.activenessDayMapperProvider = ActivenessDayMapperFactory.create(contextProvider);

    this.daySummaryConverterProvider = DoubleCheck.provider((Provider5) activenessDayMapperProvider);

    this.dayEventConverterProvider = DoubleCheck.provider((Provider5) DayEventMapperFactory.create());

    this.historyMapperProvider = HistoryMapperFactory.create(daySummaryConverterProvider, dayEventConverterProvider);

    this.historyConverterProvider = DoubleCheck.provider((Provider5) historyMapperProvider);

    this.coroutineDispatchersProvider = DoubleCheck.provider(ProvideCoroutineDispatchersFactory.create(dispatchersModule));

    this.trackManagerProvider = new GetTrackManagerProvider(dependencies);

    // The error callback is cached. Each Optional from the wrapper is a new object, but all of
    // them hold this one callback.
    this.errorCallbackProvider = DoubleCheck.provider(ProvideErrorCallbackFactory.create(networkApiModule2, networkApiProvider));

    // This provider always yields a present Optional, because it is built over a provider that is
    // always bound. If the callback provider ever returned null, get() would throw instead of
    // yielding an empty Optional.
    this.optionalErrorCallbackProvider = OptionalProvider.create(errorCallbackProvider);

    // View model providers are left unwrapped on purpose. Each lookup through the factory map
    // builds a new view model, while the cached collaborators passed in are shared.
    this.historyViewModelProvider = HistoryViewModelFactory.create(activenessSessionStateProvider, paginatorProvider, historyConverterProvider, coroutineDispatchersProvider, trackManagerProvider, optionalErrorCallbackProvider);

    this.profileConfigProvider = ProfileConfigFactory.create(remoteConfigProvider);

    this.configSourceProvider = DoubleCheck.provider((Provider5) profileConfigProvider);

    this.profileSettingsProvider = ProfileSettingsFactory.create(configSourceProvider, trackManagerProvider, optionalErrorCallbackProvider);

    this.activenessRepoImplProvider = ActivenessRepoImplFactory.create(activenessApi3Provider, featureCheckProvider);

    this.activenessApiProvider = DoubleCheck.provider((Provider5) activenessRepoImplProvider);

    this.workManagerFacadeProvider = DoubleCheck.provider(ProvideWorkManagerFacadeFactory.create(serviceModule, contextProvider));

    this.screenStoreProvider = ScreenStoreFactory.create((Provider5) ScreenTextFormatterFactory.create(), (Provider5) ScreenColorResolverFactory.create());

    this.screenCoordinatorProvider = ScreenCoordinatorFactory.create(screenStoreProvider);

    this.preferencesProvider = DoubleCheck.provider(ProvidePreferencesFactory.create(serviceModule, contextProvider));

    this.profileSettingsSourceProvider = DoubleCheck.provider(ProvideProfileSettingsSourceFactory.create(serviceModule));

    this.shortAchievementConverterProvider = DoubleCheck.provider((Provider5) ShortAchievementConverterFactory.create());

    this.shortAchievementsRepositoryProvider = ShortAchievementsRepositoryFactory.create(shortAchievementConverterProvider);

    this.achievementsShortConverterProvider = DoubleCheck.provider((Provider5) shortAchievementsRepositoryProvider);

    this.activenessInteractorImplProvider = ActivenessInteractorImplFactory.create(activenessApiProvider, workManagerFacadeProvider, (Provider5) screenCoordinatorProvider, preferencesProvider, trackManagerProvider, profileSettingsSourceProvider, remoteConfigProvider, achievementsShortConverterProvider);

    // The interactor is cached only through this field. EntryPointWidget and the view models that
    // take entryPointStoreProvider share one instance.
    this.entryPointStoreProvider = DoubleCheck.provider((Provider5) activenessInteractorImplProvider);

    this.shortAchievementModelConverterProvider = DoubleCheck.provider((Provider5) ShortAchievementModelConverterFactory.create());

    this.achievementsShortModelMapperProvider = AchievementsShortModelMapperFactory.create(shortAchievementModelConverterProvider);

    this.achievementsShortModelConverterProvider = DoubleCheck.provider((Provider5) achievementsShortModelMapperProvider);

    this.tkProvider = new GetTkProvider(dependencies);

    this.navigationHolderProvider = new GetNavigationHolderProvider(dependencies);

    // There is one GlobalRouter per component. Every view model that takes it routes through the
    // same object.
    this.globalRouterProvider = DoubleCheck.provider(ProvideGlobalRouterFactory.create(uiModule, navigationHolderProvider));

    this.activenessMainViewModelProvider = ActivenessMainViewModelFactory.create(entryPointStoreProvider, (Provider5) EntryPointFormatterFactory.create(), achievementsShortModelConverterProvider, tkProvider, globalRouterProvider, optionalErrorCallbackProvider);

    this.activenessLevelsRepoProvider = ActivenessLevelsRepoFactory.create(activenessApi3Provider, featureCheckProvider, (Provider5) LevelsResponseMapperFactory.create());

    this.activenessLevelsMapperProvider = DoubleCheck.provider((Provider5) activenessLevelsRepoProvider);

    this.activenessLevelsInteractorImplProvider = ActivenessLevelsInteractorImplFactory.create(activenessLevelsMapperProvider, trackManagerProvider);

    this.activenessHistoryStoreProvider = DoubleCheck.provider((Provider5) activenessLevelsInteractorImplProvider);

    this.activenessLevelsViewModelProvider = ActivenessLevelsViewModelFactory.create(globalRouterProvider, activenessHistoryStoreProvider, (Provider5) LevelsModelMapperFactory.create(), optionalErrorCallbackProvider);

    this.advantagesRepositoryProvider = AdvantagesRepositoryFactory.create(activenessApi3Provider, featureCheckProvider, (Provider5) AdvantagesResponseMapperFactory.create());

    this.advantagesSourceProvider = DoubleCheck.provider((Provider5) advantagesRepositoryProvider);

    this.advantagesPresenterProvider = AdvantagesPresenterFactory.create(advantagesSourceProvider, trackManagerProvider);

    this.advantagesInteractorProvider = DoubleCheck.provider((Provider5) advantagesPresenterProvider);

    this.advantagesListViewModelProvider = AdvantagesListViewModelFactory.create(globalRouterProvider, advantagesInteractorProvider, (Provider5) AdvantagesItemMapperFactory.create(), optionalErrorCallbackProvider);

    this.advantagesModelMapperProvider = AdvantagesModelMapperFactory.create(trackManagerProvider, optionalErrorCallbackProvider);

    this.advantagesScreenStoreProvider = AdvantagesScreenStoreFactory.create(trackManagerProvider, optionalErrorCallbackProvider);

    this.advantagesDetailsViewModelProvider = AdvantagesDetailsViewModelFactory.create(optionalErrorCallbackProvider);

    this.advantagesRouterProvider = AdvantagesRouterFactory.create(optionalErrorCallbackProvider);

    this.activenessReportsRepoImplProvider = ActivenessReportsRepoImplFactory.create(activenessApi3Provider, featureCheckProvider);

    this.activenessRepositoryProvider = DoubleCheck.provider((Provider5) activenessReportsRepoImplProvider);

    this.activenessDayDetailsBlockMapperProvider = ActivenessDayDetailsBlockMapperFactory.create(DayDetailsFormatterFactory.create());

    this.activenessReportsMapperProvider = ActivenessReportsMapperFactory.create(activenessDayDetailsBlockMapperProvider);

    this.activenessDaysMapperProvider = ActivenessDaysMapperFactory.create(activenessReportsMapperProvider);

    this.activenessReportsInteractorImplProvider = ActivenessReportsInteractorImplFactory.create(activenessRepositoryProvider, ReportsDateProviderFactory.create(), activenessDaysMapperProvider);

    this.activenessReportsUseCaseProvider = DoubleCheck.provider((Provider5) activenessReportsInteractorImplProvider);

    this.calendarConverterProvider = DoubleCheck.provider((Provider5) CalendarConverterFactory.create());

    this.activenessDatesRepoImplProvider = ActivenessDatesRepoImplFactory.create(DatesFormatterFactory.create(), DatesRangeFactory.create());

    this.activenessDatesRepositoryProvider = ActivenessDatesRepositoryFactory.create(activenessDatesRepoImplProvider);

    this.dayDetailsConverterProvider = DoubleCheck.provider((Provider5) activenessDatesRepositoryProvider);

    this.activenessReportsViewModelProvider = ActivenessReportsViewModelFactory.create(activenessReportsUseCaseProvider, calendarConverterProvider, dayDetailsConverterProvider, optionalErrorCallbackProvider);

    this.achievementGroupsViewModelProvider = AchievementGroupsViewModelFactory.create(entryPointStoreProvider, achievementsShortModelConverterProvider, globalRouterProvider, optionalErrorCallbackProvider);

    this.achievementLevelConverterProvider = DoubleCheck.provider((Provider5) AchievementLevelConverterFactory.create());

    this.achievementGroupResponseMapperProvider = AchievementGroupResponseMapperFactory.create(achievementLevelConverterProvider);

    this.achievementGroupConverterProvider = DoubleCheck.provider((Provider5) achievementGroupResponseMapperProvider);

    this.achievementGroupStoreProvider = AchievementGroupStoreFactory.create(achievementGroupConverterProvider);

    this.achievementDetailConverterProvider = DoubleCheck.provider((Provider5) achievementGroupStoreProvider);

    this.activenessAchievementDetailResponseMapperProvider = ActivenessAchievementDetailResponseMapperFactory.create(achievementDetailConverterProvider);

    this.activenessAchievementDetailConverterProvider = DoubleCheck.provider((Provider5) activenessAchievementDetailResponseMapperProvider);

    this.achievementDetailRepoImplProvider = AchievementDetailRepoImplFactory.create(activenessApi3Provider, featureCheckProvider, activenessAchievementDetailConverterProvider);

    this.achievementDetailStoreProvider = DoubleCheck.provider((Provider5) achievementDetailRepoImplProvider);

    this.achievementDetailInteractorProvider = AchievementDetailInteractorFactory.create(achievementDetailStoreProvider);

    this.achievementLevelModelConverterProvider = DoubleCheck.provider((Provider5) AchievementLevelModelConverterFactory.create());

    this.achievementLevelStoreProvider = AchievementLevelStoreFactory.create(achievementLevelModelConverterProvider);

    this.achievementGroupModelConverterProvider = DoubleCheck.provider((Provider5) achievementLevelStoreProvider);

    this.activenessAchievementsShortStoreImplProvider = ActivenessAchievementsShortStoreImplFactory.create(achievementGroupModelConverterProvider);

    this.achievementDetailModelConverterProvider = DoubleCheck.provider((Provider5) activenessAchievementsShortStoreImplProvider);

    this.achievementDetailsProviderProvider = AchievementDetailsProviderFactory.create(achievementDetailModelConverterProvider);

    this.activenessAchievementDetailModelConverterProvider = DoubleCheck.provider((Provider5) achievementDetailsProviderProvider);

    this.achievementDetailViewModel2Provider = AchievementDetailViewModel2Factory.create(achievementDetailInteractorProvider, activenessAchievementDetailModelConverterProvider, globalRouterProvider, optionalErrorCallbackProvider);

    this.achievementDetailViewModelProvider = AchievementDetailViewModelFactory.create(optionalErrorCallbackProvider);

    this.tournamentsProviderProvider = TournamentsProviderFactory.create(optionalErrorCallbackProvider);

    this.activenessActiveTournamentsRepoImplProvider = ActivenessActiveTournamentsRepoImplFactory.create(activenessApi3Provider, featureCheckProvider);

    this.tournamentsInteractorImplProvider = TournamentsInteractorImplFactory.create(activenessActiveTournamentsRepoImplProvider);

    this.tournamentsInteractorProvider = DoubleCheck.provider((Provider5) tournamentsInteractorImplProvider);

    this.activeTournamentsViewModelProvider = ActiveTournamentsViewModelFactory.create(tournamentsInteractorProvider, globalRouterProvider, optionalErrorCallbackProvider);

    this.pastTournamentsViewModelProvider = PastTournamentsViewModelFactory.create(tournamentsInteractorProvider, optionalErrorCallbackProvider);

    this.pastTournamentsInteractorProvider = PastTournamentsInteractorFactory.create(tournamentsInteractorProvider, optionalErrorCallbackProvider);

    // The builder is sized 17, which matches the 17 put calls. Adding or removing an entry should
    // keep the two in step. Keys are exact classes, so a lookup under a subclass or interface
    // finds no entry.
    this.viewModelMapProvider = MapProviderFactory.builder(17).put(HistoryViewModel.class, historyViewModelProvider).put(ProfileSettings.class, profileSettingsProvider)
        .put(ActivenessMainViewModel.class, activenessMainViewModelProvider).put(ActivenessLevelsViewModel.class, activenessLevelsViewModelProvider)
        .put(AdvantagesListViewModel.class, advantagesListViewModelProvider).put(AdvantagesModelMapper.class, advantagesModelMapperProvider)
        .put(AdvantagesScreenStore.class, advantagesScreenStoreProvider).put(AdvantagesDetailsViewModel.class, advantagesDetailsViewModelProvider)
        .put(AdvantagesRouter.class, advantagesRouterProvider).put(ActivenessReportsViewModel.class, activenessReportsViewModelProvider)
        .put(AchievementGroupsViewModel.class, achievementGroupsViewModelProvider).put(AchievementDetailViewModel2.class, achievementDetailViewModel2Provider)
        .put(AchievementDetailViewModel.class, achievementDetailViewModelProvider).put(TournamentsProvider.class, tournamentsProviderProvider)
        .put(ActiveTournamentsViewModel.class, activeTournamentsViewModelProvider).put(PastTournamentsViewModel.class, pastTournamentsViewModelProvider)
        .put(PastTournamentsInteractor.class, pastTournamentsInteractorProvider).build();

    this.mapViewModelFactory2Provider = MapViewModelFactory2Factory.create(viewModelMapProvider);

    // The factory is cached, so every fragment and bottom sheet injected below receives the same
    // ViewModelProvider.Factory. That factory still builds view models through the unwrapped
    // providers in the map.
    this.viewModelFactoryProvider = DoubleCheck.provider((Provider5) mapViewModelFactory2Provider);
  }

  /**
   * Each call returns a new ComponentFactory. The factory holds no state, so separate calls behave
   * the same.
   */
  public static ActivenessComponent.Factory factory() {
    return new ComponentFactory();
  }

  /**
   * The entry point store comes from the cached provider and is shared. The formatter is created
   * fresh for each widget injected.
   */
  public final EntryPointWidget injectEntryPointWidget(EntryPointWidget instance) {
    EntryPointWidgetInjector.injectEntryPointStore(instance, entryPointStoreProvider.get());
    EntryPointWidgetInjector.injectEntryPointFormatter(instance, new EntryPointFormatter());
    return instance;
  }

  /**
   * Both workers receive the same cached ActivenessApi.
   */
  public final UpdateLoyaltyInfoWorker injectUpdateLoyaltyInfoWorker(UpdateLoyaltyInfoWorker instance) {
    UpdateLoyaltyInfoWorkerInjector.injectActivenessApi(instance, activenessApiProvider.get());
    UpdateLoyaltyInfoWorkerInjector.injectPreferences(instance, preferencesProvider.get());
    // screenCoordinator() builds a new coordinator over a new ScreenStore on every call and does
    // not go through screenCoordinatorProvider, so nothing is shared with the interactor's
    // coordinator.
    UpdateLoyaltyInfoWorkerInjector.injectScreenCoordinator(instance, screenCoordinator());
    return instance;
  }

  /**
   * Every fragment inject method sets only the view model factory. All view models are then
   * obtained through the map registered in initialize.
   */
  public final AchievementGroupsFragment injectAchievementGroupsFragment(AchievementGroupsFragment instance) {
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

  public final AdvantagesListFragment injectAdvantagesListFragment(AdvantagesListFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public final ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public final AdvantagesScreenFragment injectAdvantagesScreenFragment(AdvantagesScreenFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public final ActivenessLevelsFragment injectActivenessLevelsFragment(ActivenessLevelsFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public final ActivenessLevelDetailsFragment injectActivenessLevelDetailsFragment(ActivenessLevelDetailsFragment instance) {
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

  public final ActivenessEntryFragment injectActivenessEntryFragment(ActivenessEntryFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public final TournamentsFragment injectTournamentsFragment(TournamentsFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public final TournamentsListFragment injectTournamentsListFragment(TournamentsListFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * This fragment uses its own injector instead of BaseFragmentInjector, but it receives the same
   * cached factory.
   */
  public final ActivenessMainFragment injectActivenessMainFragment(ActivenessMainFragment instance) {
    ActivenessMainFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Bottom sheets go through BaseBottomSheetInjector and share the cached factory with the
   * fragments.
   */
  public final ActivenessInfoBottomSheet injectActivenessInfoBottomSheet(ActivenessInfoBottomSheet instance) {
    BaseBottomSheetInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public final ActivenessRulesBottomSheet injectActivenessRulesBottomSheet(ActivenessRulesBottomSheet instance) {
    BaseBottomSheetInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public final UpdateActivenessPointsWorker injectUpdateActivenessPointsWorker(UpdateActivenessPointsWorker instance) {
    UpdateActivenessPointsWorkerInjector.injectActivenessApi(instance, activenessApiProvider.get());
    return instance;
  }

  /**
   * Each call returns a new ScreenStore with new formatter and colour resolver objects. Nothing is
   * cached.
   */
  public final ScreenStore screenStore() {
    return new ScreenStore(new ScreenTextFormatter(), new ScreenColorResolver());
  }

  /**
   * Each inject override only delegates to the matching inject* method. The member-injection logic
   * lives in those methods.
   */
  @Override
  public void inject(AdvantagesListFragment instance) {
    injectAdvantagesListFragment(instance);
  }

  @Override
  public void inject(ActivenessAchievementDetailFragment instance) {
    injectActivenessAchievementDetailFragment(instance);
  }

  @Override
  public void inject(ActivenessEntryFragment instance) {
    injectActivenessEntryFragment(instance);
  }

  @Override
  public void inject(AdvantagesScreenFragment instance) {
    injectAdvantagesScreenFragment(instance);
  }

  @Override
  public void inject(AchievementDetailFragment instance) {
    injectAchievementDetailFragment(instance);
  }

  @Override
  public void inject(ProfileSettingsFragment instance) {
    injectProfileSettingsFragment(instance);
  }

  @Override
  public void inject(ActivenessRulesBottomSheet instance) {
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
  public void inject(ActivenessLevelsFragment instance) {
    injectActivenessLevelsFragment(instance);
  }

  @Override
  public void inject(ActivenessLevelDetailsFragment instance) {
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
  public void inject(ActivenessMainFragment instance) {
    injectActivenessMainFragment(instance);
  }

  @Override
  public void inject(AchievementGroupsFragment instance) {
    injectAchievementGroupsFragment(instance);
  }

  @Override
  public void inject(PastTournamentsFragment instance) {
    injectPastTournamentsFragment(instance);
  }

  @Override
  public void inject(TournamentsFragment instance) {
    injectTournamentsFragment(instance);
  }

  @Override
  public void inject(TournamentsListFragment instance) {
    injectTournamentsListFragment(instance);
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
  public void inject(ActivenessInfoBottomSheet instance) {
    injectActivenessInfoBottomSheet(instance);
  }

  public final ScreenCoordinator screenCoordinator() {
    return new ScreenCoordinator(screenStore());
  }

  public final AchievementDetailFragment injectAchievementDetailFragment(AchievementDetailFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public final ActivenessAchievementDetailFragment injectActivenessAchievementDetailFragment(ActivenessAchievementDetailFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Each Get*Provider holds the dependencies object and asks it again on every get(). A value that
   * changes inside ActivenessDependencies is therefore seen by callers that are not cached.
   */
  public static final class GetNavigationHolderProvider implements Provider5<NavigationHolder> {
    public final ActivenessDependencies dependencies;

    public GetNavigationHolderProvider(ActivenessDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public NavigationHolder get() {
      return Preconditions5.checkNotNullFromComponent(dependencies.getNavigationHolder());
    }
  }

  public static final class GetTkProvider implements Provider5<TkProvider> {
    public final ActivenessDependencies dependencies;

    public GetTkProvider(ActivenessDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public TkProvider get() {
      return Preconditions5.checkNotNullFromComponent(dependencies.getTkProvider());
    }
  }

  public static final class GetTrackManagerProvider implements Provider5<TrackManager> {
    public final ActivenessDependencies dependencies;

    public GetTrackManagerProvider(ActivenessDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public TrackManager get() {
      return Preconditions5.checkNotNullFromComponent(dependencies.getTrackManager());
    }
  }

  public static final class GetContextProvider implements Provider5<Context> {
    public final ActivenessDependencies dependencies;

    public GetContextProvider(ActivenessDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      return Preconditions5.checkNotNullFromComponent(dependencies.getContext());
    }
  }

  public static final class GetConfigStorageProvider implements Provider5<ConfigStorage> {
    public final ActivenessDependencies dependencies;

    public GetConfigStorageProvider(ActivenessDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ConfigStorage get() {
      return Preconditions5.checkNotNullFromComponent(dependencies.getConfigStorage());
    }
  }

  public static final class GetNetworkApiProvider implements Provider5<NetworkApi> {
    public final ActivenessDependencies dependencies;

    public GetNetworkApiProvider(ActivenessDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public NetworkApi get() {
      return Preconditions5.checkNotNullFromComponent(dependencies.getNetworkApi());
    }
  }

  /**
   * Every component gets freshly created modules. Nothing is shared between two components made by
   * this factory except what ActivenessDependencies itself returns.
   */
  public static final class ComponentFactory implements ActivenessComponent.Factory {
    @Override
    public ActivenessComponent create(ActivenessDependencies dependencies) {
      // The null check runs before any module is created, so a null argument fails here rather
      // than deep inside initialize.
      Preconditions5.checkNotNull(dependencies);
      return new ActivenessComponentImpl(new NetworkApiModule2(), new ServiceModule(), new DispatchersModule(), new UiModule(), dependencies);
    }
  }

  // Wraps a provider so that each value is delivered as a present Optional.
  public static final class OptionalProvider<T> implements Provider5<Optional<T>> {
    public final Provider5<T> delegate;

    public OptionalProvider(Provider5<T> delegate) {
      this.delegate = Preconditions5.checkNotNull(delegate);
    }

    /**
     * The raw return type lets the result be assigned to a Provider5<Optional<...>> field without
     * a cast at the call site.
     */
    public static Provider5 create(Provider5 delegate) {
      return of(delegate);
    }

    public static <T> Provider5<Optional<T>> of(Provider5<T> delegate) {
      return new OptionalProvider<>(delegate);
    }

    @Override
    public Optional<T> get() {
      // Optional.of throws NullPointerException when the delegate returns null. An absent value
      // can never come out of this provider.
      return Optional.of(delegate.get());
    }
  }
}

/*
 * Wires the onboarding feature for one OnboardingDependencies instance. The constructor calls
 * initialize once, and initialize assigns every rp5 field so that each provider is built only from
 * fields already set. The inject methods then hand the view-model factory, the permission util,
 * screen APIs and other objects to eight fragments, the activity and the upload worker. Data
 * enters from OnboardingDependencies through the nested provider classes. It passes through the
 * APIs, storage and a repository into the interactors, and reaches eight view models that
 * fragments obtain only through the factory map.
 */
package unnamed;

import android.content.Context;

import com.evtevex.rider.common.businesslayer.models.AnswerTestValueModel;
import com.evtevex.rider.common.businesslayer.models.OtherCountryBlockModel;
import com.evtevex.rider.common.businesslayer.models.QuestionTestValueModel;
import com.evtevex.rider.onboarding.data.dto.CitizenshipResponse;
import com.evtevex.rider.onboarding.data.dto.CityResponse;
import com.evtevex.rider.onboarding_impl.data.network.dto.TicketResponse;
import com.evtevex.rider.onboarding_impl.domain.entity.CountryEntity;
import com.evtevex.rider.onboarding_impl.domain.worker.UploadDocumentsWorker;
import com.evtevex.rider.ui.view.UiPhotoHelpView;

import java.util.Map;
import java.util.Optional;

public final class FeatureComponent implements OnboardingInjector {
  /**
   * Shared by the documents and photo-upload interactors and read directly by the upload worker.
   */
  public rp5<Mapper<Document.Kind, UploadDocument.Kind>> documentKindMapperProvider;

  public rp5<DocumentsInteractorImpl> documentsInteractorImplProvider;

  public rp5<DocumentsInteractor> documentsInteractorProvider;

  public rp5<Mapper<Document, DocumentItem>> documentItemMapperProvider;

  public rp5<DocumentsViewModel> documentsViewModelProvider;

  public rp5<PhotoUploadInteractorImpl> photoUploadInteractorImplProvider;

  public rp5<PhotoUploadInteractor> photoUploadInteractorProvider;

  public rp5<Mapper<DocumentItem, Document>> documentMapperProvider;

  public rp5<Mapper<String, PhotoHint.Type>> photoHintMapperProvider;

  public rp5<Mapper<String, UiPhotoHelpView.Model>> photoHelpMapperProvider;

  public rp5<PhotoUploadViewModel> photoUploadViewModelProvider;

  public rp5<QuizInteractorImpl> quizInteractorImplProvider;

  public rp5<QuizInteractor> quizInteractorProvider;

  public rp5<Mapper<AnswerTestValueModel, Answer>> answerMapperProvider;

  public rp5<QuestionMapperImpl> questionMapperImplProvider;

  public rp5<Mapper<QuestionTestValueModel, Question>> questionMapperProvider;

  public rp5<QuizViewModel> quizViewModelProvider;

  public rp5<QuizResultInteractorImpl> quizResultInteractorImplProvider;

  public rp5<QuizResultInteractor> quizResultInteractorProvider;

  public rp5<QuizResultViewModel> quizResultViewModelProvider;

  public rp5<SignupInteractorImpl> signupInteractorImplProvider;

  public rp5<SignupInteractor> signupInteractorProvider;

  public rp5<SignupRouter> signupRouterProvider;

  public rp5<SignupViewModel> signupViewModelProvider;

  public rp5<OtherCountryViewModel> otherCountryViewModelProvider;

  /**
   * Filled at the end of initialize with exactly eight entries, one for each view model.
   */
  public rp5<Map<Class<? extends LifecycleViewModel>, rp5<LifecycleViewModel>>> viewModelProviderMap;

  public rp5<ViewModelFactory> viewModelFactoryProvider;

  /**
   * What every fragment receives as its view-model factory; OnboardingActivity and the worker do
   * not use it.
   */
  public rp5<androidx.lifecycle.n.b> lifecycleFactoryProvider;

  public rp5<NetworkApi> networkApiProvider;

  /**
   * Given to every fragment except OtherCountryFragment.
   */
  public rp5<PermissionUtil> permissionUtilProvider;

  public rp5<OnboardingApi> onboardingApiProvider;

  public rp5<Mapper<CitizenshipResponse, CountryEntity>> citizenshipCountryMapperProvider;

  public rp5<Context> contextProvider;

  public rp5<TicketMapperImpl> ticketMapperImplProvider;

  public rp5<OnboardingStorage> onboardingStorageProvider;

  public rp5<Mapper<TicketResponse, Ticket>> ticketMapperProvider;

  public rp5<OnboardingRepositoryImpl> onboardingRepositoryImplProvider;

  public rp5<TicketInteractorImpl> ticketInteractorImplProvider;

  public rp5<OnboardingRepository> onboardingRepositoryProvider;

  public rp5<TicketInteractor> ticketInteractorProvider;

  /**
   * Passed to all eight interactor factories and read directly by the activity and the worker.
   */
  public rp5<Preferences> preferencesProvider;

  public rp5<CourierScreen> courierScreenProvider;

  public rp5<ScreenComponent> screenComponentProvider;

  /**
   * Built from the screen component and passed to the onboarding, start, photo-upload, quiz,
   * quiz-result and signup interactors, to photoProcessorProvider, and to the worker through
   * photoProcessor() and directly.
   */
  public rp5<RemoteConfig> remoteConfigProvider;

  public rp5<OnboardingInteractorImpl> onboardingInteractorImplProvider;

  public rp5<OnboardingInteractor> onboardingInteractorProvider;

  public rp5<Mapper<CityResponse, City>> cityMapperProvider;

  public rp5<Mapper<CitizenshipResponse, Citizenship>> citizenshipMapperProvider;

  public rp5<Mapper<Citizenship, CountryEntity>> countryMapperProvider;

  public rp5<Mapper<OtherCountryBlockModel, OtherCountryBlock>> otherCountryBlockMapperProvider;

  public rp5<CommonApi> commonApiProvider;

  /**
   * All eight view-model factories receive this wrapped form of commonApiProvider rather than the
   * bare API.
   */
  public rp5<Optional<CommonApi>> optionalCommonApiProvider;

  public rp5<OnboardingViewModel> onboardingViewModelProvider;

  public rp5<StartInteractorImpl> startInteractorImplProvider;

  public rp5<StartInteractor> startInteractorProvider;

  public rp5<StartViewModel> startViewModelProvider;

  /**
   * Used by the documents, photo-upload, signup and ticket interactors.
   */
  public rp5<FileHelper> fileHelperProvider;

  /**
   * Passed to the documents and photo-upload interactors, while the worker gets its instance from
   * photoProcessor() instead.
   */
  public rp5<PhotoProcessor> photoProcessorProvider;

  public final FeatureComponent self = this;

  /**
   * Kept for the inject methods, which read screen APIs, the context and the courier screen from
   * it directly.
   */
  public final OnboardingDependencies dependencies;

  public FeatureComponent(OnboardingApiModule apiModule, OnboardingStorageModule storageModule,
      OnboardingDataModule dataModule, PermissionModule permissionModule,
      OnboardingDependencies dependencies) {
    this.dependencies = dependencies;
    initialize(apiModule, storageModule, dataModule, permissionModule, dependencies);
  }

  public final void initialize(OnboardingApiModule apiModule, OnboardingStorageModule storageModule,
      OnboardingDataModule dataModule, PermissionModule permissionModule,
      OnboardingDependencies dependencies) {
    // Fields are assigned in dependency order because each create call receives the provider
    // objects already stored, so using a field above the line that assigns it would pass null. For
    // example, onboardingApiProvider on the next line needs networkApiProvider from this one.
    this.networkApiProvider = new NetworkApiProvider(dependencies);
    this.onboardingApiProvider = jp1.b(OnboardingApiFactory.create(apiModule, networkApiProvider));
    this.contextProvider = new ContextProvider(dependencies);
    this.onboardingStorageProvider = jp1.b(OnboardingStorageFactory.create(storageModule, contextProvider));
    // The impl provider is passed to jp1.b, and only the result on the next line is handed on to
    // interactors and the worker; the interactor impls below follow the same pattern.
    this.onboardingRepositoryImplProvider = OnboardingRepositoryImplFactory.create(onboardingApiProvider, onboardingStorageProvider);
    this.onboardingRepositoryProvider = jp1.b(onboardingRepositoryImplProvider);
    this.preferencesProvider = jp1.b(OnboardingPreferencesFactory.create(dataModule, contextProvider));
    this.courierScreenProvider = new CourierScreenProvider(dependencies);
    this.screenComponentProvider = new ScreenComponentProvider(dependencies);
    // Remote config is built from the screen component that dependencies supplies, through
    // screenComponentProvider.
    this.remoteConfigProvider = jp1.b(OnboardingRemoteConfigFactory.create(dataModule, screenComponentProvider));
    this.onboardingInteractorImplProvider = OnboardingInteractorImplFactory.create(onboardingRepositoryProvider, preferencesProvider, courierScreenProvider, remoteConfigProvider);
    this.onboardingInteractorProvider = jp1.b(onboardingInteractorImplProvider);
    this.cityMapperProvider = jp1.b(CityMapperFactory.create());
    this.citizenshipMapperProvider = jp1.b(CitizenshipMapperFactory.create());
    this.countryMapperProvider = jp1.b(CountryMapperFactory.create());
    this.otherCountryBlockMapperProvider = jp1.b(OtherCountryBlockMapperFactory.create());
    // The common API is built from the same networkApiProvider as the onboarding API, then wrapped
    // in a present Optional for the view models.
    this.commonApiProvider = jp1.b(CommonApiFactory.create(apiModule, networkApiProvider));
    this.optionalCommonApiProvider = PresentOptionalProvider.create(commonApiProvider);
    this.onboardingViewModelProvider = OnboardingViewModelFactory.create(onboardingInteractorProvider, cityMapperProvider, citizenshipMapperProvider, countryMapperProvider, otherCountryBlockMapperProvider, optionalCommonApiProvider);
    this.startInteractorImplProvider = StartInteractorImplFactory.create(preferencesProvider, onboardingRepositoryProvider, remoteConfigProvider, courierScreenProvider);
    this.startInteractorProvider = jp1.b(startInteractorImplProvider);
    this.startViewModelProvider = StartViewModelFactory.create(startInteractorProvider, optionalCommonApiProvider);
    this.fileHelperProvider = jp1.b(FileHelperFactory.create(dataModule, contextProvider));
    // Unlike most providers here, photoProcessorProvider is not passed through jp1.b.
    this.photoProcessorProvider = PhotoProcessorFactory.create(contextProvider, remoteConfigProvider);
    this.documentKindMapperProvider = jp1.b(DocumentKindMapperFactory.create());
    this.documentsInteractorImplProvider = DocumentsInteractorImplFactory.create(preferencesProvider, fileHelperProvider, photoProcessorProvider, courierScreenProvider, documentKindMapperProvider);
    this.documentsInteractorProvider = jp1.b(documentsInteractorImplProvider);
    this.documentItemMapperProvider = jp1.b(DocumentItemMapperFactory.create());
    this.documentsViewModelProvider = DocumentsViewModelFactory.create(documentsInteractorProvider, documentItemMapperProvider, optionalCommonApiProvider);
    this.photoUploadInteractorImplProvider = PhotoUploadInteractorImplFactory.create(preferencesProvider, photoProcessorProvider, fileHelperProvider, courierScreenProvider, documentKindMapperProvider, remoteConfigProvider);
    this.photoUploadInteractorProvider = jp1.b(photoUploadInteractorImplProvider);
    this.documentMapperProvider = jp1.b(DocumentMapperFactory.create());
    this.photoHintMapperProvider = jp1.b(PhotoHintMapperFactory.create());
    this.photoHelpMapperProvider = jp1.b(PhotoHelpMapperFactory.create());
    this.photoUploadViewModelProvider = PhotoUploadViewModelFactory.create(photoUploadInteractorProvider, documentMapperProvider, photoHintMapperProvider, photoHelpMapperProvider, optionalCommonApiProvider);
    this.quizInteractorImplProvider = QuizInteractorImplFactory.create(preferencesProvider, remoteConfigProvider);
    this.quizInteractorProvider = jp1.b(quizInteractorImplProvider);
    this.answerMapperProvider = jp1.b(AnswerMapperFactory.create());
    this.questionMapperImplProvider = QuestionMapperImplFactory.create(answerMapperProvider);
    this.questionMapperProvider = jp1.b(questionMapperImplProvider);
    this.quizViewModelProvider = QuizViewModelFactory.create(quizInteractorProvider, questionMapperProvider, optionalCommonApiProvider);
    this.quizResultInteractorImplProvider = QuizResultInteractorImplFactory.create(preferencesProvider, courierScreenProvider, remoteConfigProvider);
    this.quizResultInteractorProvider = jp1.b(quizResultInteractorImplProvider);
    this.quizResultViewModelProvider = QuizResultViewModelFactory.create(quizResultInteractorProvider, optionalCommonApiProvider);
    this.signupInteractorImplProvider = SignupInteractorImplFactory.create(onboardingRepositoryProvider, preferencesProvider, remoteConfigProvider, fileHelperProvider, courierScreenProvider);
    this.signupInteractorProvider = jp1.b(signupInteractorImplProvider);
    this.signupRouterProvider = new SignupRouterProvider(dependencies);
    this.signupViewModelProvider = SignupViewModelFactory.create(signupInteractorProvider, signupRouterProvider, optionalCommonApiProvider);
    this.otherCountryViewModelProvider = OtherCountryViewModelFactory.create(optionalCommonApiProvider);
    // The builder is given 8 and exactly eight view models are put, one for each fragment screen
    // that uses the factory.
    this.viewModelProviderMap = ViewModelMapBuilder.newMapBuilder(8)
        .put(OnboardingViewModel.class, onboardingViewModelProvider)
        .put(StartViewModel.class, startViewModelProvider)
        .put(DocumentsViewModel.class, documentsViewModelProvider)
        .put(PhotoUploadViewModel.class, photoUploadViewModelProvider)
        .put(QuizViewModel.class, quizViewModelProvider)
        .put(QuizResultViewModel.class, quizResultViewModelProvider)
        .put(SignupViewModel.class, signupViewModelProvider)
        .put(OtherCountryViewModel.class, otherCountryViewModelProvider)
        .build();
    this.viewModelFactoryProvider = ViewModelFactoryProvider.create(viewModelProviderMap);
    this.lifecycleFactoryProvider = jp1.b(viewModelFactoryProvider);
    // Assigned after the map because no provider above reads it; only the fragment inject methods
    // use it.
    this.permissionUtilProvider = jp1.b(PermissionUtilFactory.create(permissionModule));
    // The ticket chain comes last because only injectOnboardingActivity reads it;
    // citizenshipCountryMapperProvider must precede ticketMapperImplProvider, which receives it.
    this.citizenshipCountryMapperProvider = jp1.b(CitizenshipCountryMapperFactory.create());
    this.ticketMapperImplProvider = TicketMapperImplFactory.create(citizenshipCountryMapperProvider);
    this.ticketMapperProvider = jp1.b(ticketMapperImplProvider);
    this.ticketInteractorImplProvider = TicketInteractorImplFactory.create(onboardingRepositoryProvider, preferencesProvider, ticketMapperProvider, fileHelperProvider);
    this.ticketInteractorProvider = jp1.b(ticketInteractorImplProvider);
  }

  public final PhotoUploadFragment injectPhotoUploadFragment(PhotoUploadFragment instance) {
    // Fragment injection sets the view-model factory, then the permission util, then any screen
    // API; screen APIs are read from dependencies on each call and passed through lh5.d.
    BaseFragmentInjector.injectViewModelFactory(instance, lifecycleFactoryProvider.get());
    PermissionFragmentInjector.injectPermissionUtil(instance, permissionUtilProvider.get());
    PhotoUploadFragmentInjector.injectScreenApi(instance, lh5.d(dependencies.photoUploadScreenApi()));
    return instance;
  }

  public final StartFragment injectStartFragment(StartFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, lifecycleFactoryProvider.get());
    PermissionFragmentInjector.injectPermissionUtil(instance, permissionUtilProvider.get());
    return instance;
  }

  public final DocumentsFragment injectDocumentsFragment(DocumentsFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, lifecycleFactoryProvider.get());
    PermissionFragmentInjector.injectPermissionUtil(instance, permissionUtilProvider.get());
    return instance;
  }

  public final SignupFragment injectSignupFragment(SignupFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, lifecycleFactoryProvider.get());
    PermissionFragmentInjector.injectPermissionUtil(instance, permissionUtilProvider.get());
    SignupFragmentInjector.injectScreenApi(instance, lh5.d(dependencies.signupScreenApi()));
    return instance;
  }

  public final OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    // The activity gets no view-model factory, only preferences and the ticket interactor.
    OnboardingActivityInjector.injectPreferences(instance, preferencesProvider.get());
    OnboardingActivityInjector.injectTicketInteractor(instance, ticketInteractorProvider.get());
    return instance;
  }

  public final OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, lifecycleFactoryProvider.get());
    PermissionFragmentInjector.injectPermissionUtil(instance, permissionUtilProvider.get());
    OnboardingFragmentInjector.injectScreenApi(instance, lh5.d(dependencies.onboardingScreenApi()));
    return instance;
  }

  public final QuizFragment injectQuizFragment(QuizFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, lifecycleFactoryProvider.get());
    PermissionFragmentInjector.injectPermissionUtil(instance, permissionUtilProvider.get());
    return instance;
  }

  public final QuizResultFragment injectQuizResultFragment(QuizResultFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, lifecycleFactoryProvider.get());
    PermissionFragmentInjector.injectPermissionUtil(instance, permissionUtilProvider.get());
    return instance;
  }

  public final UploadDocumentsWorker injectUploadDocumentsWorker(UploadDocumentsWorker worker) {
    UploadDocumentsWorkerInjector.injectRepository(worker, onboardingRepositoryProvider.get());
    // photoProcessor() builds a new PhotoProcessor for each worker injection, reading the context
    // from dependencies directly.
    UploadDocumentsWorkerInjector.injectPhotoProcessor(worker, photoProcessor());
    UploadDocumentsWorkerInjector.injectPreferences(worker, preferencesProvider.get());
    UploadDocumentsWorkerInjector.injectDocumentKindMapper(worker, documentKindMapperProvider.get());
    // Read from dependencies directly here, not through courierScreenProvider.
    UploadDocumentsWorkerInjector.injectCourierScreen(worker, lh5.d(dependencies.courierScreen()));
    UploadDocumentsWorkerInjector.injectRemoteConfig(worker, remoteConfigProvider.get());
    return worker;
  }

  public static OnboardingInjector.Builder builder() {
    return new Builder();
  }

  /**
   * Each inject overload only forwards to the matching inject method that returns the instance.
   */
  @Override
  public void inject(StartFragment instance) {
    injectStartFragment(instance);
  }

  @Override
  public void inject(OtherCountryFragment instance) {
    injectOtherCountryFragment(instance);
  }

  @Override
  public void inject(OnboardingFragment instance) {
    injectOnboardingFragment(instance);
  }

  @Override
  public void inject(QuizResultFragment instance) {
    injectQuizResultFragment(instance);
  }

  @Override
  public void inject(SignupFragment instance) {
    injectSignupFragment(instance);
  }

  @Override
  public void inject(QuizFragment instance) {
    injectQuizFragment(instance);
  }

  @Override
  public void inject(PhotoUploadFragment instance) {
    injectPhotoUploadFragment(instance);
  }

  @Override
  public void inject(UploadDocumentsWorker worker) {
    injectUploadDocumentsWorker(worker);
  }

  @Override
  public void inject(DocumentsFragment instance) {
    injectDocumentsFragment(instance);
  }

  @Override
  public void inject(OnboardingActivity instance) {
    injectOnboardingActivity(instance);
  }

  public final OtherCountryFragment injectOtherCountryFragment(OtherCountryFragment instance) {
    // OtherCountryFragment receives only the view-model factory, with no permission util.
    BaseFragmentInjector.injectViewModelFactory(instance, lifecycleFactoryProvider.get());
    return instance;
  }

  public final PhotoProcessor photoProcessor() {
    return new PhotoProcessor(lh5.d(dependencies.context()), remoteConfigProvider.get());
  }

  /**
   * Each nested provider below keeps dependencies and, on every get, calls one accessor on it and
   * passes the result through lh5.d; none of them caches.
   */
  public static final class SignupRouterProvider implements rp5<SignupRouter> {
    public final OnboardingDependencies dependencies;

    public SignupRouterProvider(final OnboardingDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SignupRouter get() {
      return lh5.d(dependencies.signupRouter());
    }
  }

  public static final class ScreenComponentProvider implements rp5<ScreenComponent> {
    public final OnboardingDependencies dependencies;

    public ScreenComponentProvider(final OnboardingDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ScreenComponent get() {
      return lh5.d(dependencies.screenComponent());
    }
  }

  public static final class CourierScreenProvider implements rp5<CourierScreen> {
    public final OnboardingDependencies dependencies;

    public CourierScreenProvider(final OnboardingDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public CourierScreen get() {
      return lh5.d(dependencies.courierScreen());
    }
  }

  public static final class ContextProvider implements rp5<Context> {
    public final OnboardingDependencies dependencies;

    public ContextProvider(final OnboardingDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      return lh5.d(dependencies.context());
    }
  }

  public static final class NetworkApiProvider implements rp5<NetworkApi> {
    public final OnboardingDependencies dependencies;

    public NetworkApiProvider(final OnboardingDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public NetworkApi get() {
      return lh5.d(dependencies.networkApi());
    }
  }

  public static final class Builder implements OnboardingInjector.Builder {
    @Override
    public OnboardingInjector build(OnboardingDependencies dependencies) {
      // dependencies is passed to lh5.b before anything is built, and each build makes new module
      // instances and a new component.
      lh5.b(dependencies);
      return new FeatureComponent(new OnboardingApiModule(), new OnboardingStorageModule(), new OnboardingDataModule(), new PermissionModule(), dependencies);
    }
  }

  /** Wraps the value of another provider in a present {@link Optional}. */
  public static final class PresentOptionalProvider<T> implements rp5<Optional<T>> {
    public final rp5<T> delegate;

    public PresentOptionalProvider(rp5<T> delegate) {
      // The delegate is passed through lh5.b and kept; get calls it again every time.
      this.delegate = lh5.b(delegate);
    }

    /**
     * Raw-typed twin of of, for callers that hold an untyped rp5.
     */
    public static rp5 create(rp5 delegate) {
      return of(delegate);
    }

    public static <T> rp5<Optional<T>> of(rp5<T> delegate) {
      return new PresentOptionalProvider<>(delegate);
    }

    @Override
    public Optional<T> get() {
      // Optional.of throws NullPointerException if the delegate returns null, so this provider
      // never yields an empty Optional.
      return Optional.of(delegate.get());
    }
  }
}

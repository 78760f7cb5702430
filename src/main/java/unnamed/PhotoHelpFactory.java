package unnamed;

import com.evtevex.rider.ui.view.UiPhotoHelpView;

import java.util.Optional;

/**
 * Builds a new PhotoPassportViewModel on every get(); nothing is cached here.
 */
public final class PhotoHelpFactory implements Provider2<PhotoPassportViewModel> {
    public final Provider5<PhotoPassportInteractor> helperProvider;
    public final Provider5<Mapper3<UiPhotoHelpView.PhotoType, CameraFragmentFactory.PassportPageType>> mapperProvider;
    /**
     * Despite its name, this provider supplies the coroutine dispatchers.
     */
    public final Provider5<CoroutineDispatchers> optionalProvider;
    /**
     * Despite its name, this provider supplies the optional error callback.
     */
    public final Provider5<Optional<ErrorCallback2>> repositoryProvider;

    public PhotoHelpFactory(Provider5<PhotoPassportInteractor> helperProvider, Provider5<Mapper3<UiPhotoHelpView.PhotoType, CameraFragmentFactory.PassportPageType>> mapperProvider, Provider5<CoroutineDispatchers> optionalProvider, Provider5<Optional<ErrorCallback2>> repositoryProvider) {
        this.helperProvider = helperProvider;
        this.mapperProvider = mapperProvider;
        this.optionalProvider = optionalProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static PhotoHelpFactory create(Provider5<PhotoPassportInteractor> helperProvider, Provider5<Mapper3<UiPhotoHelpView.PhotoType, CameraFragmentFactory.PassportPageType>> mapperProvider, Provider5<CoroutineDispatchers> optionalProvider, Provider5<Optional<ErrorCallback2>> repositoryProvider) {
        return new PhotoHelpFactory(helperProvider, mapperProvider, optionalProvider, repositoryProvider);
    }

    /**
     * Only constructs the view model. A caller using this alone gets no error callback.
     */
    public static PhotoPassportViewModel provide(PhotoPassportInteractor interactor, Mapper3<UiPhotoHelpView.PhotoType, CameraFragmentFactory.PassportPageType> mapper, CoroutineDispatchers dispatchers) {
        return new PhotoPassportViewModel(interactor, mapper, dispatchers);
    }

    @Override
    public PhotoPassportViewModel get() {
        PhotoPassportViewModel provide = provide(this.helperProvider.get(), this.mapperProvider.get(), this.optionalProvider.get());
        // The callback is injected after construction, so the view model constructor cannot use
        // it.
        Injector.injectErrorCallback(provide, this.repositoryProvider.get());
        return provide;
    }
}

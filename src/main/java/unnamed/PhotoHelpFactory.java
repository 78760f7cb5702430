/*
 * Dagger provider for PhotoPassportViewModel. get builds the view model from an interactor, a
 * photo-type-to-passport-page mapper and coroutine dispatchers, and then injects an Optional
 * ErrorCallback2 into it through Injector.inject before returning it. Each provider is read on
 * every get call, so each call builds a new view model. The static provide builds the view model
 * without that injection step.
 */
package unnamed;

import javax.inject.Provider;

import com.evtevex.rider.ui.view.UiPhotoHelpView;

import java.util.Optional;

public final class PhotoHelpFactory implements Provider<PhotoPassportViewModel> {
    public final Provider<PhotoPassportInteractor> helperProvider;
    public final Provider<Mapper3<UiPhotoHelpView.PhotoType, CameraFragmentFactory.PassportPageType>> mapperProvider;
    public final Provider<CoroutineDispatchers> optionalProvider;
    /**
     * Not passed to the constructor; its value reaches the view model only through Injector.inject
     * after construction.
     */
    public final Provider<Optional<ErrorCallback2>> repositoryProvider;

    public PhotoHelpFactory(Provider<PhotoPassportInteractor> helperProvider, Provider<Mapper3<UiPhotoHelpView.PhotoType, CameraFragmentFactory.PassportPageType>> mapperProvider, Provider<CoroutineDispatchers> optionalProvider, Provider<Optional<ErrorCallback2>> repositoryProvider) {
        this.helperProvider = helperProvider;
        this.mapperProvider = mapperProvider;
        this.optionalProvider = optionalProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static factory that Dagger-generated code uses in place of the constructor.
     */
    public static PhotoHelpFactory create(Provider<PhotoPassportInteractor> helperProvider, Provider<Mapper3<UiPhotoHelpView.PhotoType, CameraFragmentFactory.PassportPageType>> mapperProvider, Provider<CoroutineDispatchers> optionalProvider, Provider<Optional<ErrorCallback2>> repositoryProvider) {
        return new PhotoHelpFactory(helperProvider, mapperProvider, optionalProvider, repositoryProvider);
    }

    /**
     * Returns a view model that has not yet had its error callback injected; get performs that
     * step.
     */
    public static PhotoPassportViewModel provide(PhotoPassportInteractor interactor, Mapper3<UiPhotoHelpView.PhotoType, CameraFragmentFactory.PassportPageType> mapper, CoroutineDispatchers dispatchers) {
        return new PhotoPassportViewModel(interactor, mapper, dispatchers);
    }

    @Override
    public PhotoPassportViewModel get() {
        PhotoPassportViewModel provide = provide(this.helperProvider.get(), this.mapperProvider.get(), this.optionalProvider.get());
        // Runs before the view model is returned, so callers of get receive it with the error
        // callback already set.
        Injector.inject(provide, this.repositoryProvider.get());
        return provide;
    }
}

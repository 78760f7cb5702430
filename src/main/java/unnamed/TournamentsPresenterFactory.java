/*
 * Dagger factory for PastTournamentsViewModel. Each get builds a new view model from the current
 * interactor, then sets the optional error callback on it through member injection. The
 * constructor must run first, because members are set on the finished instance. newInstance does
 * only the constructor step; member injection stays a separate call.
 */
package unnamed;

import java.util.Optional;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TournamentsPresenterFactory implements Factory<PastTournamentsViewModel> {
    public final Provider<TournamentsInteractor> interactorProvider;
    public final Provider<Optional<ErrorCallback2>> optionalProvider;

    public TournamentsPresenterFactory(Provider<TournamentsInteractor> interactorProvider, Provider<Optional<ErrorCallback2>> optionalProvider) {
        this.interactorProvider = interactorProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public PastTournamentsViewModel get() {
        PastTournamentsViewModel instance = newInstance(this.interactorProvider.get());
        Injector.injectMembers(instance, this.optionalProvider.get());
        return instance;
    }

    public static TournamentsPresenterFactory create(Provider<TournamentsInteractor> interactorProvider, Provider<Optional<ErrorCallback2>> optionalProvider) {
        return new TournamentsPresenterFactory(interactorProvider, optionalProvider);
    }

    public static PastTournamentsViewModel newInstance(TournamentsInteractor interactor) {
        return new PastTournamentsViewModel(interactor);
    }
}

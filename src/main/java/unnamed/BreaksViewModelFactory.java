/*
 * Builds a fresh BreaksViewModel on each get by pulling the interactor, EducationApi and both
 * mappers from their providers. It then hands the new instance and the optional ErrorCallback2 to
 * Injector.inject. The static of and newInstance helpers create the factory or the bare view model
 * without going through get.
 */
package unnamed;

import com.evtevex.rider.breaksImpl.data.dto.BreakStartRequest;
import com.evtevex.rider.breaksImpl.data.dto.BreaksInfoResponse;

import java.util.Optional;

import javax.inject.Provider;

public final class BreaksViewModelFactory implements Provider<BreaksViewModel> {
    public final Provider<BreaksInteractor> store;
    public final Provider<EducationApi> timer;
    public final Provider<Mapper3<BreaksInfoResponse, BreakAvailability>> infoProvider;
    public final Provider<Mapper3<BreakState, BreakStartRequest>> startProvider;
    public final Provider<Optional<ErrorCallback2>> sessionProvider;

    public BreaksViewModelFactory(Provider<BreaksInteractor> store, Provider<EducationApi> timer, Provider<Mapper3<BreaksInfoResponse, BreakAvailability>> infoProvider, Provider<Mapper3<BreakState, BreakStartRequest>> startProvider, Provider<Optional<ErrorCallback2>> sessionProvider) {
        this.store = store;
        this.timer = timer;
        this.infoProvider = infoProvider;
        this.startProvider = startProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public BreaksViewModel get() {
        // Construction happens before injection, so the optional callback is applied to a fully
        // built view model; each call reads every provider anew.
        BreaksViewModel instance = newInstance(store.get(), timer.get(), infoProvider.get(), startProvider.get());
        Injector.inject(instance, sessionProvider.get());
        return instance;
    }

    public static BreaksViewModelFactory of(Provider<BreaksInteractor> store, Provider<EducationApi> timer, Provider<Mapper3<BreaksInfoResponse, BreakAvailability>> infoProvider, Provider<Mapper3<BreakState, BreakStartRequest>> startProvider, Provider<Optional<ErrorCallback2>> sessionProvider) {
        return new BreaksViewModelFactory(store, timer, infoProvider, startProvider, sessionProvider);
    }

    /**
     * Takes resolved values instead of providers and performs no injection.
     */
    public static BreaksViewModel newInstance(BreaksInteractor store, EducationApi timer, Mapper3<BreaksInfoResponse, BreakAvailability> infoMapper, Mapper3<BreakState, BreakStartRequest> startMapper) {
        return new BreaksViewModel(store, timer, infoMapper, startMapper);
    }
}

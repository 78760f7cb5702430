/*
 * Creates ProblemsViewModel instances for injection. get pulls the repository and the two mappers
 * from their providers, builds the view model through newInstance, then sets the optional error
 * callback with Injector.inject before returning it. The view model is therefore constructed
 * before any callback is attached, and its constructor never receives one.
 */
package unnamed;

import com.evtevex.rider.common.businesslayer.models.ProblemContentModel;
import com.evtevex.rider.common.datalayer.objects.Reaction;

import java.util.Optional;
import javax.inject.Provider;

public final class PresenterFactory8 implements Provider<ProblemsViewModel> {
    public final Provider<Optional<ErrorCallback2>> errorCallbackProvider;
    public final Provider<ReactionRepository2> repositoryProvider;
    public final Provider<Mapper3<ProblemContentModel, Reaction>> problemContentProvider;
    public final Provider<Mapper3<Reaction, UiSelectionModel>> reactionProvider;

    /**
     * The constructor takes the error callback provider last, unlike the field order.
     */
    public PresenterFactory8(Provider<ReactionRepository2> provider, Provider<Mapper3<ProblemContentModel, Reaction>> provider2, Provider<Mapper3<Reaction, UiSelectionModel>> provider3, Provider<Optional<ErrorCallback2>> provider4) {
        this.repositoryProvider = provider;
        this.problemContentProvider = provider2;
        this.reactionProvider = provider3;
        this.errorCallbackProvider = provider4;
    }

    @Override
    public ProblemsViewModel get() {
        ProblemsViewModel newInstance = newInstance(this.repositoryProvider.get(), this.problemContentProvider.get(), this.reactionProvider.get());
        Injector.inject(newInstance, this.errorCallbackProvider.get());
        return newInstance;
    }

    public static PresenterFactory8 create(Provider<ReactionRepository2> provider, Provider<Mapper3<ProblemContentModel, Reaction>> provider2, Provider<Mapper3<Reaction, UiSelectionModel>> provider3, Provider<Optional<ErrorCallback2>> provider4) {
        return new PresenterFactory8(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the view model without the error callback, which only get attaches.
     */
    public static ProblemsViewModel newInstance(ReactionRepository2 repository, Mapper3<ProblemContentModel, Reaction> mapper, Mapper3<Reaction, UiSelectionModel> mapper2) {
        return new ProblemsViewModel(repository, mapper, mapper2);
    }
}

/*
 * View model with an interactor, a global router, a loading StateFlow that starts false and an
 * events LiveData created without a value; the constructor only sets these fields.
 */
package unnamed;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StatefulPresenter extends ViewModelBase {

    public final StatefulInteractor interactor;
    public final GlobalRouter router;
    public final MutableStateFlow<Boolean> loadingState;
    public final MutableLiveData<Object> events;

    public StatefulPresenter(StatefulInteractor interactor, GlobalRouter router) {
        super();
        this.interactor = interactor;
        this.router = router;
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.events = new MutableLiveData<>();
    }

}

/*
 * View model holding an interactor, a global router and an events LiveData created without an
 * initial value; the constructor only sets these fields.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class EventPresenter extends ViewModelBase {

    public final EventInteractor interactor;
    public final GlobalRouter router;
    public final MutableLiveData<Object> events;

    public EventPresenter(EventInteractor interactor, GlobalRouter router) {
        super();
        this.interactor = interactor;
        this.router = router;
        this.events = new MutableLiveData<>();
    }

}

/*
 * Wires the schedule edit screens. get() returns a component over the application context, and
 * each inject call gives its fragment a view model factory; the week list also gets the navigator
 * holder. Both view models route through the one LocalRouter kept in the companion, so the
 * interval editor navigates with the navigator the week list holds.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The schedule edit's graph: the week's work intervals (ScheduleEditFragment, ScheduleViewModel)
 * and a day's interval editor (IntervalEditFragment, EditingScheduleViewModel), both over
 * WorkScheduleInteractor2 on the authorised client, sharing one LocalRouter whose navigator the
 * schedule edit holds.
 */
interface ScheduleEditComponent {
    fun inject(fragment: ScheduleEditFragment)

    fun inject(fragment: IntervalEditFragment)

    companion object {
        // Kept in the companion, so every component that get() returns shares the same router and
        // navigator holder.
        private val localRouter = LocalRouter()

        // A new component is built on each call, so the lazily built interactor is shared only by
        // the view models of one component.
        fun get(context: Context): ScheduleEditComponent = ScheduleEditComponentImpl(context.applicationContext, localRouter)
    }
}

private class ScheduleEditComponentImpl(private val context: Context, private val localRouter: LocalRouter) : ScheduleEditComponent {

    private val networkApi = context.getDependencyFromContext(NetworkApi::class)

    private val interactor by lazy {
        WorkScheduleInteractor2(
            Preferences(context),
            EditingScheduleRepoImpl(networkApi.createService(ScheduleRestApi::class.java), networkApi.featureCheck),
            (context as ComponentApplication).getCoreComponent().getCourierScreen()
        )
    }

    /**
     * modelClass is never read. Whatever the lambda builds is cast to T unchecked, so callers must
     * ask for the class it creates. ofNullable leaves the handler empty when the client has no
     * error callback.
     */
    private fun factory(create: () -> ViewModelBase) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            create().also { it.errorHandler = Optional.ofNullable(networkApi.errorCallback) } as T
    }

    override fun inject(fragment: ScheduleEditFragment) {
        fragment.navigatorHolder = localRouter.getNavigatorHolder()
        fragment.viewModelFactory = factory {
            ScheduleViewModel(interactor, DayModelMapper(), localRouter, context.getDependencyFromContext(DatabaseHelper::class).globalRouter)
        }
    }

    override fun inject(fragment: IntervalEditFragment) {
        fragment.viewModelFactory = factory {
            EditingScheduleViewModel(localRouter, interactor, WorkIntervalDayMapper(), DayModelMapper())
        }
    }
}

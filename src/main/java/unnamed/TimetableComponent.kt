/*
 * Wires the timetable screen by hand: get wraps the application context, and inject builds the
 * repository, interactor and a view model factory for the fragment from dependencies found on that
 * context.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The timetable screen's graph (DeliverySlotFragment): TimetableViewModel over the timetable's
 * interactor (TimetableRepositoryImpl over TimetableRepoImpl on the authorised client, the info
 * text from remote config) and the days' mapper.
 */
interface TimetableComponent {
    fun inject(fragment: DeliverySlotFragment)

    companion object {
        // The component keeps the application's context, not the caller's.
        fun get(context: Context): TimetableComponent = TimetableComponentImpl(context.applicationContext)
    }
}

private class TimetableComponentImpl(private val context: Context) : TimetableComponent {

    /**
     * Resolved once, when the component is built.
     */
    private val networkApi = context.getDependencyFromContext(NetworkApi::class)

    /**
     * Each call builds a new repository and interactor.
     */
    override fun inject(fragment: DeliverySlotFragment) {
        val repository = TimetableRepoImpl(
            networkApi.createService(TimetableApi::class.java),
            networkApi.featureCheck,
            TimetableResponseMapper(IntervalResponseMapper(CancellationMapper()))
        )
        val interactor = TimetableRepositoryImpl(repository, context.getDependencyFromContext(ScreenComponent::class).screenFlow)
        fragment.viewModelFactory = object : ViewModelProvider.Factory {
            // The factory returns a TimetableViewModel whatever class is asked for.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A new view model on each create, all sharing this interactor.
                val viewModel = TimetableViewModel(interactor, TimetableDayMapper(TimeSlotMapper()))
                // A null callback becomes an empty Optional.
                viewModel.errorHandler = Optional.ofNullable(networkApi.errorCallback)
                return viewModel as T
            }
        }
    }
}

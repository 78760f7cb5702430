package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.breaksImpl.data.dto.BreakResponseType
import com.evtevex.rider.breaksImpl.data.dto.BreakStartRequest

/**
 * The breaks' graph: the interactor over the breaks calls (BreaksRepoImpl on the authorised
 * client), the courier's state, the active orders and the remote config; the breaks screen's view
 * model over it, the education opened through the main screen's entry.
 */
internal interface BreaksComponent {
    fun inject(target: BreaksApiImpl)

    fun inject(target: BreaksFragment)

    companion object {
        fun get(context: Context): BreaksComponent = BreaksComponentImpl(context.applicationContext)
    }
}

private class BreaksComponentImpl(private val context: Context) : BreaksComponent {

    private val interactor: BreaksInteractor by lazy {
        val networkApi = context.getDependencyFromContext(NetworkApi::class)
        BreaksInteractorImpl(
            BreaksRepoImpl(networkApi.createService(BreaksApi::class.java), networkApi.featureCheck),
            context.getDependencyFromContext(OrderRepository::class),
            ServiceLocator2.get(StateManager::class.java),
            Preferences(context),
            context.getDependencyFromContext(ScreenComponent::class).screenFlow
        )
    }

    override fun inject(target: BreaksApiImpl) {
        target.interactor = interactor
        target.mapper = BreakResponseMapper()
    }

    override fun inject(target: BreaksFragment) {
        val education = object : EducationApi {
            override fun show(context: Context, type: ScreenType) {
                context.startActivity(context.getDependencyFromContext(MainScreenEntryPoint::class).screenIntent(context, type))
            }

            override fun type() = ScreenType.education
        }
        // The request names the break's kind by its wire name (meal_break...).
        val requestMapper = Mapper3<BreakState, BreakStartRequest> { state ->
            BreakStartRequest(BreakResponseType.serializer().descriptor.getElementName(state.type().ordinal))
        }
        target.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                BreaksViewModel(interactor, education, BreaksInfoMapper(BreakStateMapper()), requestMapper) as T
        }
    }
}

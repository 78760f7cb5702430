package unnamed

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.evtevex.rider.photos_impl.data.dto.PhotosResponse
import java.util.Optional

/**
 * The photos screen's graph (ComponentHost): the courier's photos from the server
 * (PhotosRepository on the registry's NetworkApi), the interactor over them, the current shift
 * (ShiftManager) and the analytics, and the screen's view model, bound to the screen's saved state.
 */
class DaggerComponentHost private constructor(private val dependencies: ComponentHostDependencies) : ComponentHost {

    private val networkApi = dependencies.getConfigRepository()

    private val interactor: PhotosDataSource = PhotosInteractorImpl(
        PhotosRepository(networkApi.createService(PhotosApi::class.java), networkApi.featureCheck),
        SelfieManager(),
        ServiceLocator2.get(ShiftManager::class.java),
        dependencies.getNavigation()
    )

    private val responseMapper = PhotosResponseMapper(WorkShiftMapper(), PhotoMapper())

    override fun attach(fragment: PromoFragment) {
        fragment.viewModelFactory = object : AbstractSavedStateViewModelFactory(dependencies.getSavedStateOwner(), null) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                val viewModel = BagPhotosViewModel(interactor, Converter<PhotosResponse, PhotosModel>(responseMapper::map))
                viewModel.bindSavedState(handle)
                viewModel.errorHandler = Optional.ofNullable(networkApi.errorCallback)
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
        }
    }

    companion object {
        @JvmStatic
        fun factory(): ComponentHost.ComponentHostFactory =
            ComponentHost.ComponentHostFactory { dependencies -> DaggerComponentHost(dependencies) }
    }
}

/*
 * Loads one tariff through the interactor and publishes the outcome through the state LiveData as
 * a loading, loaded or none state. Fetching and mapping run on the background dispatcher, while
 * every state change after loading starts goes through onLoaded, which switches back to the main
 * dispatcher before writing.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.tariffs_impl.data.dto.TariffBlockResponse
import com.evtevex.rider.tariffs_impl.data.dto.TariffDescriptionResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Класс-дизпатчер вызова бизнес-логики, делегирует получение информации в интерактор
 */
class TariffsViewModel(
    private val interactor: TariffsInteractor,
    private val tariffHeaderMapper: Converter<TariffDescriptionResponse, TariffHeaderModel>,
    private val tariffDescriptionMapper: Converter<TariffBlockResponse, TariffBlockModel>,
    private val tariffCommentModelMapper: Converter<TariffDescriptionResponse, TariffCommentModel>
) : ViewModelBase() {

    val state = MutableLiveData<BaseModel>()

    /**
     * Загружает данные о тарифе
     */
    fun loadTariff() {
        // Written before the coroutine is launched, so observers see loading first.
        state.value = LoadingState(true)
        viewModelScope.launch {
            try {
                withContext(CoroutineDispatchers.backgroundDispatcher) {
                    val tariffsList = mutableListOf<BaseModel>()
                    val result = interactor.fetchTariff()
                    // The list holds the comment model first, only when the comment is non-null,
                    // then the header, then one model per block in the response's order.
                    result.comment?.let { tariffsList.add(tariffCommentModelMapper.convert(result)) }
                    tariffsList.add(tariffHeaderMapper.convert(result))
                    tariffsList.addAll(result.blocks.map { tariffDescriptionMapper.convert(it) })
                    onLoaded {
                        state.value = TariffsLoadedState(tariffsList)
                    }
                    result
                }
            } catch (ex: Exception) {
                // Any Exception from the fetch or the mappers ends here: loading is cleared first,
                // then handleError runs with the fallback that sets NoneState2.
                onLoaded {
                    handleError(ex) {
                        state.value = NoneState2.INSTANCE
                    }
                }
            }
        }
    }

    /**
     * Runs on the main dispatcher so that state.value can be set, and clears loading before
     * running block.
     */
    private suspend fun onLoaded(block: () -> Unit) {
        withContext(CoroutineDispatchers.mainDispatcher) {
            state.value = LoadingState(false)
            block()
        }
    }
}

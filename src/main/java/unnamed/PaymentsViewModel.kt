package unnamed

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.R
import com.evtevex.rider.features.tips_impl.data.dto.TipsResponse
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * The payments screen: the tips the courier received over the last [PERIOD_DAYS] days (counted,
 * and summed in a summary that opens the days' totals), the card the tips go to (which can be
 * unlinked) or, with the tips card on and no card, the new tips banner. Without tips there is
 * nothing to show; a failed load leaves a row to retry.
 */
class PaymentsViewModel(
    private val interactor: TransactionsInteractor,
    private val tipsApi: TipsFeatureApi,
    private val router: GlobalRouter
) : ViewModelBase() {

    private val mutableState = MutableLiveData<DataState>()
    val state: LiveData<DataState> get() = mutableState

    private lateinit var context: Context
    private var tips: TipsResponse? = null

    fun init(context: Context) {
        this.context = context.applicationContext
        load()
    }

    private fun load() {
        if (!interactor.isTipsEnabled()) {
            mutableState.value = DataState.EmptyState
            return
        }
        mutableState.value = DataState.UpdateDataState(items(null))
        viewModelScope.launch {
            try {
                val to = LocalDate.now()
                val response = interactor.fetchTips(to.minusDays(PERIOD_DAYS - 1L).toString(), to.toString())
                tips = response
                mutableState.value = DataState.UpdateDataState(items(response))
            } catch (e: Exception) {
                mutableState.value = DataState.UpdateDataState(listOf(
                    StatusItem.Retry(context.getString(R.string.payments_error), "", context.getString(R.string.payments_retry))
                ))
            }
        }
    }

    private fun items(response: TipsResponse?): List<StatusItem> {
        val items = mutableListOf<StatusItem>(
            StatusItem.Status(context.getString(R.string.tips_main_title), context.getString(R.string.payments_period, PERIOD_DAYS), "",
                response?.dates?.sumOf { it.totalCount })
        )
        if (response != null) {
            items += StatusItem.Summary(context.getString(R.string.payments_summary),
                context.getString(R.string.payments_amount, SpacedNumberFormatKt.formatInt(response.dates.sumOf { it.totalAmount })),
                context.getString(R.string.payments_summary_details))
        }
        val cardId = interactor.getCardId()
        if (cardId.isNotEmpty()) {
            items += StatusItem.Removable(context.getString(R.string.tips_cards_title), cardId, context.getString(R.string.payments_unlink))
        } else if (interactor.isTipsCardEnabled()) {
            items += StatusItem.Banner(context.getString(R.string.payments_banner_title), "", context.getString(R.string.payments_banner))
        }
        return items
    }

    /** The days' totals of the loaded tips, in a dialog. */
    fun showSummary(manager: FragmentManager) {
        val response = tips ?: return
        val lines = response.dates.map {
            context.getString(R.string.payments_day, it.date, it.totalCount, SpacedNumberFormatKt.formatInt(it.totalAmount))
        }
        TipsSummaryDialog.newInstance(context.getString(R.string.payments_summary), lines).show(manager, TipsSummaryDialog.TAG)
    }

    fun onStatusClick() {
        router.navigateTo(tipsApi.createScreen())
    }

    /** Unlinks the tips card, then loads the list again. */
    fun onDeleteClick() {
        viewModelScope.launch {
            try {
                interactor.removeCard()
                load()
            } catch (e: Exception) {
                mutableState.value = DataState.UpdateDataState(listOf(
                    StatusItem.Retry(context.getString(R.string.payments_unlink_error), "", context.getString(R.string.payments_retry))
                ))
            }
        }
    }

    fun onRetryClick() {
        load()
    }

    companion object {
        const val PERIOD_DAYS = 30
    }
}

package unnamed

import com.evtevex.rider.common.datalayer.objects.response.BlockData
import com.evtevex.rider.common.datalayer.objects.response.ButtonData

/**
 * One-off events the dashboard activity handles: the offer to open, the farewell banner, toast,
 * fragment and dialog, the overlay and errors.
 */
sealed class DashboardEvent {

    data class OpenOrder(val order: YandexOfferData) : DashboardEvent()

    object HideYandexBanner : DashboardEvent()

    data class ShowYandexBanner(val data: BlockData, val button: ButtonData) : DashboardEvent()

    data class ShowYandexFragment(val data: BlockData, val button: ButtonData) : DashboardEvent()

    data class ShowYandexDialog(val data: BlockData, val button: ButtonData) : DashboardEvent()

    data class UpdateYandexBannerText(val text: String) : DashboardEvent()

    sealed class Overlay : DashboardEvent() {
        object Show : Overlay()
        object Hide : Overlay()
    }

    data class Error(val message: String?) : DashboardEvent()
}

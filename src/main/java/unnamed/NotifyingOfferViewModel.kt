package unnamed

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.R
import kotlinx.coroutines.launch

/**
 * The notice of a new offer version ([NotifyingOfferFragment]): shows it, and closes it at the
 * server when the courier goes back; reading the offer opens the offer's screen.
 */
class NotifyingOfferViewModel(
    private val interactor: NotifyingOfferInteractor,
    private val router: Router,
    private val resources: Resources
) : ViewModelBase() {

    /** The new offer the notice is about, from the screen's arguments. */
    var offer: FileInfoModel? = null

    private val mutableEvents = MutableLiveData<OfferEvent>()
    val events: LiveData<OfferEvent>
        get() = mutableEvents

    fun getOfferTitle(): String = offer?.version?.toString().orEmpty()

    /** Shows the notice and tells that the courier has seen it. */
    fun load() {
        val offer = offer ?: return
        interactor.markCourierNotified()
        interactor.trackOfferShown(offer.version)
        mutableEvents.value = OfferEvent.ShowText(resources.getString(R.string.offer_notice_text))
    }

    /** The courier closes the notice: the server is told so, and the screen goes back. */
    fun onBackClick() {
        val version = offer?.version
        viewModelScope.launch {
            try {
                if (version != null) interactor.closeNewOffer(version)
                router.back()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun openScreen(screen: Screen) {
        router.navigateTo(screen)
    }
}

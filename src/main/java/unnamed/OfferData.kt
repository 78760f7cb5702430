package unnamed

/**
 * The offer made to the courier: whether it is accepted already, and its texts.
 */
class OfferData(private val accepted: Boolean, private val details: YandexOfferData) {

    fun showProfiOffer(): Boolean = accepted

    fun getDeeplink(): YandexOfferData = details
}

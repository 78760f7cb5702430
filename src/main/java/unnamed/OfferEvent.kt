package unnamed

/** What the new offer's notice shows ([NotifyingOfferViewModel]). */
sealed class OfferEvent {
    /** The notice's text. */
    data class ShowText(val text: String) : OfferEvent()
}

/*
 * Offer progress states, each paired with an integer status id.
 */
package unnamed

enum class OfferStatus(private val statusId: Int) {
    CREATED(3),
    DOCS_SENT(1),
    TEST_PASSED(5),
    SIGNING_OFFER(2),
    OFFER_SIGNED(4);

    companion object
}

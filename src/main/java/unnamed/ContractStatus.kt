/*
 * Maps numeric contract status ids to enum constants; fromStatusId scans each constant and returns
 * null for an unknown id.
 */
package unnamed

enum class ContractStatus(val statusId: Int) {
    CREATED(3),
    DOCS_SENT(1),
    TEST_PASSED(5),
    SIGNING_OFFER(2),
    OFFER_SIGNED(4);

    companion object {
        fun fromStatusId(statusId: Int): ContractStatus? {
            values().forEach { if (it.statusId == statusId) return it }
            return null
        }
    }
}

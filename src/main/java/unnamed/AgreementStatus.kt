/*
 * Wraps an Int as a typed agreement status with three named constants.
 */
package unnamed

@JvmInline
value class AgreementStatus(val value: Int) {
    companion object {
        val NoRequest = AgreementStatus(0)
        val Agreed = AgreementStatus(1)
        val HasCard = AgreementStatus(2)
    }
}

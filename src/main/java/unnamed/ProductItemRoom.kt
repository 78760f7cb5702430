/*
 * Holds one product line of an order: its quantity, variation, unit and total price, and optional
 * VAT.
 */
package unnamed

data class ProductItemRoom(
    val id: String,

    val orderId: String,

    val identifier: String,

    val name: String,

    val quantity: Int,

    val variationName: String?,

    val totalPrice: Double,

    val price: Double,

    val vat: Int?,
) {
    companion object
}

/*
 * Holds one topping entry of an order, with price, quantity and optional VAT.
 */
package unnamed

data class ToppingRoom(
    val id: String,
    val productId: String,
    var orderId: String,
    var identifier: String,
    var name: String,
    var price: Double,
    var quantity: Int,
    var vat: Int?,
) {
    companion object {

    }
}

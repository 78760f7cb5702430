/*
 * Plain data record in which id and productId are fixed at creation while the other fields can be
 * changed in place.
 */
package unnamed

/** Выбранная опция для комнаты */
data class ChoiceRoom(
    val id: String,
    val productId: String,
    var orderId: String,
    var name: String,
    var price: Double,
    var identifier: String?,
    var vat: Int?,
) {
    companion object
}

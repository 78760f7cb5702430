/*
 * Room entity keyed by id that records one state for an order id: situation code, date, attempt
 * count, a serialized order string and optional signature, location and transaction fields.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class OrderStateRoom(
    @PrimaryKey
    var id: String,
    var orderId: String,
    var situation: Int = 0,
    var date: String,
    var clientDate: String? = null,
    var signature: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var accuracy: String? = null,
    var provider: String? = null,
    var transactionId: String? = null,
    var serializedOrder: String,
    var attempt: Int = 0,
    var returned: Boolean? = null,
) {
    companion object
}

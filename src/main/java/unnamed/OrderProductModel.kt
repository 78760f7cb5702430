/*
 * Immutable order line: name, price as text, quantity, and an addition flag defaulting to false.
 */
package unnamed

data class OrderProductModel(val name: String, val price: String, val quantity: Int, val isAddition: Boolean = false)

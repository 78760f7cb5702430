/*
 * Holds one selectable option of an order item, built from either a topping or a choice. Equality
 * compares every field.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.ChoiceEntity
import com.evtevex.rider.commonModels.order.entity.ToppingEntity

class OrderItemOption {

    lateinit var id: String
    lateinit var name: String
    var price: Double = 0.0
    var quantity: Int = 0
    var isSelected: Boolean = false
    var isFree: Boolean = false
    var isDefault: Boolean = false
    var isEnabled: Boolean = false
    lateinit var productId: String

    /**
     * Options built from a topping are always enabled and take their quantity from the topping.
     */
    constructor(
        topping: ToppingEntity,
        productId: String,
        isSelected: Boolean = false,
        isFree: Boolean = false,
        isDefault: Boolean = false
    ) {
        id = topping.identifier
        name = topping.name
        price = topping.price
        quantity = topping.quantity
        this.isSelected = isSelected
        this.isDefault = isDefault
        this.isFree = isFree
        this.productId = productId
        isEnabled = true
    }

    /**
     * Options built from a choice leave isFree, isDefault and isEnabled false and take their
     * quantity from amount.
     */
    constructor(
        choice: ChoiceEntity,
        productId: String,
        isSelected: Boolean,
        amount: Int
    ) {
        // A null choice identifier becomes an empty string, so id is always initialized.
        id = choice.identifier.orEmpty()
        name = choice.name
        price = choice.price
        this.isSelected = isSelected
        quantity = amount
        this.productId = productId
    }


    /**
     * productId is part of equality, so the same option under two products is not equal.
     */
    override fun equals(other: Any?): Boolean {
        if(other is OrderItemOption){
            return this.productId == other.productId &&
                    this.id == other.id &&
                    this.name == other.name &&
                    this.price == other.price &&
                    this.quantity == other.quantity &&
                    this.isSelected == other.isSelected &&
                    this.isFree == other.isFree &&
                    this.isDefault == other.isDefault &&
                    this.isEnabled == other.isEnabled
        }
        return false
    }
}

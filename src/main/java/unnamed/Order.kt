/*
 * Holds a customer order that is filled in through an inner builder. newBuilder creates an empty
 * Order and an OrderBuilder bound to it. Each setter writes straight into that Order's fields and
 * returns the builder for chaining, and order hands back that same instance. Setters called later
 * still change an Order already taken from order. Contact phone, delivery address and total price
 * have no public getter here.
 */
package unnamed

class Order {
    var paymentType: PaymentType? = null
        private set
    var customerName: String? = null
        private set
    private var contactPhone: String? = null
    private var deliveryAddress: String? = null
    var couponCode: String? = null
        private set
    private var totalPrice: Double = 0.0
    var note: String? = null
        private set
    var deliveryInstructions: String? = null
        private set
    var items: List<OrderItem>? = null
        private set

    companion object OrderBuilderFactory {
        fun newBuilder(): OrderBuilder {
            // Each call makes a fresh Order, so separate builders never share state.
            return Order().OrderBuilder()
        }
    }

    inner class OrderBuilder {
        fun setCustomerName(s: String?): OrderBuilder {
            customerName = s
            return this
        }

        fun setDeliveryAddress(s: String?): OrderBuilder {
            deliveryAddress = s
            return this
        }

        fun setContactPhone(s: String?): OrderBuilder {
            contactPhone = s
            return this
        }

        fun setPaymentType(type: PaymentType?): OrderBuilder {
            paymentType = type
            return this
        }

        fun setCouponCode(s: String?): OrderBuilder {
            couponCode = s
            return this
        }

        fun setDeliveryInstructions(s: String?): OrderBuilder {
            deliveryInstructions = s
            return this
        }

        fun setTotalPrice(price: Double): OrderBuilder {
            totalPrice = price
            return this
        }

        fun setItems(list: List<OrderItem>?): OrderBuilder {
            items = list
            return this
        }

        /**
         * Returns the Order this builder writes into, not a copy.
         */
        val order: Order
            get() = this@Order
    }

    class OrderItem(val name: String?, xValue: Int?, val price: Double, val quantity: Int) {
        /**
         * Derived once at construction; a null or unlisted rate becomes VATNA.
         */
        val vatRate: VatRate = VatRate.fromValue(xValue)
    }

    enum class VatRate(val value: Int?) {
        VAT0000(0), VAT1000(10), VAT1800(18), VAT2000(20), VATNA(null);

        companion object {
            /**
             * Returns the first constant whose value equals the argument, scanning in declaration
             * order. For example, 18 gives VAT1800, null matches VATNA, and 5 matches nothing, so
             * the loop ends and VATNA is returned.
             */
            fun fromValue(integer: Int?): VatRate {
                val rates = values()
                val count = rates.size
                for (index in 0 until count) {
                    val v = rates[index]
                    if (integer == v.value || integer != null && integer == v.value) {
                        return v
                    }
                }
                return VATNA
            }
        }
    }

    enum class PaymentType {
        CASH, CARD;
    }

}

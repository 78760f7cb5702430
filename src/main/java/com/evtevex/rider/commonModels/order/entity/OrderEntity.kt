/*
 * Holds one order as decoded by kotlinx serialization and passes it between Android components as
 * a Parcelable. Derived properties reduce the order's status, return state and tracking history to
 * a single tracking code. That code drives the progress, cancellation and comment-editing flags,
 * and mapCode turns it into a delivery status code. writeToParcel and CREATOR.createFromParcel
 * share one binary layout: fields are written and read in the same sequence, nested entities use
 * their own parcel code, lists are preceded by their size and nullable values by a 0/1 presence
 * flag. Adding, removing or reordering a field requires changing both methods together, or every
 * later read lands on the wrong data.
 */
package com.evtevex.rider.commonModels.order.entity

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer

/**
 * Both timestamps use OffsetDateTimeSerializer for kotlinx serialization, while parcelling stores
 * them with Java serialization; status is the only var, so it can be changed in place after
 * creation.
 */
@Serializable
data class OrderEntity(
        val id: String,
        val number: String? = null,
        @Serializable(with = OffsetDateTimeSerializer::class)
        val createdAt: OffsetDateTime,
        val customerLocation: CustomerLocationEntity,
        val phone: String? = null,
        val address: String? = null,
        val street: String? = null,
        val house: String? = null,
        val postalCode: String? = null,
        val discountAmount: Double = 0.0,
        val paymentType: PaymentTypeEntity,
        val change: Double = 0.0,
        val total: Double = 0.0,
        val amountOwedToVendor: Double = 0.0,
        val totalPrice: Double = 0.0,
        val commentsCustomer: String? = null,
        val commentsTrafficDirector: String? = null,
        val paymentScheme: PaymentScheme,
        val orderVendorCode: String? = null,
        val restaurant: RestaurantEntity,
        val user: UserEntity,
        val lastTracking: List<LastTrackingEntity>,
        val productItems: List<ProductItemEntity> = arrayListOf(),
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        val discountCode: String? = null,
        val voucherCode: String? = null,
        val voucherAmount: Double = 0.0,
        val deliveryFee: Double = 0.0,
        val deliveryVat: Int? = null,
        val serviceFee: Double = 0.0,
        val serviceTax: Double = 0.0,
        val containerCharge: Double = 0.0,
        val subtotal: Double = 0.0,
        val isPreorder: Boolean = false,
        var status: Status,
        val bonuses: List<BonusEntity>? = null,
        val possibleBonuses: List<PossibleBonusEntity>,
        val deliveryTimeFlow: DeliveryTimeFlowEntity,
        val deliveryReward: DeliveryRewardEntity? = null,
        @Serializable(with = OffsetDateTimeSerializer::class)
        val acceptTillDateTime: OffsetDateTime? = null,
        val partnerOrderId: String? = null,
        val confirmation: ConfirmationInfoEntity? = null,
        val returnState: ReturnStatus? = null,
        val orderReturnAvailable: Boolean? = null,
        val showOrderDetails: Boolean? = null,
        val showPrice: Boolean? = null,
        val isReadyToPickUp: Boolean = false,
        val totalWeight: Int? = null
) : Parcelable {

    // Written to the parcel by name, so renaming a constant changes what createFromParcel accepts.
    // buttonText: the action an order card in this status offers (OrderAdditionalInfoHolder, whose
    // WorkflowStatus this is).
    enum class Status(val buttonText: Int) {
        ACTIVE(com.evtevex.rider.R.string.order_status_open),
        CANCELLED(com.evtevex.rider.R.string.status_cancelled),
        RETURNED(com.evtevex.rider.R.string.order_status_returned)
    }

    // Stored in the parcel as its constant name and restored with valueOf, so a name that is not
    // in this enum makes createFromParcel throw IllegalArgumentException.
    enum class PaymentTypeEntity {
        CARD_ON_DELIVERY,
        CASH_ON_DELIVERY,
        CARD_ONLINE
    }

    // Parcelled by name the same way as PaymentTypeEntity.
    enum class PaymentScheme {
        REGULAR,
        POST_PAYMENT
    }

    // Only APPROVED changes lastTrackingCode; AWAITING leaves the code to the tracking list.
    enum class ReturnStatus {
        AWAITING,
        APPROVED,
    }

    // Example: a highest tracking situation of 3 gives mapCode(3) = 4, while a cancelled order's
    // code 10 maps to 0.
    val deliveryStatusCode: Int
        get() = mapCode(lastTrackingCode)

    // The checks run top to bottom, so status wins over return state: a CANCELLED order with an
    // APPROVED return still gives 10. Otherwise the highest situation in lastTracking wins
    // regardless of list order, e.g. situations 1, 3, 2 give 3, and an empty list gives 0.
    // isInProgress tests this value for more than 1, so the fixed codes 10, 8 and 7 also count as
    // in progress.
    val lastTrackingCode: Int
        get() = when {
            status == Status.CANCELLED -> 10
            status == Status.RETURNED -> 8
            returnState == ReturnStatus.APPROVED -> 7
            //Последний трекинг - с наибольшим кодом
            else -> lastTracking.maxByOrNull { it.situation }?.situation ?: 0
        }

    // Built fresh from the restaurant's address and coordinates on every read.
    val restaurantAddress: Address
        get() = Address(address = restaurant.address, latitude = restaurant.latitude, longitude = restaurant.longitude)

    //начинаем с 2
    val isInProgress: Boolean
        get() = lastTrackingCode > 1

    // Besides the two terminal statuses, an ACTIVE order whose highest tracking situation is 6
    // also counts; an approved return (code 7) on its own does not.
    val isCancelledOrReturned: Boolean
        get() = status == Status.CANCELLED ||
                status == Status.RETURNED ||
                lastTrackingCode == 6

    // Needs both a non-empty customer comment and a code of at least 3; the fixed codes 7, 8 and
    // 10 also pass the code check.
    val isCommentsEditable: Boolean
        get() {
            val isCommentExists = commentsCustomer.isNullOrEmpty().not()
            val isTrackingAllowed = lastTrackingCode >= 3
            return isCommentExists && isTrackingAllowed
        }

    // Throws NullPointerException when address is null, so read this only for orders that carry a
    // delivery address; latitude and longitude default to 0.0 when the source data omits them.
    val deliveryAddress: Address
        get() = Address(address = address!!, latitude = latitude, longitude = longitude)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderEntity> = object : Parcelable.Creator<OrderEntity> {
            // Kotlin evaluates named arguments in the order they are written, so the sequence of
            // this argument list is the parcel read order and must mirror writeToParcel exactly.
            override fun createFromParcel(parcel: Parcel): OrderEntity {
                // id, paymentType, paymentScheme and status are always written non-null, hence the
                // !! on their reads.
                return OrderEntity(
                    id = parcel.readString()!!,
                    number = parcel.readString(),
                    createdAt = parcel.readSerializable() as OffsetDateTime,
                    customerLocation = CustomerLocationEntity.CREATOR.createFromParcel(parcel),
                    phone = parcel.readString(),
                    address = parcel.readString(),
                    street = parcel.readString(),
                    house = parcel.readString(),
                    postalCode = parcel.readString(),
                    discountAmount = parcel.readDouble(),
                    paymentType = PaymentTypeEntity.valueOf(parcel.readString()!!),
                    change = parcel.readDouble(),
                    total = parcel.readDouble(),
                    amountOwedToVendor = parcel.readDouble(),
                    totalPrice = parcel.readDouble(),
                    commentsCustomer = parcel.readString(),
                    commentsTrafficDirector = parcel.readString(),
                    paymentScheme = PaymentScheme.valueOf(parcel.readString()!!),
                    orderVendorCode = parcel.readString(),
                    restaurant = RestaurantEntity.CREATOR.createFromParcel(parcel),
                    user = UserEntity.CREATOR.createFromParcel(parcel),
                    lastTracking = parcel.readInt().let { size ->
                        ArrayList<LastTrackingEntity>(size).apply {
                            // Reads exactly the count written before the items; the ArrayList is
                            // presized to that count.
                            for (i in 0 until size) {
                                add(LastTrackingEntity.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    productItems = parcel.readInt().let { size ->
                        ArrayList<ProductItemEntity>(size).apply {
                            for (i in 0 until size) {
                                add(ProductItemEntity.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    latitude = parcel.readDouble(),
                    longitude = parcel.readDouble(),
                    discountCode = parcel.readString(),
                    voucherCode = parcel.readString(),
                    voucherAmount = parcel.readDouble(),
                    deliveryFee = parcel.readDouble(),
                    deliveryVat = if (parcel.readInt() == 0) null else parcel.readInt(),
                    serviceFee = parcel.readDouble(),
                    serviceTax = parcel.readDouble(),
                    containerCharge = parcel.readDouble(),
                    subtotal = parcel.readDouble(),
                    isPreorder = parcel.readInt() != 0,
                    status = Status.valueOf(parcel.readString()!!),
                    bonuses = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<BonusEntity>(size).apply {
                            // bonuses carries two ints before its items, the presence flag and
                            // then the size, matching the non-null branch of writeToParcel.
                            for (i in 0 until size) {
                                add(BonusEntity.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    possibleBonuses = parcel.readInt().let { size ->
                        ArrayList<PossibleBonusEntity>(size).apply {
                            for (i in 0 until size) {
                                add(PossibleBonusEntity.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    deliveryTimeFlow = DeliveryTimeFlowEntity.CREATOR.createFromParcel(parcel),
                    deliveryReward = if (parcel.readInt() == 0) null else
                        DeliveryRewardEntity.CREATOR.createFromParcel(parcel),
                    acceptTillDateTime = parcel.readSerializable() as OffsetDateTime?,
                    partnerOrderId = parcel.readString(),
                    confirmation = if (parcel.readInt() == 0) null else ConfirmationInfoEntity
                            .CREATOR.createFromParcel(parcel),
                    returnState = if (parcel.readInt() == 0) null else ReturnStatus.valueOf(parcel.readString()!!),
                    orderReturnAvailable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    showOrderDetails = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    showPrice = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isReadyToPickUp = parcel.readInt() != 0,
                    totalWeight = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }


            // Used to allocate typed arrays when a parcel holds several orders; every slot starts
            // as null.
            override fun newArray(size: Int): Array<OrderEntity?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Brief:   Мапинг кода трекинга в код статуса
         * Details: Коды 0..5 переходят в 1..6, код 6 - в 6, остальные - в 0
         */
        fun mapCode(from: Int): Int = when (from) {
            // Codes 5 and 6 both become 6, so the status code does not tell them apart; the fixed
            // codes 7, 8 and 10 from lastTrackingCode all map to 0, the same as an unknown code.
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 6
            else -> 0
        }
    }

    // Returns 0, declaring no special objects such as file descriptors in the flattened form.
    override fun describeContents(): Int {
        return 0
    }

    // Inside with(out), bare calls like writeString target out, the same parcel that the explicit
    // out.writeInt calls use; the flags argument i is passed unchanged to every nested entity.
    override fun writeToParcel(out: Parcel, i: Int) {
        with(out) {
            writeString(id)
            writeString(number)
            // createdAt goes through Java serialization, which is why createFromParcel casts
            // readSerializable back to OffsetDateTime.
            writeSerializable(createdAt)
            customerLocation.writeToParcel(out, i)
            writeString(phone)
            writeString(address)
            writeString(street)
            writeString(house)
            writeString(postalCode)
            writeDouble(discountAmount)
            // Enums are written by name, not by ordinal.
            writeString(paymentType.name)
            writeDouble(change)
            writeDouble(total)
            writeDouble(amountOwedToVendor)
            writeDouble(totalPrice)
            writeString(commentsCustomer)
            writeString(commentsTrafficDirector)
            writeString(paymentScheme.name)
            writeString(orderVendorCode)
            restaurant.writeToParcel(out, i)
            user.writeToParcel(out, i)
            // The size is written first so createFromParcel knows how many LastTrackingEntity
            // records to read; an empty list writes only 0.
            out.writeInt(lastTracking.size);
            lastTracking.forEach {
                it.writeToParcel(out, i)
            }
            out.writeInt(productItems.size);
            productItems.forEach {
                it.writeToParcel(out, i)
            }
            writeDouble(latitude)
            writeDouble(longitude)
            writeString(discountCode)
            writeString(voucherCode)
            writeDouble(voucherAmount)
            writeDouble(deliveryFee)
            // Nullable scalars use a presence flag: 0 alone for null, or 1 followed by the value,
            // e.g. a deliveryVat of 20 writes 1 then 20. Because deliveryVat is a val, it
            // smart-casts to Int in the else branch.
            if (deliveryVat == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(deliveryVat)
            }
            writeDouble(serviceFee)
            writeDouble(serviceTax)
            writeDouble(containerCharge)
            writeDouble(subtotal)
            // Booleans are written as 1 or 0 and read back as != 0.
            out.writeInt(if (isPreorder) 1 else 0)
            out.writeString(status.name)
            if (bonuses == null) {
                out.writeInt(0)
            } else {
                // Flag first, then size, then items, so a null list and an empty list stay
                // distinct after the round trip.
                out.writeInt(1)
                out.writeInt(bonuses.size);
                bonuses.forEach {
                    it.writeToParcel(out, i)
                }
            }
            out.writeInt(possibleBonuses.size);
            possibleBonuses.forEach {
                it.writeToParcel(out, i)
            }
            deliveryTimeFlow.writeToParcel(out, i)
            if (deliveryReward == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                deliveryReward.writeToParcel(out, i)
            }
            // Null is allowed here; readSerializable returns null for it and the reader casts to
            // OffsetDateTime?.
            writeSerializable(acceptTillDateTime)
            writeString(partnerOrderId)
            if (confirmation == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                confirmation.writeToParcel(out, i)
            }
            if (returnState == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(returnState.name)
            }
            if (orderReturnAvailable == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // Nullable booleans take two ints: the presence flag, then 1 or 0 for the value.
                out.writeInt(if (orderReturnAvailable) 1 else 0)
            }
            if (showOrderDetails == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (showOrderDetails) 1 else 0)
            }
            if (showPrice == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (showPrice) 1 else 0)
            }
            // Non-null, so it is written without a presence flag.
            out.writeInt(if (isReadyToPickUp) 1 else 0)

            // totalWeight is the last value written and read; any field appended after it must
            // also be read after totalWeight in createFromParcel.
            if (totalWeight == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(totalWeight)
            }
        }
    }
}

/*
 * Records three moments of a delivery: arrival at the restaurant, pickup by the rider, and
 * delivery. They can travel through kotlinx.serialization with OffsetDateTimeSerializer, or
 * through an Android Parcel. On the Parcel path, writeToParcel stores each timestamp as a
 * Java-serialized object and DeliveryTimeFlowCreator reads them back by position.
 */
package com.evtevex.rider.commonModels.order.entity

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer

@Serializable
data class DeliveryTimeFlowEntity(
    /**
     * время прибытия курьера в ресторан
     */
    @Serializable(with = OffsetDateTimeSerializer::class)
    val arrivalToRestaurantTime: OffsetDateTime,

    /**
     * время выдачи заказа (подтверждения передачи)
     */
    @Serializable(with = OffsetDateTimeSerializer::class)
    val riderPickupTime: OffsetDateTime,

    /**
     * время доставки
     */
    @Serializable(with = OffsetDateTimeSerializer::class)
    val actualDeliveryTime: OffsetDateTime,
) : Parcelable {


    class DeliveryTimeFlowCreator : Parcelable.Creator<DeliveryTimeFlowEntity> {
        override fun createFromParcel(parcel: Parcel): DeliveryTimeFlowEntity {
            // Arguments are read in the order writeToParcel wrote them; because all three share
            // one type, swapping the order on either side would silently swap timestamps rather
            // than fail.
            return DeliveryTimeFlowEntity(
                parcel.readSerializable() as OffsetDateTime,
                parcel.readSerializable() as OffsetDateTime,
                parcel.readSerializable() as OffsetDateTime
            )
        }

        override fun newArray(size: Int): Array<DeliveryTimeFlowEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The non-null casts in the creator rely on these three properties being non-null, so null
        // is never written here.
        parcel.writeSerializable(arrivalToRestaurantTime)
        parcel.writeSerializable(riderPickupTime)
        parcel.writeSerializable(actualDeliveryTime)
    }

    companion object {
        @JvmField
        val CREATOR = DeliveryTimeFlowCreator()
    }
}

/*
 * Carries two optional orders through a Parcel. writeToParcel writes firstOrder then secondOrder,
 * and OrderPairCreator reads them back in that same order, so the two must stay in step.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.evtevex.rider.commonModels.order.entity.OrderEntity

/**
 * Модель, хранящая информацию о паре заказов.
 */
class OrderPair(
    var firstOrder: OrderEntity? = null,
    var secondOrder: OrderEntity? = null
) :
    Parcelable {

    override fun describeContents() = 0

    /**
     * Either order may be null; writeParcelable stores a null marker that readParcelable turns
     * back into null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(firstOrder, flags)
        parcel.writeParcelable(secondOrder, flags)
    }

    internal class OrderPairCreator : Parcelable.Creator<OrderPair?> {
        override fun createFromParcel(parcel: Parcel): OrderPair? {
            return OrderPair(
                parcel.readParcelable(OrderPair::class.java.classLoader),
                parcel.readParcelable(OrderPair::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<OrderPair?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPair?> = OrderPairCreator()
    }
}

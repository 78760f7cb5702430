/*
 * Defines a closed set of parcelable row models for a details screen: product and addition lines
 * with title, price and quantity, a total, order info, and two singletons that hold no content.
 * Each subtype writes its fields to a Parcel in a fixed order, and its Creator reads them back in
 * that same order, so the two methods must change together. The two empty types write one
 * placeholder int and return a single shared instance on read, so callers can compare them by
 * reference.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

sealed class DetailsSubmodel : Parcelable {
    data class ClosedProductItemSubmodel(val productTitle: String, val productPrice: Double, val productQuantity: Int) :
            DetailsSubmodel() {

        /**
         * Returning zero reports no file descriptors among the written values, and every subtype
         * here does the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is string, double, int; createFromParcel must read in exactly this order or
         * later fields pick up the wrong bytes.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(productTitle)
            dest.writeDouble(productPrice)
            dest.writeInt(productQuantity)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ClosedProductItemSubmodel> = ClosedProductItemCreator()
        }

        internal class ClosedProductItemCreator : Parcelable.Creator<ClosedProductItemSubmodel> {
            override fun createFromParcel(src: Parcel): ClosedProductItemSubmodel {
                val title:String? = src.readString()
                // Kotlin evaluates arguments left to right, so readDouble runs before readInt,
                // matching the write order. The !! throws if the string slot holds null, which
                // writeToParcel never writes because title is non-null.
                return ClosedProductItemSubmodel(title!!, src.readDouble(), src.readInt())
            }

            override fun newArray(size: Int): Array<ClosedProductItemSubmodel?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ClosedAdditionItemSubmodel(val title: String, val price: Double, val quantity: Int) : DetailsSubmodel() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same layout as the product line: title, then price, then quantity.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeDouble(price)
            dest.writeInt(quantity)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ClosedAdditionItemSubmodel> = ClosedAdditionItemCreator()
        }

        internal class ClosedAdditionItemCreator : Parcelable.Creator<ClosedAdditionItemSubmodel> {
            override fun createFromParcel(src: Parcel): ClosedAdditionItemSubmodel {
                val title:String? = src.readString()
                return ClosedAdditionItemSubmodel(title!!, src.readDouble(), src.readInt())
            }

            override fun newArray(size: Int): Array<ClosedAdditionItemSubmodel?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DetailsTotalSubmodel(val totalPrice: Double) : DetailsSubmodel() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The total is the whole payload, so the creator reads exactly one double and nothing
         * else.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(totalPrice)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DetailsTotalSubmodel> = DetailsTotalCreator()
        }
        internal class DetailsTotalCreator : Parcelable.Creator<DetailsTotalSubmodel> {
            override fun createFromParcel(src: Parcel): DetailsTotalSubmodel {
                return DetailsTotalSubmodel(src.readDouble())
            }

            override fun newArray(size: Int): Array<DetailsTotalSubmodel?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DetailsOrderInfoSubmodel(val id: String, val dateTitle: String, val appointTitle: String, val isDeliveredSectionVisible: Boolean,
                                        val deliveredTitle: String) : DetailsSubmodel() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(dateTitle)
            dest.writeString(appointTitle)
            // The Boolean is stored as an int: true writes 1 and false writes 0, and the reader
            // treats any non-zero int as true.
            dest.writeInt(if (isDeliveredSectionVisible) 1 else 0)
            dest.writeString(deliveredTitle)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DetailsOrderInfoSubmodel> = DetailsOrderInfoCreator()
        }

        internal class DetailsOrderInfoCreator : Parcelable.Creator<DetailsOrderInfoSubmodel> {
            override fun createFromParcel(src: Parcel): DetailsOrderInfoSubmodel {
                // Four strings and one int are read in write order: id, dateTitle, appointTitle,
                // the visibility flag, then deliveredTitle. Each !! throws if a null string is
                // read.
                return DetailsOrderInfoSubmodel(src.readString()!!, src.readString()!!, src.readString()!!,
                        src.readInt() != 0, src.readString()!!)
            }

            override fun newArray(size: Int): Array<DetailsOrderInfoSubmodel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * It has no state and a private constructor, so the companion's EMPTY is the only instance. It
     * does not override equals, so equality is by identity.
     */
    class EmptyDetailsSubmodel private constructor() : DetailsSubmodel() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a placeholder int so the parcel holds a value for this entry;
            // createFromParcel reads and discards it to keep the read position in step.
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EmptyDetailsSubmodel> = EmptyDetailsSubmodelCreator()

            internal class EmptyDetailsSubmodelCreator : Parcelable.Creator<EmptyDetailsSubmodel> {
                override fun createFromParcel(src: Parcel): EmptyDetailsSubmodel {
                    src.readInt()
                    // Returns the shared instance instead of building a new one, so an object that
                    // went through a parcel still matches EMPTY by reference.
                    return EMPTY
                }

                override fun newArray(size: Int): Array<EmptyDetailsSubmodel?> {
                    return arrayOfNulls(size)
                }
            }

            val EMPTY = EmptyDetailsSubmodel()
        }
    }

    class EmptySubmodel private constructor() : DetailsSubmodel() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val EMPTY = EmptySubmodel()

            @JvmField
            val CREATOR: Parcelable.Creator<EmptySubmodel> = EmptySubmodelCreator()

            internal class EmptySubmodelCreator : Parcelable.Creator<EmptySubmodel> {
                override fun createFromParcel(src: Parcel): EmptySubmodel {
                    src.readInt()
                    return EMPTY
                }

                override fun newArray(size: Int): Array<EmptySubmodel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

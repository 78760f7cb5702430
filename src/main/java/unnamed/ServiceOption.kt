/*
 * Defines parcelable service options. Both bag variants are singletons that share the name "bag".
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ServiceOption(val name: String) : Parcelable {

    sealed class BagOption : ServiceOption("bag") {

        @Parcelize
        object StandardBagOption : BagOption()

        @Parcelize
        object EcoBagOption : BagOption()

    }
}

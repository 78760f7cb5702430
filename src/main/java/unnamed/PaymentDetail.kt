package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A row of an order's payments screen: a section header, or an income, surcharge (bonus) or
 * penalty of the order. Parcelable, since the order statuses that carry them are.
 */
sealed class PaymentDetail : Parcelable {

    @Parcelize
    object OrderHeader : PaymentDetail()

    @Parcelize
    object BonusHeader : PaymentDetail()

    @Parcelize
    object PenaltyHeader : PaymentDetail()

    @Parcelize
    data class Income(val title: String, val amount: String) : PaymentDetail()

    @Parcelize
    data class Bonus(val title: String, val amount: String, val description: String, val time: String) : PaymentDetail()

    @Parcelize
    data class Penalty(val title: String, val amount: String, val description: String, val time: String, val penaltyId: Int) : PaymentDetail()
}

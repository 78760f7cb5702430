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

    /** An income row with a line under its title; the payments list shows it, no mapper makes it yet. */
    @Parcelize
    data class OrderWithSubtitle(val title: String, val amount: String, val subtitle: String) : PaymentDetail()

    @Parcelize
    data class Bonus(override val title: String, val amount: String, override val description: String, val time: String) : PaymentDetail(), GameRules.Detail {
        override val category: String get() = time
        override val value: String get() = amount
    }

    @Parcelize
    data class Penalty(override val title: String, val amount: String, override val description: String, val time: String, override val penaltyId: Int) : PaymentDetail(), GameRules.Penalty {
        override val category: String get() = time
        override val value: String get() = amount
        override val canAppeal: Boolean get() = penaltyId > 0
    }
}

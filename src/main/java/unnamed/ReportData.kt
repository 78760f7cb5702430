package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A day's report (ReportResponse) with its slots' reports as rows.
 */
@Parcelize
data class ReportData(
    val date: Date,
    override val paymentOrdersHoursDistance: Int,
    override val paymentOrders: Int,
    override val paymentDistance: Int,
    override val commuteCompensation: Int,
    override val petrolPayment: Int,
    override val orders: Int,
    override val workedInterval: String,
    override val scheduledInterval: String,
    override val paymentBonus: Int,
    override val paymentPenalty: Int,
    override val paymentHours: Int,
    override val distanceFromRestToClient: Int,
    override val extraInformation: String,
    override val paymentForPickUp: Int = 0,
    override val paymentForDropOff: Int = 0,
    override val lostPaymentForPickUp: Int = 0,
    override val lostPaymentForDropOff: Int = 0,
    override val paymentDistanceToRestaurantPerKm: Int = 0,
    val rows: List<SlotReportModel>? = null
) : Parcelable, ReportEntry

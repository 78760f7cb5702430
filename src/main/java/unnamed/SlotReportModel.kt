package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Модель отчёта по слоту
 */
@Parcelize
data class SlotReportModel(
    /**
     * Дата начала работы
     */
    val dateFrom: Date,
    /**
     * Дата окончания работы
     */
    val dateTo: Date,
    override val paymentOrdersHoursDistance: Int,
    override val paymentOrders: Int,
    override val paymentDistance: Int,
    val paymentDistanceToRestaurant: Int,
    val paymentDistanceToClient: Int,
    override val commuteCompensation: Int,
    override val petrolPayment: Int,
    override val orders: Int,
    override val workedInterval: String,
    override val scheduledInterval: String,
    override val paymentBonus: Int,
    override val paymentPenalty: Int,
    override val paymentHours: Int,
    /**
     * Расстояние с ресторана до клиента
     */
    override val distanceFromRestToClient: Int,
    override val extraInformation: String,
    override val paymentForPickUp: Int = 0,
    override val paymentForDropOff: Int = 0,
    override val lostPaymentForPickUp: Int = 0,
    override val lostPaymentForDropOff: Int = 0,
    /**
     * Выплаты за расстояние до ресторана за километр
     */
    override val paymentDistanceToRestaurantPerKm: Int = 0,
    val acceptedOrdersCount: Int = 0,
    val assignedOrdersCount: Int = 0,
    val acceptanceRateExtraInfo: String = "",
    /**
     * Пометка выбора слота
     */
    var isChecked: Boolean = false
) : Parcelable, ReportEntry

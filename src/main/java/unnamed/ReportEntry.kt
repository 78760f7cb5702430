package unnamed

/**
 * What a day's report and each of its slots' reports hold alike: the payments by kind, the orders
 * finished, the worked and scheduled intervals and the report's note (the reports API's
 * ReportResponse and SlotReportResponse).
 */
interface ReportEntry {
    val paymentOrdersHoursDistance: Int
    val paymentOrders: Int
    val paymentDistance: Int
    val commuteCompensation: Int
    val petrolPayment: Int
    val orders: Int
    val workedInterval: String
    val scheduledInterval: String
    val paymentBonus: Int
    val paymentPenalty: Int
    val paymentHours: Int
    val distanceFromRestToClient: Int
    val extraInformation: String
    val paymentForPickUp: Int
    val paymentForDropOff: Int
    val lostPaymentForPickUp: Int
    val lostPaymentForDropOff: Int
    val paymentDistanceToRestaurantPerKm: Int
}

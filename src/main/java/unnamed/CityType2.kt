package unnamed

/**
 * The bonuses of the courier's city type, as the referral entry and the profile show them: the
 * summary, the initial pay and the two supplements ([CityTypeMapper] copies them from the remote
 * config's city type).
 */
data class CityType2(
    val summary: String,
    val initialPay: String,
    val firstSupplement: String,
    val secondSupplement: String
)

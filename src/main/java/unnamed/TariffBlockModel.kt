package unnamed

/**
 * One block of the tariff description: a title over its text.
 */
data class TariffBlockModel(val title: String, val description: String) : BaseModel()

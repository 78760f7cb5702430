package unnamed

/**
 * The tariff's title, shown above its blocks.
 */
data class TariffHeaderModel(val title: String) : BaseModel()

package unnamed

/**
 * The tariff description loaded (TariffsViewModel's state, which ItemsFragment lists): its rows.
 */
data class TariffsLoadedState(val items: List<BaseModel>) : BaseModel()

package unnamed

/**
 * A penalty row of an order's earnings (the late penalty under the order card and in the order's
 * details): its icon, its title and the amount taken. With no values it stands for the selfie's
 * place at the head of a document's photos.
 */
data class ListItemSelfie(
    override val iconId: Int? = null,
    override val titleId: Int = 0,
    override val value: Int = 0
) : BaseModel2()

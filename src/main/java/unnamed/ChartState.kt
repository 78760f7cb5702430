package unnamed

/**
 * onSelect is optional; null leaves items without a selection callback.
 */
data class ChartState(
    val items: List<ChartItem>,
    val sortOrder: SortOrder? = null,
    val onSelect: ((positionId: String) -> Unit)? = null
) {
    companion object
}

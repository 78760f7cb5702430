package unnamed

/**
 * What the message history screen shows: the banner over the list (loading, error), the rows,
 * whether the list is empty, the loader hidden, a tab's tooltip.
 */
sealed class MessagesState

class ShowBanner(val model: BannerConfig) : MessagesState()

class ShowItems(val items: List<Any>) : MessagesState()

class ShowEmptyState(val isEmpty: Boolean, val append: Boolean = false) : MessagesState()

object ShowLoading : MessagesState()

class ShowTooltip(val tooltip: TooltipController) : MessagesState()

package unnamed

/**
 * The view model ComponentFactory2 builds over its action handler, the count items' and the
 * timeline's mappers and the messages (no member is read).
 */
class CountViewModel(
    val actionHandler: ActionHandler,
    val countItemMapper: CountItemMapper,
    val timelineMapper: TimelineMapper,
    val messageSource: MessageSource
) : ViewModelBase()

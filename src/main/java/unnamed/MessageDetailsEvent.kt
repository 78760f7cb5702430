package unnamed

/**
 * What the message details screen is told by its view model.
 */
sealed class MessageDetailsEvent

/** The button's request is running (true) or done (false). */
class LoadingEvent(val isLoading: Boolean) : MessageDetailsEvent()

/** The message to show. */
class ShowDetailsEvent(val details: MessageDetails) : MessageDetailsEvent()

/** A message (string resource) to show in a toast. */
class ShowDialogEvent(val messageRes: Int) : MessageDetailsEvent()

/** The button's request went through: the screen closes. */
object EmptyEvent : MessageDetailsEvent()

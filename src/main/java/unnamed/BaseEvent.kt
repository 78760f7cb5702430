package unnamed

/** The base of ScreenEvent's kinds (the serializer copies' primitive kinds). */
abstract class BaseEvent

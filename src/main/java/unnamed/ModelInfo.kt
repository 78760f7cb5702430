package unnamed

/** The model an upload event is about. */
class ModelInfo

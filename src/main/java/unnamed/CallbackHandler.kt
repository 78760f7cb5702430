package unnamed

/**
 * The view model CallbackHandlerFactory builds over its data source (no member is read).
 */
class CallbackHandler(val dataSource: CallbackDataSource) : ViewModelBase()

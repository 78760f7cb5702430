package unnamed

/**
 * The view model FragmentModelFactory builds over the app's router, the gateway and the key-value
 * store (no member is read).
 */
class FragmentModel(
    val globalRouter: GlobalRouter,
    val gateway: Gateway,
    val keyValueStore: KeyValueStore
) : ViewModelBase()

package unnamed

/**
 * The photo-vision feature: the screen that takes the photo stored under the bundle key.
 */
interface FragmentKeyFactory {
    fun createFragmentKey(bundleKey: String, cancelable: Boolean): Screen
}

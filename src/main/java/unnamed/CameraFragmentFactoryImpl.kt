/*
 * Each create call returns a new CameraFragmentProvider typed as CameraFragmentFactory.
 */
package unnamed

class CameraFragmentFactoryImpl {
    fun create(): CameraFragmentFactory = CameraFragmentProvider()
}

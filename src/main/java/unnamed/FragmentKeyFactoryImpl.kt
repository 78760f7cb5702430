/*
 * Hands out a new TakePhotoVisionFactory on each call to create.
 */
package unnamed

class FragmentKeyFactoryImpl {
    fun create(): FragmentKeyFactory = TakePhotoVisionFactory()
}

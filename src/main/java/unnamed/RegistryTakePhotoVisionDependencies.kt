/*
 * Answers TakePhotoVisionDependencies by looking up each of its five dependencies from the held
 * context on every call; the type each getter returns, not the getter's name, decides what is
 * looked up.
 */
package unnamed

import android.content.Context

/** MainComponent's dependencies as the app's registry holds them. */
internal class RegistryTakePhotoVisionDependencies(private val context: Context) : TakePhotoVisionDependencies {
    override fun getNetworkApi(): NetworkApi = context.getDependencyFromContext(NetworkApi::class)

    override fun getSettingsProvider(): ScreenComponent = context.getDependencyFromContext(ScreenComponent::class)

    override fun getImageLoader(): DatabaseHelper = context.getDependencyFromContext(DatabaseHelper::class)

    override fun getMiscNavigationApi(): MiscNavigationApi = context.getDependencyFromContext(MiscNavigationApi::class)

    override fun getNavigationHandler(): CameraFragmentFactory = context.getDependencyFromContext(CameraFragmentFactory::class)
}

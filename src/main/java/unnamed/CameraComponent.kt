package unnamed

import android.content.Context

/**
 * The camera screen's graph, which AppComponent7 implements: the permission
 * check and the camera's view model over the capture interactor, built over the app's registry.
 */
interface CameraComponent {
    fun inject(fragment: CameraFragment)

    interface Factory {
        fun create(dependencies: AppDependencies): CameraComponent
    }

    companion object {
        /** The application context must be the app's [ComponentApplication]. */
        fun get(context: Context): CameraComponent {
            val appContext = context.applicationContext
            return AppComponent7.builder().create(DependenciesImpl(appContext, appContext as ComponentApplication))
        }
    }
}

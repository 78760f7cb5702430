package unnamed

/**
 * Registered in ServiceLocator2 by the app once its graph is up (BaseApplication.onInitialized).
 * AuthorisationManager looks it up in the main process, so it is built after the app's set-up.
 */
class MainProcessComponent

package unnamed

/**
 * Registered in ServiceLocator2 by the app in its main process only (the tracker process has
 * none): what looks it up there runs after the app has built its main-process managers.
 */
class MainProcessComponent

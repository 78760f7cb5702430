package unnamed

/**
 * The app's core graph as features built on it reach it (ComponentApplication.getCoreComponent):
 * the app's dependency aggregate, [ScrollableSource] (the registry of feature APIs, the analytics
 * and the connectivity scope).
 */
interface CoreComponent : ScrollableSource

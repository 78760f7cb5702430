package unnamed

/**
 * The session feature, registered in ComponentHolder and handed to the dashboard.
 */
interface SessionApi

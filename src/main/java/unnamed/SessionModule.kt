package unnamed

/**
 * Provides the permission checks of the schedule's graph.
 */
class SessionModule {
    fun providePermissionUtil(): PermissionUtil = PermissionUtil()
}

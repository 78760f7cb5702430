/*
 * Field-injects a NavigatorHolder into a ScheduleEditFragment by direct assignment.
 */
package unnamed;

public final class MemberInjector {
    public static void injectCollaborator(ScheduleEditFragment scheduleEditFragment, NavigatorHolder navigatorHolder) {
        scheduleEditFragment.navigatorHolder = navigatorHolder;
    }
}

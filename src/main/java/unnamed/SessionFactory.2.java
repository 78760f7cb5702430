package unnamed;

public final class SessionFactory implements SessionProvider {

    @Override
    public Screen createSession() {
        // Holds no state; each call gets a screen from ScheduleFragment.Companion.
        return ScheduleFragment.Companion.create();
    }
}

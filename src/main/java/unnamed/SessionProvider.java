package unnamed;

/**
 * Exposes the schedule screen to dependents.
 */
public interface SessionProvider {
    Screen createSession();
}

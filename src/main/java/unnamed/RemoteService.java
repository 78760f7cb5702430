package unnamed;

/**
 * The HTTP service NetworkModule5 builds on the app's client (no call of it is made).
 */
public interface RemoteService {
}

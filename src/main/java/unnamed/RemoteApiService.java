package unnamed;

/**
 * The HTTP service NetworkServiceModule builds on the app's client (no call of it is made).
 */
public interface RemoteApiService {
}

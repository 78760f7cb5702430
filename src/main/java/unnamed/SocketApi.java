package unnamed;

/**
 * The HTTP service NetworkProvidersModule builds on the app's client (no call of it is made).
 */
public interface SocketApi {
}

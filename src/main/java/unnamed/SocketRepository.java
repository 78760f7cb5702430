package unnamed;

/**
 * The repository GatewayBoundFactory builds over the socket service and the authorization
 * (no member is read).
 */
public final class SocketRepository {
    public final SocketApi socketApi;

    public final AuthorizationRepository authorizationRepository;

    public SocketRepository(SocketApi socketApi, AuthorizationRepository authorizationRepository) {
        this.socketApi = socketApi;
        this.authorizationRepository = authorizationRepository;
    }
}

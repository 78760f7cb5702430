package unnamed;

public final class ApiRepository extends BaseRepository implements OrdersRepository {
    public final OrdersApi api;

    public ApiRepository(OrdersApi api, AuthorizationRepository authRepo) {
        Intrinsics.f(api, "api");
        Intrinsics.f(authRepo, "authRepo");
        super(authRepo);
        this.api = api;
    }
}

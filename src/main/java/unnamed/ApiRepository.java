/*
 * Holds the ApiService behind the order and map repository interfaces it implements.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApiRepository extends BaseRepository implements OrdersRepository, MapsRepository {
    public final ApiService api;

    public ApiRepository(ApiService api, FeatureCheck authRepo) {
        super(authRepo);
        // Runs after super(authRepo), so the base class receives authRepo before either null
        // check.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(authRepo, "authRepo");
        this.api = api;
    }
}

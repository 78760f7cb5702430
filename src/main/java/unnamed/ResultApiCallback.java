/*
 * Base for Play services API calls that produce a Result of type R, bound to the
 * ApiDefinitions.CLIENT API and the given GoogleApiClient.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class ResultApiCallback<R extends Result> extends BaseImplementation.ApiMethodImpl<R, Api.AnyClient> {
    public ResultApiCallback(GoogleApiClient gac) {
        super(ApiDefinitions.CLIENT, gac);
    }
}

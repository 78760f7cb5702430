package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;

/**
 * Play services' SmsRetrieverClient, on the copy's own API (ClientFactory builds its
 * SmsRetrieverClient); ServiceTask implements it.
 */
public abstract class SmsRetrieverApiClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final Api<Api.ApiOptions.NoOptions> API =
            new Api("SmsRetriever.API", new ClientFactory(), new Api.ClientKey());

    public SmsRetrieverApiClient(Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public abstract Task<Void> startSmsRetriever();
}

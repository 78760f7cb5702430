package unnamed;

import android.content.Context;

import com.evtevex.rider.businesslayer.activities.DeeplinkActivity;

public final class DeeplinkNavigator implements NetworkClient {

    @Override
    public void openDeeplink(Context context, String deepLink) {
        ParameterChecks.checkNotNull(context, "context");
        ParameterChecks.checkNotNull(deepLink, "deepLink");
        DeeplinkActivity.Companion.b(context, deepLink);
    }
}

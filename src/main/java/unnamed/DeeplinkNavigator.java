/*
 * Opens a deep link by rejecting null arguments and then passing the context and link to
 * DeeplinkActivity's companion start method.
 */
package unnamed;

import android.content.Context;

import com.evtevex.rider.businesslayer.activities.DeeplinkActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeeplinkNavigator implements NetworkClient {

    @Override
    public void openDeeplink(Context context, String deepLink) {
        // Either check throws before navigation starts.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        DeeplinkActivity.Companion.start(context, deepLink);
    }
}

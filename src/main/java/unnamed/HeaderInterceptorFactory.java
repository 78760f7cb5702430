/*
 * Supplies a network interceptor that rebuilds each outgoing request with caller headers built
 * from string resources and device build fields, a User-Agent, and a bearer Authorization header
 * when a stored onboarding token is present. The constructor hands its dependencies to the
 * RiderSecRequestBuilder superclass and keeps its own references to resources and preferences for
 * the interceptor lambda to use.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import kotlin.text.StringsKt;

public final class HeaderInterceptorFactory extends RiderSecRequestBuilder {
    public final ResourceManager resources;

    public final Preferences preferences2;

    public final String userAgent;

    public HeaderInterceptorFactory(Context context,
                                    ResourceManager resources,
                                    Preferences preferences,
                                    StringProvider stringProvider,
                                    TrackManager trackManager,
                                    ExperimentsConfig experimentsConfig) {

        super(context,
                resources,
                preferences,
                stringProvider,
                null,
                trackManager,
                experimentsConfig);

        this.resources = resources;
        this.preferences2 = preferences;
        // Computed once here and reused on every request, unlike the caller headers, which the
        // interceptor reads again from resources on each call.
        this.userAgent = DeviceInfo.buildUserAgent(context, "3.27.12");
    }

    @Override
    public Interceptor getInterceptor() {
        return chain -> {
            String callerVersion = String.format(resources.getString(StringRes2.caller_version_format), "3.27.12");
            String device = String.format(resources.getString(StringRes2.caller_device_format), Build.MANUFACTURER, Build.MODEL);
            String country = resources.getString(StringRes2.caller_country);
            String environment = resources.getString(StringRes2.caller_environment);
            String callerName = resources.getString(StringRes2.caller_name);

            Request.Builder builder = chain.request()
                    .newBuilder()
                    .addHeader("X-Caller-Name", callerName)
                    .addHeader("X-Caller-Version", callerVersion)
                    .addHeader("X-Caller-OS-Version", Build.VERSION.RELEASE)
                    .addHeader("X-Caller-Country", country)
                    .addHeader("X-Caller-Environment", environment)
                    .addHeader("X-Caller-Device", device);

            builder.addHeader("User-Agent", userAgent);

            // Read on every request, so a token saved or cleared after construction applies to the
            // next call; the empty default leads to no Authorization header.
            String accessToken = preferences2.getString("onboarding_auth_token", "");

            if (accessToken != null && !StringsKt.isBlank(accessToken)) {

                builder.addHeader("Authorization", "Bearer " + accessToken);
            }

            return chain.proceed(builder.build());
        };
    }
}

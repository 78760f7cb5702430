/*
 * Configures an API client with a base URL and two interceptors. The endpoint and user agent are
 * fixed at construction. addHeaders rebuilds each request with caller headers and an optional
 * bearer token, which it reads from preferences at call time. The network interceptor adds
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class CallerHeadersInterceptor extends ApiClientFactory2 {
    public final String endpoint;
    public final Preferences preferencesProvider;
    public final ResourceManager resourceManager;
    public final String userAgent;

    public CallerHeadersInterceptor(Context context, ResourceManager resourceManager, Preferences preferencesProvider, StringProvider endpointProvider) {
        super(context);
        Intrinsics.f(context, "context");
        Intrinsics.f(resourceManager, "resourceManager");
        Intrinsics.f(preferencesProvider, "preferencesProvider");
        Intrinsics.f(endpointProvider, "endpointProvider");
        this.resourceManager = resourceManager;
        this.preferencesProvider = preferencesProvider;
        String configuredEndpoint = endpointProvider.get();
        // Resolved once: a null from the endpoint provider falls back to the subtitle of the
        // GoalSource dependency looked up through the context.
        this.endpoint = configuredEndpoint == null ? ((GoalSource) ActivityExtensionsKt.getDependencyFromContext(context, ReflectionHelper.kotlinClass(GoalSource.class))).getSubtitle() : configuredEndpoint;
        // The same version literal is also formatted into the X-Caller-Version header, so the two
        // must change together.
        this.userAgent = DeviceInfo.buildUserAgent(context, "3.27.12");
    }

    @Override
    public String getBaseUrl() {
        return this.endpoint;
    }

    @Override
    public Interceptor getInterceptor() {
        return chain -> addHeaders(this, chain);
    }

    @Override
    public Interceptor getNetworkInterceptor() {
        // Hands the chain's own request back to the chain without rebuilding it or adding headers.
        return chain -> passThrough(chain);
    }

    public static final Response addHeaders(CallerHeadersInterceptor this$0, Interceptor.Chain chain) {
        Intrinsics.f(this$0, "");
        Intrinsics.f(chain, "chain");
        // This format resource takes one argument, the version literal; the device format below
        // takes manufacturer then model, in that order.
        String version = String.format(this$0.resourceManager.getString(StringRes2.callerVersionFormat), "3.27.12");
        Intrinsics.e(version, "format(format, *args)");
        String device = String.format(this$0.resourceManager.getString(StringRes2.callerDeviceFormat), Build.MANUFACTURER, Build.MODEL);
        Intrinsics.e(device, "format(format, *args)");
        String country = this$0.resourceManager.getString(StringRes2.callerCountry);
        String environment = this$0.resourceManager.getString(StringRes2.callerEnvironment);
        String callerName = this$0.resourceManager.getString(StringRes2.callerName);
        Request.Builder builder = chain.g().i().a("X-Caller-Name", callerName).a("X-Caller-Version", version);
        String osVersion = Build.VERSION.RELEASE;
        Intrinsics.e(osVersion, "RELEASE");
        Request.Builder requestBuilder = builder.a("X-Caller-OS-Version", osVersion).a("X-Caller-Country", country).a("X-Caller-Environment", environment).a("X-Caller-Device", device);
        requestBuilder.a("User-Agent", this$0.userAgent);
        // Read on every request, so a token saved after construction applies at once; a null
        // token, or one for which StringUtils.v returns true, leaves Authorization out.
        String authToken = this$0.preferencesProvider.getString("onboarding_auth_token", "");
        if (authToken != null && !StringUtils.v(authToken)) {
            // Sent as "Bearer " followed by the token.
            requestBuilder.a("Authorization", Intrinsics.m("Bearer ", authToken));
        }
        return chain.b(requestBuilder.b());
    }

    public static final Response passThrough(Interceptor.Chain chain) {
        Intrinsics.f(chain, "chain");
        return chain.b(chain.g());
    }
}

package unnamed;

import android.content.Context;

/**
 * The network component: fills ComponentImpl2 from its ApiSource. The three clients (main, site,
 * onboarding) are the stand-in's authorised client (AuthorizedApiClientFactory) on the app's
 * api_base_url (NetworkApiProvider's endpoint provider configures none), the site and onboarding
 * ones sending the login's guest token while there is no access token; the managers come from
 * ServiceLocator2, where the app registers them.
 */
public final class DaggerComponent {
    public final ApiSource dependencies;

    public DaggerComponent(ApiSource dependencies) {
        this.dependencies = dependencies;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void inject(ComponentImpl2 instance) {
        Context context = this.dependencies.getContext();
        AuthorizationProvider authorizationProvider = this.dependencies.getAuthorization();
        instance.context = context;
        instance.authorizationProvider = authorizationProvider;
        instance.trackManager = this.dependencies.getTrackManager();
        instance.loginMediator = this.dependencies.createIntentLauncher();
        instance.authManager = ServiceLocator2.get(AuthorisationManager.class);
        instance.shiftManager = ServiceLocator2.get(ShiftManager.class);
        StringProvider endpoint = NetworkApiProvider.Companion.getInstance();
        instance.retrofitProvider = new AuthorizedApiClientFactory(context, authorizationProvider, endpoint);
        instance.siteRetrofitProvider = new AuthorizedApiClientFactory(context, authorizationProvider, endpoint, true);
        instance.onboardingRetrofitProvider = new AuthorizedApiClientFactory(context, authorizationProvider, endpoint, true);
    }

    public static final class Builder {
        public final DaggerComponent dependencies_(ApiSource dependencies) {
            return new DaggerComponent(dependencies);
        }
    }
}

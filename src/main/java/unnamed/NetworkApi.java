package unnamed;

/**
 * The app's network layer as the feature graphs see it: API services built on the main, site and
 * onboarding clients, the authorization repository that refreshes tokens, and the handler that
 * turns API errors into messages.
 */
public interface NetworkApi {
    <T> T createService(Class<T> clazz);

    <T> T createSiteService(Class<T> clazz);

    <T> T createOnboardingService(Class<T> clazz);

    AuthorizationRepository getFeatureCheck();

    ErrorCallback2 getErrorCallback();
}
